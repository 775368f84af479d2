/*
 * Holds one room or video entry built from server JSON. setRoomListInfo fills it from regular
 * live-room lists, and setSearchRoomListInfo fills it from search results; the two read different
 * key names into the same public fields. getLiveRoomList parses each array element with
 * setRoomListInfo and marks it with showType 1. extInfo is kept both as a raw string and as a
 * lazily parsed JSONObject cache, and updateExtInfo keeps the two in step. The cache is transient,
 * so after deserialization it is null and getExtInfo rebuilds it from the string.
 */
package com.ralvalor.esports.live;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomListInfo implements Serializable {
    public int adType;//广告类型
    public String adsUrl;//广告地址
    public int roomId;
    public int gameId;
    public int gender;
    public String nickName;
    public String title;
    public String spic;
    public String bpic;
    public String line;
    public String location;
    public String avatar;
    public String uid;
    public int online;
    public int notify;
    public int follows;
    /**
     * Defaults to true; neither parser in this class assigns it.
     */
    public boolean isFollow = true;
    public String videoId;
    public String extInfo;
    public int status; //直播状态：4-正在直播
    /**
     * These three default to "" so they stay non-null when setRoomListInfo finds no matching key,
     * since it only assigns them behind has() checks.
     */
    public String lastLiveTimeText = "";
    public String frontId = "";
    public String sideId = "";
    public String preline;
    public int roomStyle;
    public String commonTagUrl;
    public int commonTagWidth;
    public int commonTagHeight;
    public String systemTagUrl;
    public int systemTagWidth;
    public int systemTagHeight;
    //搜索结果添加
    public int verscr;
    public String badge;//游戏分类徽章
    public String videoURL;//试看地址
    public int playCnt;//播放次数
    public String duration;//时长
    public String gameName;//游戏名称
    public int searchvideoId;//视频ID
    public String VideoUrl;//非视频直播地址 json

    public int LineNum1;//请求线路
    public int LineNum2;//返回线路
    public String recommendTag;//推荐标识
    public int showType;//1、首页列表
    public JSONArray tracking;// 给列表上传的信息,方便服务器打点及业务推荐展示逻辑控制。
    /**
     * Parsed form of extInfo, skipped by serialization and rebuilt on demand by getExtInfo.
     */
    private transient JSONObject extInfoObj;
    public String baseURL;

    /**
     * Fields read with a has() guard (notify, follows, spic, bpic, frontId, sideId, roomId) keep
     * their current value when the key is absent. Every other field is overwritten, with 0 or ""
     * when its key is missing.
     */
    public void setRoomListInfo(JSONObject json) {
        // "id" takes precedence over "roomId" when both are present.
        if (json.has("id")){
            roomId = json.optInt("id");
        }else if (json.has("roomId")){
            roomId = json.optInt("roomId");
        }
        gameId = json.optInt("gameId");
        gender = json.optInt("gender");
        online = json.optInt("online");
        status = json.optInt("status");
        location = json.optString("location");
        if (json.has("notify")) {
            notify = json.optInt("notify");
        }
        if (json.has("follows")) {
            follows = json.optInt("follows");
        }
        if (json.has("spic")){
            // Both spic and bpic get ".webp" appended, so "a/b" becomes "a/b.webp". The "pic"
            // fallback below is stored unchanged.
            spic = json.optString("spic") + ".webp";
        }
        if (json.has("bpic")) {
            bpic = json.optString("bpic") + ".webp";
        }else if (json.has("pic")) {
            bpic = json.optString("pic");
        }
        nickName = json.optString("nickname");
        avatar = json.optString("avatar");
        title = json.optString("title");
        videoId = json.optString("videoId");
        line = json.optString("line");
        preline = json.optString("preline");
        uid = json.optString("uid");
        extInfo = json.optString("extinfo");
        recommendTag = json.optString("recIconUrl");//推荐标识
        if (json.has("frontId")) {
            frontId = json.optString("frontId");
        }
        if (json.has("sideId")) {
            sideId = json.optString("sideId");
        }
        // Room style falls back to 1 when "style" is absent.
        roomStyle = json.optInt("style", 1);
        if (json.has("tags")) {
            JSONObject jObj = json.optJSONObject("tags");
            if (jObj.has("common")) {
                JSONObject commonJObj = jObj.optJSONObject("common");
                commonTagUrl = commonJObj.optString("mobileIcon");
                // The split allows spaces around the comma, so "40 , 20" gives width 40 and height
                // 20. Any other part count leaves the size unchanged: "" splits to [""] and "40,"
                // drops its trailing empty part, both with length 1.
                String[] size = commonJObj.optString("mobileIconSize").split("\\s*,\\s*");
                if (size.length == 2) {
                    // An empty part becomes 0, so ",20" gives width 0 and height 20.
                    commonTagWidth = TextUtils.isEmpty(size[0]) ? 0 : Integer.parseInt(size[0]);
                    commonTagHeight = TextUtils.isEmpty(size[1]) ? 0 : Integer.parseInt(size[1]);
                }
            }
            if (jObj.has("system")) {
                JSONObject systemJObj = jObj.optJSONObject("system");
                systemTagUrl = systemJObj.optString("mobileIcon");
                // Same size parsing as the common tag, applied to the system tag.
                String[] size = systemJObj.optString("mobileIconSize").split("\\s*,\\s*");
                if (size.length == 2) {
                    systemTagWidth = TextUtils.isEmpty(size[0]) ? 0 : Integer.parseInt(size[0]);
                    systemTagHeight = TextUtils.isEmpty(size[1]) ? 0 : Integer.parseInt(size[1]);
                }
            }
        }
        // Unlike the guarded fields, this is reset to "" when "lastLiveTime" is missing.
        lastLiveTimeText = json.optString("lastLiveTime", "");


    }


    /**
     * Search results carry highlight markup. <em> is rewritten to a red <font> tag so the text can
     * be shown as HTML, and keys are read under their search spellings, such as "nickName" and
     * "verScr".
     */
    public void setSearchRoomListInfo(JSONObject json) {
        roomId = json.optInt("roomId");
        online = json.optInt("online");
        gender = json.optInt("gender");
        status = json.optInt("status");
        verscr = json.optInt("verScr");
        // "nickName" is preferred over "nickname"; if neither exists, nickName keeps its current
        // value.
        if (json.has("nickName")){
            nickName = json.optString("nickName").replaceAll("<em>", "<font color=\"#DA4136\">").replaceAll("</em>", "</font>");
        }else if (json.has("nickname")){
            nickName = json.optString("nickname").replaceAll("<em>", "<font color=\"#DA4136\">").replaceAll("</em>", "</font>");
        }
        avatar = json.optString("avatar");
        // Bold tags are removed entirely, while <em> highlights become red font tags, the same as
        // in nickName.
        title = json.optString("title").replaceAll("<b>", "").replaceAll("</b>", "").replaceAll("<em>", "<font color=\"#DA4136\">").replaceAll("</em>", "</font>");
        // videoId is a string taken from "videoId", or from "id" when "videoId" is absent.
        if (json.has("videoId")) {
            videoId = json.optString("videoId");
        }else if (json.has("id")) {
            videoId = json.optString("id");
        }
        line = json.optString("line");
        preline = json.optString("preline");
        gameId = json.optInt("gameId");
        spic = json.optString("spic");
        // Reads the same "videoId" key as an int, giving 0 when it is missing or not numeric.
        searchvideoId = json.optInt("videoId");
        // Accepts either "playCnt" or "playCount", preferring the first.
        if (json.has("playCnt")){
            playCnt = json.optInt("playCnt");
        }else if (json.has("playCount")) {
            playCnt = json.optInt("playCount");
        }
        duration = json.optString("duration");
        gameName = json.optString("gameName");
        follows = json.optInt("follows");
        videoURL = json.optString("videoUrl");
        uid = json.optString("uid");
        badge = json.optString("badge");
        if (json.has("flashvars")) {
            JSONObject obj = json.optJSONObject("flashvars");
            // Joins the base address and ID with a slash: a VideoUrl of "base" and a VideoID of
            // "12" give "base/12".
            VideoUrl = obj.optString("VideoUrl") + "/" + obj.optString("VideoID");
        }
        extInfo = json.optString("extinfo");
        if (json.has("frontId")) {
            frontId = json.optString("frontId");
        }
        if (json.has("sideId")) {
            sideId = json.optString("sideId");
        }
        // The rest mirrors setRoomListInfo: style defaults to 1, and tag icons and sizes are
        // parsed the same way.
        roomStyle = json.optInt("style", 1);
        if (json.has("tags")) {
            JSONObject jObj = json.optJSONObject("tags");
            if (jObj.has("common")) {
                JSONObject commonJObj = jObj.optJSONObject("common");
                commonTagUrl = commonJObj.optString("mobileIcon");
                String[] size = commonJObj.optString("mobileIconSize").split("\\s*,\\s*");
                if (size.length == 2) {
                    commonTagWidth = TextUtils.isEmpty(size[0]) ? 0 : Integer.parseInt(size[0]);
                    commonTagHeight = TextUtils.isEmpty(size[1]) ? 0 : Integer.parseInt(size[1]);
                }
            }
            if (jObj.has("system")) {
                JSONObject systemJObj = jObj.optJSONObject("system");
                systemTagUrl = systemJObj.optString("mobileIcon");
                String[] size = systemJObj.optString("mobileIconSize").split("\\s*,\\s*");
                if (size.length == 2) {
                    systemTagWidth = TextUtils.isEmpty(size[0]) ? 0 : Integer.parseInt(size[0]);
                    systemTagHeight = TextUtils.isEmpty(size[1]) ? 0 : Integer.parseInt(size[1]);
                }
            }
        }

        lastLiveTimeText = json.optString("lastLiveTime", "");
    }

    public void setRoomShowType(int type) {
        this.showType = type;
    }


    /**
     * Never returns null. An empty or unparseable extInfo yields an empty object. The result is
     * cached, so later calls reuse the same instance, and edits to it do not reach the extInfo
     * string until updateExtInfo is called.
     */
    public JSONObject getExtInfo() {
        if (extInfoObj == null) {
            try {
                if (!TextUtils.isEmpty(extInfo)) {
                    extInfoObj = new JSONObject(extInfo);
                } else {
                    extInfoObj = new JSONObject();
                }
            } catch (JSONException e) {
                extInfoObj = new JSONObject();
            }

        }

        return extInfoObj;
    }

    /**
     * Ignores null. Otherwise it regenerates the string from the object, so extInfo and the cache
     * describe the same data.
     */
    public void updateExtInfo(JSONObject obj) {
        if (obj == null) {
            return;
        }
        extInfo = String.valueOf(obj);
        extInfoObj = obj;
    }

    public boolean isLive() {
        // Live means status 4 with a non-negative online count, so status 4 with online -1 counts
        // as not live.
        return status == 4 && online > -1;
    }

    /**
     * 直播间列表
     */
    public static List<RoomListInfo> getLiveRoomList(JSONArray array) {
        // Entries keep the order of the JSON array.
        List<RoomListInfo> list = new ArrayList<>();
        JSONObject obj;
        for (int i = 0; i < array.length(); i++) {
            obj = array.optJSONObject(i);
            obj.optInt("id");

            RoomListInfo lvi = new RoomListInfo();
            lvi.setRoomListInfo(obj);
            // Marks every entry as a home-list item, the showType value 1.
            lvi.setRoomShowType(1);
            list.add(lvi);

        }
        return list;
    }
}
