/*
 * Keeps app settings in the private "Setting" SharedPreferences file behind one process-wide
 * instance. It offers typed getters and setters for the KEY_ constants, plus generic get and set
 * methods for any key. Reads fall back to a per-method default when a key is absent. Most writes
 * call commit() and so finish before returning; only putHashMapData uses apply(). A few values,
 * such as the countdown flag, the line and rate constants and the trust flag, live only in fields
 * of the instance and never reach the file. getInstance() must run only after
 * RalvalorApplication.mContext is set.
 */
package com.ralvalor.esports.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvalor.esports.RalvalorApplication;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingHelper {

    private static final String TAG = "SETTING";
    public static final String KEY_USER_LOCATION = "location";
    public static final String KEY_USER_IP = "setting_ip";
    public static final String KEY_USER_LOCNET = "locnet";
    public static final String KEY_USER_NET = "netLocation";
    public static final String KEY_VIDEO_DEFIN = "setting_video_defin";
    public static final String KEY_VIDEO_GID = "setting_video_gid";
    public static final String KEY_VIDEO_RATIO = "aspect_ratio";
    public static final String KEY_START_SHARE_TO = "start_share_to";
    public static final String KEY_START_ORIENTATION = "start_orientation";
    public static final String KEY_INFORMATION_ID_LATEST = "latest_information_id";
    public static final String KEY_INFORMATION_IDS_ALREADY_READ = "read_information_ids";
    public static final String KEY_USER_UUID = "uuid";
    public static final String KEY_USER_IMEI = "imei";
    public static final String KEY_WIFI_REMIND = "setting_wifi_remind";
    public static final String KEY_LOTTERY_IDS = "lottery_ids";
    public static final String KEY_LOTTERY_ID_SET = "lottery_id_set";
    public static final String KEY_DANMU_STATE = "setting_chatState";
    public static final String KEY_SHOW_MESSAGE_GUIDE = "show_message_guide";
    public static final String KEY_SHOW_ATTENTION_GUIDE = "show_attention_guide";
    public static final String KEY_SHOW_LIVE_RANK_TO_BUY_GUIDE = "show_live_rank_to_buy_guide";
    public static final String KEY_SHOW_DUODUO_DIALOG_GUIDE = "show_duoduo_dialog_guide";
    public static final String KEY_SHOW_QUPAI_RANK_GUIDE = "show_qupai_rank_guide";
    public static final String KEY_SHOW_QUPAI_RANK_TO_BUY_GUIDE = "show_qupai_rank_to_buy_guide";
    public static final String KEY_SHOW_MAIN_GUIDE = "show_main_guide";
    public static final String KEY_SHOW_LIVE_FANS_GUIDE = "show_live_fans_guide";
    public static final String KEY_SHOW_GUIDE_BY_VERSION = "show_guide_version";
    public static final String KEY_VIDEO_IDS_NOT_INTERESTED = "not_interested_video_ids";
    public static final String KEY_VIDEO_CATEGORIES = "categories";
    public static final String KEY_VIDEO_UPLOAD_CATEGORIES = "upload_categories";
    public static final String KEY_SHAREPERFERENCE_VIDEO_FILE_NAME = "video";
    public static final String KEY_LAUNCH_DATA = "launch_data";
    public static final String KEY_LAUNCH_SHOW_COUNT = "launch_show_count";
    public static final String KEY_LAUNCH_SHOW_ID = "launch_show_id";

    public static final String KEY_DEBUG_MODE_SWITCH = "setting_debug_mode_switch";
    public static final String KEY_CHECK_VERSION = "checkVersion";
    public static final String KEY_DEBUG = "isDebug";



    /**
     * The single preferences file behind every persisted setting here; it is assigned once in the
     * constructor and never replaced.
     */
    private SharedPreferences mSetting;

    /**
     * Sole instance, created on the first getInstance() call and then kept in this static field
     * for the rest of the process.
     */
    private static SettingHelper instance = null;
    /**
     * This field and the plain int fields below are held only in memory on this instance and are
     * never written to mSetting, so they go back to their initial values whenever the process
     * restarts.
     */
    private boolean mCountDownIsClose = true; // 默认关闭计时器
    /**
     * Captured once when the singleton is built and never updated, so getSystemTime() keeps
     * returning the day of that moment rather than of the call.
     */
    private Date dt = new Date();
    private int mLineConst = 0;//用户线路常量
    private int mLineDefinConst = 1;//用户默认线路清晰度常量
    private int mHaveSea = 0;//是否点击过海外模块
    private int mRateConst = 0;// 用户清晰度常量
    private int istrust = 1;//用户是否信任频道

    /**
     * Created lazily under the class lock. RalvalorApplication.mContext must already be set before
     * the first call, because the constructor calls getSharedPreferences on it.
     */
    public static synchronized SettingHelper getInstance() {
        if (instance == null) {
            instance = new SettingHelper(RalvalorApplication.mContext);
        }
        return instance;
    }

    private SettingHelper(Context context) {
        mSetting = context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
    }

    /**
     * Exposes the underlying preferences so callers can read, check or edit keys directly; edits
     * made through it skip the debug logging done by setString, setInt, setLong and setBoolean.
     */
    public SharedPreferences getSetting() {
        return mSetting;
    }

    public void setCountdown(boolean isclosed) {
        this.mCountDownIsClose = isclosed;
    }

    public boolean getCountdown() {
        return this.mCountDownIsClose;
    }

    public void setDebug(boolean debug) {
        mSetting.edit().putBoolean(KEY_DEBUG, debug).commit();
    }

    public void setShowGuideVersion(String version) {
        mSetting.edit().putString(KEY_SHOW_GUIDE_BY_VERSION, version).commit();
    }

    public String getShowGuideVersion() {
        return mSetting.getString(KEY_SHOW_GUIDE_BY_VERSION, "");
    }

    public String getLaunchData() {
        return mSetting.getString(KEY_LAUNCH_DATA, "");
    }

    public void setLaunchData(String data) {
        mSetting.edit().putString(KEY_LAUNCH_DATA, data).commit();
    }

    public int getLaunchShowCount() {
        return mSetting.getInt(KEY_LAUNCH_SHOW_COUNT, 0);
    }

    public void setLaunchShowCount(int count) {
        mSetting.edit().putInt(KEY_LAUNCH_SHOW_COUNT, count).commit();
    }

    public int getLaunchShowId() {
        return mSetting.getInt(KEY_LAUNCH_SHOW_ID, -1);
    }

    public void setLaunchShowId(int id) {
        mSetting.edit().putInt(KEY_LAUNCH_SHOW_ID, id).commit();
    }

    public int getDebugMode() {
        return mSetting.getInt(KEY_DEBUG_MODE_SWITCH, 0);
    }

    public void setDebugMode(int type) {
        mSetting.edit().putInt(KEY_DEBUG_MODE_SWITCH, type).commit();
    }

    public boolean getShowDuoDuoDialogGuide() {
        return mSetting.getBoolean(KEY_SHOW_DUODUO_DIALOG_GUIDE, true);
    }

    public void setShowDuoDuoDialogGuide(boolean showDuoduoDialogGuide) {
        // Goes through getInstance().setBoolean rather than mSetting directly. Because the
        // constructor is private, this reaches the same instance, and the detour adds the debug
        // log line that setBoolean writes.
        SettingHelper.getInstance().setBoolean(KEY_SHOW_DUODUO_DIALOG_GUIDE, showDuoduoDialogGuide);
    }

    public int getNetLocation() {
        return mSetting.getInt(KEY_USER_NET, 0);
    }

    public void setNetLocation(int netLocation) {
        mSetting.edit().putInt(KEY_USER_NET, netLocation).commit();
    }

    public String getUserLocation() {
        return mSetting.getString(KEY_USER_LOCATION, "");
    }

    public void setUserLocation(String location) {
        mSetting.edit().putString(KEY_USER_LOCATION, location).commit();
    }

    public String getUserLocNet() {
        return mSetting.getString(KEY_USER_LOCNET, "");
    }

    public void setUserLocNet(String location) {
        mSetting.edit().putString(KEY_USER_LOCNET, location).commit();
    }

    public String getUserIp() {
        return mSetting.getString(KEY_USER_IP, "");
    }

    public void setUserIp(String ip) {
        mSetting.edit().putString(KEY_USER_IP, ip).commit();
    }

    /**
     * Falls back to "_720p" when no definition has been chosen, whereas the other string getters
     * here fall back to an empty string.
     */
    public String getUserDefin() {
        return mSetting.getString(KEY_VIDEO_DEFIN, "_720p");
    }

    public void setUserDefin(String defin) {
        mSetting.edit().putString(KEY_VIDEO_DEFIN, defin).commit();
    }

    public String getUserIMEI() {
        return mSetting.getString(KEY_USER_IMEI, "");
    }

    public void setUserIMEI(String imei) {
        mSetting.edit().putString(KEY_USER_IMEI, imei).commit();
    }

    public String getUserUUID() {
        return mSetting.getString(KEY_USER_UUID, "");
    }

    public void setUserUUID(String uuid) {
        mSetting.edit().putString(KEY_USER_UUID, uuid).commit();
    }

    public void setString(String key, String value) {
        mSetting.edit().putString(key, value).commit();
        Log.d(TAG, String.format("set string: %s=%s", key, value));
    }

    /**
     * A missing key and a stored empty string both read as "", so only getSetting().contains(key)
     * can tell them apart.
     */
    public String getString(String key) {
        return mSetting.getString(key, "");
    }

    public void setInt(String key, int value) {
        mSetting.edit().putInt(key, value).commit();
        Log.d(TAG, String.format("set int: %s=%d", key, value));
    }

    /**
     * An absent key reads as 0, and that is also the value checkIntValue and isFlowPlayRemind see
     * for an unset key.
     */
    public int getInt(String key) {
        return mSetting.getInt(key, 0);
    }

    public void setLong(String key, long value) {
        mSetting.edit().putLong(key, value).commit();
        Log.d(TAG, String.format("set long: %s=%d", key, value));
    }

    public long getLong(String key) {
        return mSetting.getLong(key, 0);
    }

    public void setBoolean(String key, Boolean value) {
        mSetting.edit().putBoolean(key, value).commit();
        Log.d(TAG, String.format("set string: %s=%s", key, value));
    }

    /**
     * The second argument is returned when the key is absent.
     */
    public boolean getBoolean(String key, boolean value) {
        return mSetting.getBoolean(key, value);
    }

    public boolean getShowMessageGuide() {
        return mSetting.getBoolean(KEY_SHOW_MESSAGE_GUIDE, true);
    }

    public void setShowMessageGuide(boolean show) {
        SettingHelper.getInstance().setBoolean(KEY_SHOW_MESSAGE_GUIDE, show);
    }

    public boolean getShowAttentionGuide() {
        return mSetting.getBoolean(KEY_SHOW_ATTENTION_GUIDE, true);
    }

    public void setShowAttentionGuide(boolean show) {
        SettingHelper.getInstance().setBoolean(KEY_SHOW_ATTENTION_GUIDE, show);
    }



    public boolean getShowLiveRankToBuyGuide() {
        return mSetting.getBoolean(KEY_SHOW_LIVE_RANK_TO_BUY_GUIDE, true);
    }

    public void setShowLiveRankToBuyGuide(boolean show) {
        mSetting.edit().putBoolean(KEY_SHOW_LIVE_RANK_TO_BUY_GUIDE, show).commit();
    }

    public boolean getShowQupaiRankGuide() {
        return mSetting.getBoolean(KEY_SHOW_QUPAI_RANK_GUIDE, true);
    }

    public void setShowQupaiRankGuide(boolean show) {
        mSetting.edit().putBoolean(KEY_SHOW_QUPAI_RANK_GUIDE, show).commit();
    }

    public boolean getShowQupaiRankToBuyGuide() {
        return mSetting.getBoolean(KEY_SHOW_QUPAI_RANK_TO_BUY_GUIDE, true);
    }

    public void setShowQupaiRankToBuyGuide(boolean show) {
        mSetting.edit().putBoolean(KEY_SHOW_QUPAI_RANK_TO_BUY_GUIDE, show).commit();
    }

    public int getShareTo() {
        return mSetting.getInt(KEY_START_SHARE_TO, 0);
    }

    public void setShareTo(int shareTo) {
        mSetting.edit().putInt(KEY_START_SHARE_TO, shareTo).commit();
    }

    /**
     * 广场 默认竖屏 1 竖屏 0 横屏
     */
    public int getOrientation() {
        return mSetting.getInt(KEY_START_ORIENTATION, 1);
    }

    public void setOrientation(int orientation) {
        mSetting.edit().putInt(KEY_START_ORIENTATION, orientation).commit();
    }

    /**
     * Gives whole days since the Unix epoch for the instant held in dt, using integer division by
     * 1000, 60, 60 and 24; for example 172,800,000 ms gives 2.
     */
    public long getSystemTime() {
        return dt.getTime() / 1000 / 60 / 60 / 24;
    }

    public String getReadInformationIds() {
        return mSetting.getString(KEY_INFORMATION_IDS_ALREADY_READ, "");
    }

    public void setReadInformationIds(String ids) {
        mSetting.edit().putString(KEY_INFORMATION_IDS_ALREADY_READ, ids).commit();
    }

    public int getLatestInformationId() {
        return mSetting.getInt(KEY_INFORMATION_ID_LATEST, -1);
    }

    public void setLatestInformationId(int id) {
        mSetting.edit().putInt(KEY_INFORMATION_ID_LATEST, id).commit();
    }

    /**
     * 是否存在某个key的String类型字段
     *
     * @param key  用来索引存储位置
     * @return 是否存在
     */
    public boolean hasStringData(String key) {
        // An absent key and a stored empty string both give false. A key holding a non-String
        // value makes getString throw ClassCastException.
        if (!mSetting.contains(key)) {
            return false;
        }

        String value = getString(key);
        return !TextUtils.isEmpty(value);
    }

    /**
     * 是否存在某个key的Int类型字段
     *
     * @param key  用来索引存储位置
     * @return 是否存在
     */
    public boolean hasIntData(String key) {
        // Checks presence only, not type, so a key holding a String or a boolean also gives true.
        if (!mSetting.contains(key)) {
            return false;
        }

        return true;
    }

    /**
     * 检测某个字段对应的整型值是否等于指定值
     *
     * @param key   用来索引存储位置
     * @param value 比对值
     * @return 比对结果
     */
    public boolean checkIntValue(String key, int value) {
        // getInt returns 0 for an absent key, so checkIntValue(key, 0) is true for a key that was
        // never set.
        int _value = getInt(key);
        return _value == value;
    }

    /**
     * 检测某个字段对应的字符窜值是否等于指定值
     *
     * @param key   用来索引存储位置
     * @param value 比对值
     * @return 比对结果
     */
    public boolean checkStringValue(String key, String value) {
        // Unlike checkIntValue, an absent key gives false whatever value is. value must be
        // non-null once the key exists, because equals is called on it.
        if (!mSetting.contains(key)) {
            return false;
        }
        String _value = getString(key);
        return value.equals(_value);
    }

    public boolean isEmpty() {
        Map<String, ?> map = mSetting.getAll();
        return map.isEmpty();
    }

    /**
     * 清空某一组的数据
     *
     * @param groupName
     */
    private void clearGroupData(String groupName) {
        SharedPreferences.Editor editor = mSetting.edit();
        // Removals are only queued on the editor until the commit, so the key set looped over
        // below is not changed by them.
        Map<String, ?> map = mSetting.getAll();
        Set<String> keySet = map.keySet();

        // Matching is by prefix. For example, groupName "show_" removes every show_* guide flag,
        // while "user_account" is kept even when it matches.
        for (String key : keySet) {
            if (key.startsWith(groupName) && !key.equals("user_account")) {
                editor.remove(key);
                Log.d(TAG, "remove data: " + key);
            }
        }
        editor.commit();
    }

    public void setLineConst(int Lineconst){
        this.mLineConst=Lineconst;
    }

    public int getLineConst(){
        return this.mLineConst;
    }

    public int getHaveSea(){
        return this.mHaveSea;
    }

    public void setLineDefinConst(int LineDefinconst){
        this.mLineDefinConst=LineDefinconst;
    }

    public int getLineDefinConst(){
        return this.mLineDefinConst;
    }

    public void setRateConst(int rateconst){
        this.mRateConst=rateconst;
    }

    public int getRateConst(){
        return this.mRateConst;
    }

    public void setUserIsTrust(int istrust){
        this.istrust=istrust;
    }

    public int getUserIsTrust(){
        return this.istrust;
    }

    /**
     * 直播视频内容呈现方式
     */
    public int getAspectRatio() {
        return mSetting.getInt(KEY_VIDEO_RATIO, 0);
    }

    public void setAspectRatio(int heightRatio) {
        mSetting.edit().putInt(KEY_VIDEO_RATIO, heightRatio).commit();
    }

    public void setLotteryIds(String ids) {
        mSetting.edit().putString(KEY_LOTTERY_IDS, ids).commit();
    }

    public String getLotteryIds() {
        return mSetting.getString(KEY_LOTTERY_IDS, "");
    }

    /**
     * Reads the current set, copies it into a new HashSet, adds id and stores the copy. The copy
     * leaves the set returned by getStringSet unmodified, as SharedPreferences requires, and makes
     * the stored value a new object so the change is written. An id already present leaves the set
     * unchanged.
     */
    public void setLotteryIdSet(String id) {
        Set<String> ids = new HashSet<String>(getLotteryIdSet());
        ids.add(id);
        mSetting.edit().putStringSet(KEY_LOTTERY_ID_SET, ids).commit();
    }

    public Set<String> getLotteryIdSet() {
        // Returns the new empty HashSet default when nothing is stored. Treat the result as
        // read-only and add ids through setLotteryIdSet.
        return mSetting.getStringSet(KEY_LOTTERY_ID_SET, new HashSet<String>());
    }

    public boolean isFlowPlayRemind() {
        // Only a stored 1 counts as on; an absent key reads as 0, and 0 or any other number counts
        // as off.
        int flowPlayRemind = getInt(SettingHelper.KEY_WIFI_REMIND);
        return flowPlayRemind == 1;
    }

    /**
     * Serialises the whole map to one JSON string with Gson and stores it under key. apply()
     * writes to disk in the background. The method returns false only if toJson throws, and
     * apply() still runs in that case with nothing put.
     */
    public <K, V> boolean putHashMapData(String key, Map<K, V> map) {
        boolean result = false;
        SharedPreferences.Editor editor = mSetting.edit();
        try {
            Gson gson = new Gson();
            String json = gson.toJson(map);

            editor.putString(key, json);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();

        return result;
    }

    /**
     * Reverses putHashMapData for maps with Integer keys. Gson writes such keys as JSON strings,
     * so {7: v} is stored as {"7": {...}}, and Integer.parseInt turns "7" back into 7. Each value
     * must be a JSON object, because it is cast to JsonObject before Gson converts it to vt.
     */
    public <V> HashMap<Integer, V> getHashMapData(String key, Class<V> vt) {
        String json = mSetting.getString(key, "");
        HashMap<Integer, V> eventDatasMap = new HashMap<>();
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            int entryKey = Integer.parseInt(entry.getKey());
            JsonObject entryJO = (JsonObject) entry.getValue();
            eventDatasMap.put(entryKey, gson.fromJson(entryJO, vt));
        }
        // Logs the whole parsed object at error level under the SharedPreferencesUtil tag on every
        // call.
        Log.e("SharedPreferencesUtil", jsonObject.toString());
        return eventDatasMap;
    }

    /**
     * True exactly when the stored int equals CLOSE's type, 2; an unset key reads as 0 and gives
     * false.
     */
    public boolean getDanmuState() {
        return SwitchState.CLOSE.isEquals(getInt(KEY_DANMU_STATE));
    }

    /**
     * Stores CLOSE's type (2) for true and OPEN's type (1) for false, which matches the check in
     * getDanmuState, so a value written here reads back unchanged.
     */
    public void setDanmuState(boolean isOpen) {
        if (isOpen) {
            setInt(KEY_DANMU_STATE, SwitchState.CLOSE.getType());
        } else {
            setInt(KEY_DANMU_STATE, SwitchState.OPEN.getType());
        }
    }
}
