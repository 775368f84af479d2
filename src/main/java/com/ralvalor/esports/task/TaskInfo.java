/*
 * Holds one task as Gson fills it from server JSON and carries it between Android components
 * through a Parcel. The status constants and the is* helpers turn raw integer fields into yes/no
 * checks. Submitted screenshots arrive as one string, and getUploadedImages turns it into a cached
 * list on first use, padded to at least two slots. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. The nested ConditionRecord follows the same pattern for
 * each entry of user_task_condition_record.
 */
package com.ralvalor.esports.task;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltaria.framework.net.ApiGsonParser;
import com.google.gson.annotations.SerializedName;
import com.ralvalor.esports.mine.entity.MyGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskInfo implements Parcelable {

    //-1已放弃；-2过期；0未领取；1进行中;2待审核;3驳回;4已完成；
    public static final int STATUS_GIVEUP = -1;
    public static final int STATUS_EXPIRED = -2;
    public static final int STATUS_UNACCEPTED = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_REVIEW = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_FINISHED = 4;

    /**
     * True only when affectedVip is exactly 1, so 0, a missing key or any other number all read as
     * not affected.
     */
    public boolean isAffectedByVip(){
        return affectedVip == 1;
    }

    /**
     * Type 1 and type 2 are checked separately, so any other type value makes both isPlatformTask
     * and isThirdGameTask return false.
     */
    public boolean isPlatformTask(){
        return type == 1;
    }

    public boolean isThirdGameTask(){
        return type == 2;
    }

    /**
     * Every status other than 0 counts as received, including -1 (given up) and -2 (expired).
     */
    public boolean isReceived(){
        return status != STATUS_UNACCEPTED;
    }

    /**
     * Covers review (2), rejected (3) and finished (4); unaccepted, in progress, given up and
     * expired all return false.
     */
    public boolean isSubmitted(){
        return status == STATUS_REVIEW || status == STATUS_FINISHED || status == STATUS_FAILED;
    }

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("type")
    private int type;
    @SerializedName("android_url")
    private String actionUrl;
    @SerializedName("task_desc")
    private String taskDesc;
    @SerializedName("screenshot_desc")
    private String screenshotDesc;
    @SerializedName("task_intro")
    private String taskIntro;
    @SerializedName("task_award")
    private int taskAward;
    @SerializedName("duration")
    private int duration;
    @SerializedName("is_affected_vip")
    private int affectedVip;
    /**
     * Holds one of the STATUS_ codes; if the key is absent Gson leaves it at 0, which the helpers
     * read as unaccepted.
     */
    @SerializedName("user_task_status")
    private int status;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("weight")
    private int weight;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("button_txt")
    private String buttonTxt;
    @SerializedName("game_info")
    private MyGame.GameInfo gameInfo;
    @SerializedName("game_bind_account")
    private MyGame.BindInfo bindAccount;
    @SerializedName("benefit_intro")
    private String benefitIntro;
    @SerializedName("vip_benefit_intro")
    private String vipBenefit;
    /**
     * Raw server form of the submitted images, either a JSON array or a comma-separated string;
     * getUploadedImages parses it.
     */
    @SerializedName("user_submit_images")
    private String uploadImgStr;

    /**
     * May stay null when the key is absent; the getter swaps in an empty list.
     */
    @SerializedName("user_task_condition_record")
    private List<ConditionRecord> userTaskConditionRecord;

    /**
     * Has no SerializedName, so it is normally built from uploadImgStr by getUploadedImages and
     * then cached; later changes to uploadImgStr are not seen while this list is non-null.
     */
    private List<String> uploadedImages;
    @SerializedName("coupon")
    private String doubleCardInfo;

    @SerializedName("allow_coupon")
    private int allowDoubleCard;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getScreenshotDesc() {
        return screenshotDesc;
    }

    public void setScreenshotDesc(String screenshotDesc) {
        this.screenshotDesc = screenshotDesc;
    }

    public String getTaskIntro() {
        return taskIntro;
    }

    public void setTaskIntro(String taskIntro) {
        this.taskIntro = taskIntro;
    }

    public int getTaskAward() {
        return taskAward;
    }

    public void setTaskAward(int taskAward) {
        this.taskAward = taskAward;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getAffectedVip() {
        return affectedVip;
    }

    public void setAffectedVip(int affectedVip) {
        this.affectedVip = affectedVip;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public MyGame.GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(MyGame.GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public MyGame.BindInfo getBindAccount() {
        return bindAccount;
    }

    public void setBindAccount(MyGame.BindInfo bindAccount) {
        this.bindAccount = bindAccount;
    }

    public String getBenefitIntro() {
        return benefitIntro;
    }

    public void setBenefitIntro(String benefitIntro) {
        this.benefitIntro = benefitIntro;
    }

    public String getVipBenefit() {
        return vipBenefit;
    }

    public void setVipBenefit(String vipBenefit) {
        this.vipBenefit = vipBenefit;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getUploadImgStr() {
        return uploadImgStr;
    }

    public void setUploadImgStr(String uploadImgStr) {
        this.uploadImgStr = uploadImgStr;
    }

    /**
     * Creates and keeps an empty list when none was parsed, so callers can loop or add without a
     * null check, and anything added stays in this object.
     */
    public List<ConditionRecord> getUserTaskConditionRecord() {
        if (userTaskConditionRecord == null){
            userTaskConditionRecord = new ArrayList<>();
        }
        return userTaskConditionRecord;
    }

    public void setUserTaskConditionRecord(List<ConditionRecord> userTaskConditionRecord) {
        this.userTaskConditionRecord = userTaskConditionRecord;
    }

    /**
     * Parses uploadImgStr only while the cached list is null, then pads it so callers can always
     * index slots 0 and 1.
     */
    public List<String> getUploadedImages() {
        if (uploadedImages == null){
            uploadedImages = new ArrayList<>();
            // A null or empty string leaves the list empty, and the padding below turns it into
            // two blank entries.
            if (!TextUtils.isEmpty(uploadImgStr)){
                // Any '[' anywhere makes the whole string be treated as a JSON array of strings,
                // e.g. ["a.png","b.png"] gives two entries.
                if (uploadImgStr.contains("[")){//json
                    uploadedImages.addAll(ApiGsonParser.fromJSONArray(uploadImgStr, String.class));
                }else {// 逗号
                    // For example "a.png,b.png" gives two entries and "a.png" gives one;
                    // String.split drops trailing empty pieces, so "a.png," also gives one.
                    String[] split = uploadImgStr.split(",");
                    uploadedImages.addAll(Arrays.asList(split));
                }
            }
        }
        // Runs on every call and changes the cached list itself: one image becomes ["a.png", ""],
        // three images stay as they are, and later calls find at least two entries and add
        // nothing.
        int size = uploadedImages.size();
        for (int i = size; i < 2; i++) {
            uploadedImages.add("");
        }
        return uploadedImages;
    }

    /**
     * Replaces the cached list; passing null makes the next getUploadedImages parse uploadImgStr
     * again.
     */
    public void setUploadedImages(ArrayList<String> uploadedImages) {
        this.uploadedImages = uploadedImages;
    }

    public String getDoubleCardInfo() {
        return doubleCardInfo;
    }

    public void setDoubleCardInfo(String doubleCardInfo) {
        this.doubleCardInfo = doubleCardInfo;
    }

    public int getAllowDoubleCard() {
        return allowDoubleCard;
    }

    public void setAllowDoubleCard(int allowDoubleCard) {
        this.allowDoubleCard = allowDoubleCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor exactly; a new field
        // has to go at the same position in both, or every later field reads the wrong bytes.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.gameId);
        dest.writeString(this.icon);
        dest.writeInt(this.type);
        dest.writeString(this.actionUrl);
        dest.writeString(this.taskDesc);
        dest.writeString(this.screenshotDesc);
        dest.writeString(this.taskIntro);
        dest.writeInt(this.taskAward);
        dest.writeInt(this.duration);
        dest.writeInt(this.affectedVip);
        dest.writeInt(this.status);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.weight);
        dest.writeString(this.createdDate);
        dest.writeString(this.buttonTxt);
        // writeParcelable also writes the class name, so a null gameInfo or bindAccount is written
        // safely and comes back as null.
        dest.writeParcelable(this.gameInfo, flags);
        dest.writeParcelable(this.bindAccount, flags);
        dest.writeString(this.benefitIntro);
        dest.writeString(this.vipBenefit);
        dest.writeString(this.uploadImgStr);
        // A null list is written as a marker and createTypedArrayList gives null back, so the lazy
        // getters still apply after unparceling.
        dest.writeTypedList(this.userTaskConditionRecord);
        // Written as currently cached, so if getUploadedImages ran before, the blank padding
        // entries go into the Parcel too.
        dest.writeStringList(this.uploadedImages);
        dest.writeString(this.doubleCardInfo);
        dest.writeInt(this.allowDoubleCard);
    }

    /**
     * Reached only through CREATOR and fills fields in the same sequence writeToParcel used.
     */
    protected TaskInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.gameId = in.readInt();
        this.icon = in.readString();
        this.type = in.readInt();
        this.actionUrl = in.readString();
        this.taskDesc = in.readString();
        this.screenshotDesc = in.readString();
        this.taskIntro = in.readString();
        this.taskAward = in.readInt();
        this.duration = in.readInt();
        this.affectedVip = in.readInt();
        this.status = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.weight = in.readInt();
        this.createdDate = in.readString();
        this.buttonTxt = in.readString();
        // The nested types' class loader is passed so the Parcel can find their CREATOR when
        // rebuilding them.
        this.gameInfo = in.readParcelable(MyGame.GameInfo.class.getClassLoader());
        this.bindAccount = in.readParcelable(MyGame.BindInfo.class.getClassLoader());
        this.benefitIntro = in.readString();
        this.vipBenefit = in.readString();
        this.uploadImgStr = in.readString();
        this.userTaskConditionRecord = in.createTypedArrayList(ConditionRecord.CREATOR);
        this.uploadedImages = in.createStringArrayList();
        this.doubleCardInfo = in.readString();
        this.allowDoubleCard = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild TaskInfo objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TaskInfo> CREATOR = new Parcelable.Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };

    /**
     * One condition entry from user_task_condition_record; its fields carry no SerializedName, so
     * Gson matches the JSON keys type, intro and value by field name.
     */
    public static class ConditionRecord implements Parcelable {

        private String type;
        private String intro;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the same order the Parcel constructor below reads them.
            dest.writeString(this.type);
            dest.writeString(this.intro);
            dest.writeString(this.value);
        }

        protected ConditionRecord(Parcel in) {
            this.type = in.readString();
            this.intro = in.readString();
            this.value = in.readString();
        }

        /**
         * Used by TaskInfo's constructor through createTypedArrayList to rebuild the condition
         * list.
         */
        public static final Parcelable.Creator<ConditionRecord> CREATOR = new Parcelable.Creator<ConditionRecord>() {
            @Override
            public ConditionRecord createFromParcel(Parcel source) {
                return new ConditionRecord(source);
            }

            @Override
            public ConditionRecord[] newArray(int size) {
                return new ConditionRecord[size];
            }
        };
    }
}
