/*
 * Holds the state of the one live room being watched and turns the server's room JSON into
 * playable stream URLs. updateChannel copies room fields and, when flashvars carries cdns, has
 * parsecdns decode a Base64 config into a grid of line codes, one suffix per definition and a
 * default definition. getVideoID then maps one grid cell to a URL template in
 * RalvalorApplication.mDictObject and, for some line groups, asks a dispatch service for a node IP
 * and rewrites the URL to it. getFirstVideoUrl does the same from a room-list entry, before the
 * full room data is loaded. Nearly all state sits in public fields of the instance from
 * getInstance, so each call overwrites what earlier calls set, and callers read results such as
 * videoID, LineNum1 and dlIP from those fields.
 */
package com.ralvalor.esports.live;

import android.text.TextUtils;
import android.util.Log;

import com.dravilix.player.widget.MediaInfo;
import com.dravilix.player.widget.YfMediaFormat;
import com.dravilix.player.widget.YfTrackInfo;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.Base64;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.common.cdnDictionary;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single process-wide instance is reached through getInstance. Both inner classes are
 * non-static, so each UserLevelData or VODParseObject is tied to this instance and can read its
 * fields.
 */
public class LiveRoomInfo implements Serializable {
    /**
     * Collects the current viewer's identity from a login reply and level data from a level reply.
     * DataValid turns true, and getChatJsonObject starts building messages, only after both have
     * arrived. Valid is never set back to false, so a later partial reply leaves older fields
     * mixed with new ones.
     */
    public class UserLevelData {

        private String rank;

        public Map<Integer, Integer> emot = new HashMap<Integer, Integer>();
        private int fromid;
        public int fromuid;
        public String ip;
        private String fromname;
        private int level;
        private int leftexp;
        private int nextexp;
        private int curexp;
        public int permission;
        public int slevelpower;
        private int show;

        /**
         * Each flag is set by its own reply handler, and checkValid needs both of them, in either
         * order.
         */
        private boolean LevelInfo_OK = false;
        private boolean LoginInf_OK = false;

        private JSONObject giftJSONObject = null;
        private JSONObject chatJSONObject = null;
        private boolean Valid = false;

        private void checkValid() {
            if (LoginInf_OK && LevelInfo_OK) {
                Valid = true;
            }
        }

        /**
         * Only the first element of the data array is read. An empty array makes getJSONObject(0)
         * throw; setData swallows that, so the login flag stays false.
         */
        private void setLoginInfo(JSONObject inputJSONObject) throws JSONException {
            // 登录信息
            if (inputJSONObject.has("data")) {
                JSONArray giftjsonArray = inputJSONObject.getJSONArray("data");
                if (giftjsonArray != null) {
                    JSONObject jsonObject = giftjsonArray.getJSONObject(0);
                    if (jsonObject != null) {
                        this.fromid = jsonObject.optInt("gid");
                        this.fromname = jsonObject.optString("nickname");
                        this.ip = jsonObject.optString("ip");
                        this.fromuid = jsonObject.optInt("uid");
                        this.permission = jsonObject.optInt("permission");
                        this.slevelpower = jsonObject.optInt("slevelpower");
                        // 标记
                        this.LoginInf_OK = true;
                        checkValid();
                    }
                }
            }
        }

        /**
         * Values are read from the top level of the reply. Missing keys become 0 or empty text
         * through the opt getters, yet the flag is still set.
         */
        private void setLevelInfo(JSONObject inputJSONObject) throws JSONException {
            // 等级信息
            if (inputJSONObject.has("cmdid")) {
                this.level = inputJSONObject.optInt("level");
                this.leftexp = inputJSONObject.optInt("leftexp");
                this.nextexp = inputJSONObject.optInt("nextexp");
                this.curexp = inputJSONObject.optInt("curexp");
                this.show = inputJSONObject.optInt("show");
                this.rank = inputJSONObject.optString("rank");
                // 标记
                this.LevelInfo_OK = true;
                checkValid();
            }
        }

        public int getFromUID() {
            return this.fromuid;
        }

        public String getFromname() {
            return fromname;
        }

        public boolean DataValid() {
            return Valid;
        }

        public int getLevel() {
            return this.level;
        }

        /**
         * Dispatches on cmdid, compared without regard to case: loginresp feeds the login part,
         * Level.Fans the level part, and any other command is ignored. JSON errors are dropped
         * silently and leave earlier values in place.
         */
        public void setData(JSONObject inputJSONObject) {
            try {
                if (inputJSONObject.has("cmdid")) {
                    if (inputJSONObject.getString("cmdid").equalsIgnoreCase("loginresp")) {
                        this.setLoginInfo(inputJSONObject);
                    } else if (inputJSONObject.getString("cmdid").equalsIgnoreCase("Level.Fans")) {
                        this.setLevelInfo(inputJSONObject);
                    }
                }
            } catch (JSONException e) {
            }
        }

        /**
         * Returns null until both replies have arrived, or if any put fails. The message carries
         * the stored identity and level fields, the current time as HH:mm in the default locale,
         * and hot as 1 or 0. stype, pos and slevel come from the enclosing LiveRoomInfo's type,
         * slevelpos and slevel fields.
         */
        public JSONObject getChatJsonObject(String sendContent, boolean hot) {
            if (!Valid) {
                return null;
            }
            JSONObject chatJSONObject = new JSONObject();
            // The new object also replaces the previous message kept in the chatJSONObject field.
            this.chatJSONObject = chatJSONObject;
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
            Date now = new Date();
            String timeNow = df.format(now);

            JSONObject styleJSONObject = new JSONObject();
            JSONArray styleJSONArray = new JSONArray();
            try {
                styleJSONObject.put("color", "black");
                styleJSONArray.put(styleJSONObject);
                this.chatJSONObject.put("chatid", 0);
                this.chatJSONObject.put("cmdid", "chatmessage");
                this.chatJSONObject.put("stype", type);
                this.chatJSONObject.put("content", sendContent);
                this.chatJSONObject.put("extra", "Android");
                this.chatJSONObject.put("fromid", this.fromid);
                this.chatJSONObject.put("fromname", this.fromname);
                this.chatJSONObject.put("fromuid", this.fromuid);
                this.chatJSONObject.put("intotallist", 0);
                this.chatJSONObject.put("inweeklist", 0);
                this.chatJSONObject.put("ip", this.ip);
                this.chatJSONObject.put("level", this.level);
                this.chatJSONObject.put("permission", this.permission);
                this.chatJSONObject.put("rank", this.rank);
                this.chatJSONObject.put("showmedal", this.show);
                this.chatJSONObject.put("speakinroom", 0);
                this.chatJSONObject.put("style", styleJSONArray);
                this.chatJSONObject.put("time", timeNow);
                this.chatJSONObject.put("toid", 0);
                this.chatJSONObject.put("usexuanzi", 0);
                this.chatJSONObject.put("hot", hot ? 1 : 0);
                this.chatJSONObject.put("stype", type);
                this.chatJSONObject.put("pos", slevelpos);
                this.chatJSONObject.put("slevel", slevel);
            } catch (JSONException e) {
                return null;
            }
            return chatJSONObject;
        }
    }

    /**
     * Maps VOD play entries to URLs. The constructor parses the fixed cdnUrls JSON into a table
     * from group key to protocol tag to base URL. initVOD_Channel then stores a mulrate array
     * whose entries are [group, tag, path] triples, and each getter joins one triple into a URL.
     */
    public class VODParseObject {
        private boolean valid = false;
        private JSONObject jsonurl = null;
        /**
         * Count of mulrate entries. It stays 0 until initVOD_Channel succeeds, which keeps every
         * getter returning null.
         */
        private int lineType = 0;

        private JSONArray videoParam = null;
        /**
         * Fixed table read by the constructor: its top-level cdnUrls object maps group keys such
         * as zq_vod to objects keyed by protocol tag, such as hls, rtmp or hdl.
         */
        private String cdnUrls = "{\"cdnUrls\":{\"zq_review\":{\"hls\":\"http://vod.cdn.livesite.example/hls/review\"},\"zq_vod\":{\"hls\":\"http://vod.cdn.livesite.example\"},\"ws_live\":{\"rtmp\":\"rtmp://wsrtmp.cdn.livesite.example/zqlive\",\"hdl\":\"http://wshdl.cdn.livesite.example/zqlive\",\"hls\":\"http://wshls.cdn.livesite.example/zqlive\"},\"ws_vod\":{\"hdl\":\"http://wsvod.cdn.livesite.example/zqlive\"},\"ws_review\":{\"rtmp\":\"rtmp://wspb.cdn.livesite.example/zqlive\",\"hdl\":\"http://wspb.cdn.livesite.example/zqlive\",\"hls\":\"http://wspb.cdn.livesite.example/zqlive\"},\"dl_live\":{\"rtmp\":\"rtmp://dlrtmp.cdn.livesite.example/zqlive\",\"hdl\":\"http://dlhdl.cdn.livesite.example/zqlive\",\"hls\":\"http://dlhls.cdn.livesite.example/zqlive\"},\"dl_vod\":{\"hls\":\"http://dlvod.cdn.livesite.example\"},\"dl_review\":{\"hls\":\"http://dlhls.cdn.livesite.example/zqlive\"},\"lx_live\":{\"rtmp\":\"rtmp://lxrtmp.load.cdn.livesite.example/zqlive\",\"hdl\":\"http://lxhdl.cdn.livesite.example/zqlive\",\"hls\":\"http://lxhls.cdn.livesite.example/zqlive\"},\"lx_vod\":{\"hls\":\"http://wshls.cdn.livesite.example/zqlive\"},\"lx_review\":{\"hls\":\"http://wshls.cdn.livesite.example/zqlive\"}}}";


        //------------------------------------------------------------------------------------------
        //  VOD cdn分组映射
        //------------------------------------------------------------------------------------------
        /**
         * valid 有效
         */
        public boolean isValid() {
            return valid;
        }

        public void inValid() {
            valid = false;
        }

        /**
         * function: 根据分组名称获取对应的cdn,对应分组无效返回null<br>
         */
        private String getVOD_GroupID(String GroupName, String tag) {
            // Returns null when the table failed to parse or the group is absent. If the group
            // lacks the tag, getString throws and the catch leaves url null.
            if (!valid) return null;
            String url = null;
            try {
                if (jsonurl.has(GroupName)) {
                    JSONObject jsonObject = jsonurl.getJSONObject(GroupName);
                    url = jsonObject.getString(tag);
                }
            } catch (JSONException e) {
            }
            return url;
        }

        /**
         * Appends extraURL to the base and inserts a '/' only when the extra part does not already
         * start with one. For base B, both "rec/1.m3u8" and "/rec/1.m3u8" give B followed by
         * "/rec/1.m3u8". A null or empty extra returns the base as it is.
         */
        private String getVOD_PlayURL(String GroupName, String Tag, String extraURL) {
            String url = getVOD_GroupID(GroupName, Tag);
            if (url != null) {
                if (extraURL != null) {
                    if (extraURL.length() > 0) {
                        if (extraURL.charAt(0) != '/') {
                            url += "/";
                        }
                        url += extraURL;
                    }
                }
            }
            return url;
        }

        //------------------------------------------------------------------------------------------
        //  VOD 解析
        //------------------------------------------------------------------------------------------
        public VODParseObject() {
            // valid becomes true only if the fixed JSON parses and holds a cdnUrls object. After
            // that, jsonurl points at the inner object, not at the whole document.
            try {
                jsonurl = new JSONObject(cdnUrls);
                if (jsonurl.has("cdnUrls")) {
                    jsonurl = jsonurl.getJSONObject("cdnUrls");
                    if (jsonurl != null)
                        valid = true;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Returns this when content parses and has a mulrate array, which lets calls be chained,
         * and null otherwise. On failure videoParam and lineType keep their earlier values, so the
         * getters may still answer from a previous channel.
         */
        public VODParseObject initVOD_Channel(String content) {
            VODParseObject retObject = null;
            try {
                JSONObject channelJSONObject = new JSONObject(content);
                if (channelJSONObject.has("mulrate")) {
                    videoParam = channelJSONObject.getJSONArray("mulrate");
                    if (videoParam != null) {
                        lineType = videoParam.length();
                        retObject = this;
                    }
                }
            } catch (Exception e) {
            }
            return retObject;
        }

        /**
         * function: 获取超清完整url<br>
         */
        public String getVOD_SuperHD() {
            // Uses mulrate entry 0. Its elements 0, 1 and 2 are passed to getVOD_PlayURL as group
            // key, protocol tag and path. An entry with fewer than three elements makes getString
            // throw, and null is returned.
            if (lineType >= 1 && videoParam != null && videoParam.length() >= 1) {
                try {
                    JSONArray SuperArray = videoParam.getJSONArray(0);
                    return getVOD_PlayURL(SuperArray.getString(0), SuperArray.getString(1), SuperArray.getString(2));
                } catch (JSONException e) {
                }
            }
            return null;
        }

        /**
         * function: 获取高清完整url<br>
         */
        public String getVOD_HighHD() {
            // Same as getVOD_SuperHD, but reads mulrate entry 1 and needs at least two entries.
            if (lineType >= 2 && videoParam != null && videoParam.length() >= 2) {
                try {
                    JSONArray HighArray = videoParam.getJSONArray(1);
                    return getVOD_PlayURL(HighArray.getString(0), HighArray.getString(1), HighArray.getString(2));
                } catch (JSONException e) {
                }
            }
            return null;
        }

        /**
         * function: 获取普清完整url<br>
         */
        public String getVOD_GenerHD() {
            // Same again, for mulrate entry 2, and needs at least three entries.
            if (lineType >= 3 && videoParam != null && videoParam.length() >= 3) {
                try {
                    JSONArray GenerArray = videoParam.getJSONArray(2);
                    return getVOD_PlayURL(GenerArray.getString(0), GenerArray.getString(1), GenerArray.getString(2));
                } catch (JSONException e) {
                }
            }
            return null;
        }
    }

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static LiveRoomInfo instance = null;

    /**
     * Checks for null outside the lock and again inside it, so only the first thread that gets
     * past the lock builds the instance.
     */
    public static LiveRoomInfo getInstance() {
        if (instance == null) {
            synchronized (LiveRoomInfo.class) {
                if (instance == null) {
                    instance = new LiveRoomInfo();
                }
            }
        }

        return instance;
    }

    /**
     * Drops the shared instance, so the next getInstance builds a fresh one with default field
     * values. It always returns null.
     */
    public static LiveRoomInfo clearInstance() {
        if (instance != null) {
            instance = null;
        }
        return instance;
    }

    private static final long serialVersionUID = 2963645642757402138L;

    private static final int SHD = 1;
    private static final String WS_IP_HDL_SUF = "?wshc_tag=0&wsiphost=ipdbm";
    private static final String WS_IP_RTMP_SUF_3 = "?wsiphost=ipdbm&wsHost=wsrtmp.cdn.livesite.example";
    private static final String WS_IP_RTMP_SUF_4 = "?wsiphost=ipdbm&wsHost=wsrtmp.load.cdn.livesite.example";

    public String roomPic;
    public String fansTitle;
    public String gameName;
    public String fid;
    public String avatarPic;
    public String nickName;
    public UserLevelData userLevelData = null;
    public VODParseObject vODParseObject = null;
    public int DlLogo;
    public int WsLogo;
    public int YfLogo;
    public int LogoPos;
    public String baseUrl;
    public String ak2 = null;
    /**
     * Node address picked by the latest dispatch helper. It is stored even when that entry then
     * fails the IP pattern check, and getRoomInfo shows it.
     */
    public String dlIP = "";
    public String sID;
    public long gID;
    public int uID;
    public long timestamp = 0;
    public String chatIP;
    /**
     * Set from permission.ComDef by updateChannel. It becomes true when the permission object
     * lacks that key.
     */
    public Boolean danmuOpen = true;
    public int fansLevel;
    /**
     * Falls back to 6 when the room JSON has no Silence key.
     */
    private int mSilence;
    private int mConnectCount = 0;
    public String chatRoomID;
    public int chatPort;
    /**
     * Server list decoded from flashvars.Servers. While Servers is present, chatIP, chatPort and
     * chatRoomID are not read from the room data.
     */
    private JSONArray chatList;
    public int anchorLevel;
    public int code = 0;
    public String Domain;
    public String Url;

    public int lineIndex = 0;
    public int pos;
    public int stype = 1;
    public int type;

    /**
     * Display name per definition, in the same order as suffixList and as the columns of lines.
     */
    public ArrayList<String> rateNames = new ArrayList<String>();
    /**
     * Display name per line, in the order of the rows of lines. Only parsecdns fills it.
     */
    public ArrayList<String> lineNames = new ArrayList<String>();
    /**
     * Server default definition column. It is used when the chosen column has no line in row 0.
     */
    private int rateIndex;
    public String DLStreamName = null;
    public String videoURL;
    public String originalLine;
    /**
     * Stream-name suffix of the definition last passed to getVideoID or getFirstVideoID.
     */
    public String suffix = "";
    public ArrayList<String> suffixList = new ArrayList<String>();
    /**
     * Incremented by parsecdns for each grid cell that is not "0".
     */
    public int DefinCount = 0;
    public JSONObject VideoLevelsObject = null;
    /**
     * Definition column of lines in use. The same index selects from suffixList and rateNames.
     */
    public int DefinReference;
    /**
     * Stream name put in place of {0} in the URL templates. It comes from vid in the cdns config
     * or from a room-list videoId.
     */
    public String cdsnStreamName = null;
    /**
     * Set to the stream name each time a dispatch helper succeeds in rewriting the URL to a node
     * IP.
     */
    public String cdsnStreamName_4_md5 = null;
    private int cdsnLineBit = 0;
    public String videoID;
    public String videoResolution;
    public String videoBitRate;
    public String letvP;
    /**
     * Row of lines in use. parsecdns and getFirstVideoUrl reset it to 0.
     */
    public int defualtLine = 0;
    /**
     * Grid of line codes as text: each row is a line and each column a definition. A cell "0"
     * marks a missing combination, and unfilled cells are null. A code splits into a line group,
     * the value divided by 10, and a variant, its last digit. "32" gives group 3 and variant 2,
     * and "171" gives 17 and 1. The pair indexes RalvalorApplication.mDictObject.
     */
    public String[][] lines = new String[10][10];

    public int videoStatusInt;
    public String videoStatus;
    public String channelStatus;
    public String channelID;
    public String channelTitle;
    /**
     * Line group of the current cell. It picks the template row and decides which dispatch helper
     * runs.
     */
    public int LineNum1;
    /**
     * Variant digit of the current cell. Every helper except getDXIP treats 1 as an RTMP URL and 2
     * as an HTTP one, and returns other variants unchanged.
     */
    public int LineNum2;
    public String AnchorID;
    public String roomID;

    /**
     * Seconds since the epoch at the latest getIpVideoUrl call. getIPparam sends it as playNum.
     */
    public int systemTime;
    public String videoType;
    private String video_hxx;
    private String video_live;
    public String gameID;
    public String roomAnnounce;
    public JSONObject shareJsonObject;
    public int Gender;
    public int onlineCount;
    public int followsCount;
    public long liveTime;

    public int level;
    public int levelexp;
    public int curexp;
    public int leftexp;
    public int nextexp;
    public String nextname;
    public int etime;
    public int lmStatus;
    public int opp;

    public String slevelname;
    public int slevel;
    public int slevelpos;

    /**
     * True when the config's localFirst is 1. On Wi-Fi, it makes autoDefinition ask for the _480p
     * suffix.
     */
    private boolean isLocalFirst;

    private final String[][] mDictObject1 = {
            {"", "", "", ""},
            {
                    "",
                    "rtmp://dlrtmp.cdn.livesite.example/zqlive/{0}",//直播间rtmp
                    "http://dlhdl.cdn.livesite.example/zqlive/{0}{_700|_400}",//直播间hdl
                    "http://dlhls.cdn.livesite.example/zqlive/{0}{_700|_400}/index.m3u8"},//直播间hls
            {
                    "",
                    "rtmp://dlrtmp.load.cdn.livesite.example/zqlive/{0}",
                    "http://dlhdl.load.cdn.livesite.example/zqlive/{0}{_1024|_400}",
                    "http://dlhls.load.cdn.livesite.example/zqlive/{0}{_700|_400}/index.m3u8"},
            {
                    "",
                    "rtmp://wsrtmp.cdn.livesite.example/zqlive/{0}",
                    "http://wshdl.cdn.livesite.example/zqlive/{0}{_800|_400}.flv",
                    "http://wshls.cdn.livesite.example/zqlive/{0}{_800|_400}/playlist.m3u8"},
            {
                    "",
                    "rtmp://wsrtmp.load.cdn.livesite.example/zqlive/{0}",
                    "http://wshdl.load.cdn.livesite.example/zqlive/{0}{_800|_400}.flv",
                    "http://wshls.load.cdn.livesite.example/zqlive/{0}{_800|_400}/playlist.m3u8"},
            {
                    "",
                    "rtmp://dlrtmp.cdn.livesite.example/zqlive/{0}",
                    "http://dlhdl.cdn.livesite.example/zqlive/{0}{_700|_400}",
                    "http://dlhls.cdn.livesite.example/zqlive/{0}{_1024|_400}.m3u8"},
            {
                    "",
                    "rtmp://dlrtmp.load.cdn.livesite.example/zqlive/{0}",
                    "http://dlhdl.load.cdn.livesite.example/zqlive/{0}{_1024|_400}",
                    "http://dlhls.load.cdn.livesite.example/zqlive/{0}.m3u8"},
            {
                    "",
                    "{0}",
                    "http://yfhdl.p2p.cdn.livesite.example/zqlive/{0}{_720p|_480p}.flv",
                    "{0}"},
            {
                    "",
                    "http://p2pcoop.coop.cloudacc-inc.com//p2pcoop/live.php?cid={0}",
                    "http://p2pcoop.coop.cloudacc-inc.com//p2pcoop/live.php?cid={0}",
                    "http://p2pcoop.coop.cloudacc-inc.com//p2pcoop/live.php?cid={0}"
            },
            {
                    "",
                    "rtmp://ddrtmp.cdn.livesite.example/zqlive/{0}",
                    "",
                    ""},
            {"", "", "", ""},
            {"",
                    "rtmp://lsrtmp.cdn.livesite.example/zqlive/{0}",
                    "",
                    ""},
            {"",
                    "rtmp://kwrtmp.cdn.livesite.example/zqlive/{0}",
                    "",
                    ""},
            {"",
                    "rtmp://ckrtmp.cdn.livesite.example/zqlive/{0}",
                    "",
                    ""},
            {"",
                    "rtmp://strtmp.cdn.livesite.example/zqlive/{0}",
                    "",
                    ""},
            {"",
                    "",
                    "http://ebithdl.cdn.livesite.example/zqlive/{0}.flv",
                    ""},
            {"",
                    "rtmp://gsrtmp.cdn.livesite.example/zqlive/{0}",
                    "http://gsrtmp.cdn.livesite.example:8090/zqlive/{0}",
                    ""},
            {"",
                    "rtmp://yfrtmp.cdn.livesite.example/zqlive/{0}{_720p|_480p}",
                    "http://yfhdl.cdn.livesite.example/zqlive/{0}{_720p|_480p}.flv",
                    ""
            }};

    /**
     * While this is false, updateChannel takes the chat server settings from the room data. When
     * it is true, chatIP, chatPort and roomID are replaced by the fixed values below.
     */
    final Boolean InnerTest = false;
    final String InnerTestChatIP = "192.168.163.230";
    final int InnerTestChatPort = 15010;
    final String InnerTestChatRoomID = "607";
    final String InnerTestRoomID = "607";


    /**
     * @param inputJSONObject 房间信息
     */
    public void updateChannel(JSONObject inputJSONObject, boolean autoSelect) {
        //防止某影响登陆流程的误操作，造成该变量未初始化的情况
        if (this.userLevelData == null) {
            this.userLevelData = new UserLevelData();
        }

        if (this.vODParseObject == null) {
            this.vODParseObject = new VODParseObject();
        }

        // One catch covers the whole parse, so the first exception abandons every key after it. A
        // field changes only when its key is present, so values from an earlier room persist
        // unless overwritten. The exceptions are fansTitle, which falls back to 未知, and
        // roomAnnounce, which is cleared on every call.
        try {

            mSilence = inputJSONObject.optInt("Silence", 6);
            if (inputJSONObject.has("id")) {
                this.channelID = inputJSONObject.optString("id");
            }

            if (inputJSONObject.has("title")) {
                this.channelTitle = inputJSONObject.optString("title");
            }

            if (inputJSONObject.has("avatar")) {
                this.avatarPic = inputJSONObject.optString("avatar");
            }

            if (inputJSONObject.has("nickname")) {
                this.nickName = inputJSONObject.optString("nickname");
            }
            if (inputJSONObject.has("share")) {
                JSONObject sharejson = inputJSONObject.optJSONObject("share");
                this.shareJsonObject = sharejson;
            }
            if (inputJSONObject.has("gender")) {
                this.Gender = inputJSONObject.optInt("gender");
            }

            if (inputJSONObject.has("gameId")) {
                // Numeric ids are turned into text. optInt gives 0 when the value is not a number,
                // so the text can read "0".
                gameID = "" + inputJSONObject.optInt("gameId");
            }

            if (inputJSONObject.has("fid")) {
                fid = "" + inputJSONObject.optInt("fid");
            }

            // bpic takes priority over spic. With neither key, roomPic keeps its old value.
            if (inputJSONObject.has("bpic")) {
                roomPic = inputJSONObject.optString("bpic");
            } else if (inputJSONObject.has("spic")) {
                roomPic = inputJSONObject.optString("spic");
            }

            // fatherGameName takes priority over gameName.
            if (inputJSONObject.has("fatherGameName")) {
                gameName = inputJSONObject.optString("fatherGameName");
            } else if (inputJSONObject.has("gameName")) {
                gameName = inputJSONObject.optString("gameName");
            }

            if (inputJSONObject.has("status")) {
                // The top-level status sets all three status fields at once. flashvars.Status can
                // later replace videoStatusInt and videoStatus, but only if this left them at 0.
                this.videoStatusInt = inputJSONObject.optInt("status");
                this.channelStatus = "" + videoStatusInt;
                this.videoStatus = "" + videoStatusInt;
            }

            if (inputJSONObject.has("online")) {
                this.onlineCount = inputJSONObject.optInt("online");
            }

            if (inputJSONObject.has("uid")) {
                this.AnchorID = inputJSONObject.optString("uid");
            }

            if (inputJSONObject.has("follows")) {
                this.followsCount = inputJSONObject.optInt("follows");
            }

            if (inputJSONObject.has("fansTitle")) {
                this.fansTitle = inputJSONObject.optString("fansTitle");
            } else {
                this.fansTitle = "未知";
            }

            if (inputJSONObject.has("domain")) {
                this.Domain = inputJSONObject.optString("domain");
            }

            if (inputJSONObject.has("url")) {
                this.Url = inputJSONObject.optString("url");
            }
            if (inputJSONObject.has("anchorAttr")) {
                // Reads anchorAttr.hots.level. If either object is missing, the chained call
                // throws, and the outer catch then skips every later key, flashvars included.
                this.anchorLevel = inputJSONObject.optJSONObject("anchorAttr").optJSONObject("hots").optInt("level");
            }

            if (inputJSONObject.has("code")) {
                this.code = inputJSONObject.optInt("code");
            }
            if (inputJSONObject.has("liveTime")) {
                this.liveTime = inputJSONObject.optLong("liveTime");
            }

            roomAnnounce = "";
            // anchorNotice holds a JSON array as text. Its items are joined with newlines and the
            // final newline is cut: for ["a","b"] the builder holds "a\nb\n" and roomAnnounce
            // becomes "a\nb". An empty value or the text "null" leaves the announcement empty, and
            // text that is not an array throws and ends the parse.
            String noticeStr = inputJSONObject.optString("anchorNotice");
            if (!TextUtils.isEmpty(noticeStr) && !noticeStr.equals("null")) {
                JSONArray jsonArray = new JSONArray(noticeStr);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    sb.append(jsonArray.optString(i));
                    sb.append("\n");
                }
                // An empty array leaves the builder empty, so the substring step is skipped;
                // lastIndexOf would return -1 there.
                if (sb.length() > 0) {
                    roomAnnounce = sb.substring(0, sb.lastIndexOf("\n"));
                }
            }
            // Has its own try block, so a malformed permission value leaves danmuOpen unchanged
            // and does not stop the flashvars parse.
            try {
                if (inputJSONObject.has("permission")) {
                    JSONObject permission = inputJSONObject.getJSONObject("permission");
                    if (permission.has("ComDef")) {
                        danmuOpen = permission.optBoolean("ComDef");
                    } else {
                        danmuOpen = true;
                    }
                }
            } catch (Exception e) {

            }


            if (inputJSONObject.has("flashvars")) {
                JSONObject jsonObject = inputJSONObject.getJSONObject("flashvars");
                // RecUrl takes priority over VideoUrl, and VideoUrl is ignored when it is the text
                // "null".
                if (jsonObject.has("RecUrl")) {
                    this.videoURL = jsonObject.optString("RecUrl");
                } else if (jsonObject.has("VideoUrl") && !jsonObject.optString("VideoUrl").equalsIgnoreCase("null"))
                    this.videoURL = jsonObject.optString("VideoUrl");

                if (jsonObject.has("VideoID"))
                    this.videoID = jsonObject.optString("VideoID");


                if (jsonObject.has("DlLogo"))
                    this.DlLogo = jsonObject.optInt("DlLogo");
                if (jsonObject.has("WsLogo"))
                    this.WsLogo = jsonObject.optInt("WsLogo");
                if (jsonObject.has("YfLogo"))
                    this.YfLogo = jsonObject.optInt("YfLogo");

                if (jsonObject.has("Status")) {
                    if (videoStatusInt == 0) {
                        this.videoStatusInt = jsonObject.optInt("Status");
                        this.videoStatus = "" + videoStatusInt;
                    }
                }
                // Without RoomId, roomID is copied from channelID.
                if (jsonObject.has("RoomId"))
                    this.roomID = "" + jsonObject.optInt("RoomId");
                else
                    roomID = channelID;

                if (jsonObject.has("VideoType"))
                    this.videoType = jsonObject.optString("VideoType");

                // LogoPos is 1 when the key is missing.
                LogoPos = jsonObject.optInt("LogoPos", 1);

                if (InnerTest) {
                    this.chatIP = InnerTestChatIP;
                    this.chatPort = InnerTestChatPort;
                    this.roomID = InnerTestRoomID;
                } else {
                    // Servers holds Base64 text of a JSON object, and only its list array is kept,
                    // in chatList. The separate ServerIp, ServerPort and ChatRoomId keys are read
                    // only when Servers is absent.
                    if (jsonObject.has("Servers")) {
                        byte[] a = Base64.decode(jsonObject.optString("Servers").toCharArray());
                        String tmp = new String(a);
                        JSONObject jsonSvrObj = new JSONObject(tmp);
                        if (jsonSvrObj.has("list")) {
                            chatList = jsonSvrObj.getJSONArray("list");
                        }
                    } else {
                        if (jsonObject.has("ServerIp"))
                            this.chatIP = jsonObject.optString("ServerIp");
                        if (jsonObject.has("ServerPort"))
                            this.chatPort = jsonObject.optInt("ServerPort");
                        if (jsonObject.has("ChatRoomId"))
                            this.chatRoomID = "" + jsonObject.optInt("ChatRoomId");
                    }
                }

                // Runs last, after roomID and the chat settings are set. It throws on bad data,
                // and the outer catch turns that into a silent stop.
                if (jsonObject.has("cdns")) {
                    //base64 解码
                    parsecdns(jsonObject, autoSelect);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decodes the Base64 cdns value into VideoLevelsObject and rebuilds the playback state from
     * it: rateIndex, isLocalFirst, rateNames, lineNames, the lines grid and suffixList. It then
     * picks a definition with autoDefinition, falls back to rateIndex when row 0 has no line for
     * it, and reads the stream name from vid. Finally getVideoID builds videoID on row 0, setting
     * LineNum1, LineNum2 and baseUrl. Any exception goes back to updateChannel.
     */
    private void parsecdns(JSONObject inputJSONObject, boolean autoSelect) throws JSONException {
        byte[] a = Base64.decode(inputJSONObject.optString("cdns").toCharArray());
        String tmp = new String(a);
        VideoLevelsObject = new JSONObject(tmp);
        rateIndex = VideoLevelsObject.optInt("rateIndex");
        isLocalFirst = VideoLevelsObject.optInt("localFirst") == 1;
        JSONArray jsonArray;
        rateNames.clear();
        if (VideoLevelsObject.has("rate")) {
            rateNames = new ArrayList<String>();
            jsonArray = VideoLevelsObject.optJSONArray("rate");
            for (int i = 0; i < jsonArray.length(); i++) {
                rateNames.add(jsonArray.optString(i));
            }
        }
        lineNames.clear();
        if (VideoLevelsObject.has("line")) {
            lineNames = new ArrayList<String>();
            jsonArray = VideoLevelsObject.optJSONArray("line");
            for (int i = 0; i < jsonArray.length(); i++) {
                lineNames.add(jsonArray.optString(i));
            }
        }
        // square is a two-level array copied into lines cell by cell. More than 10 rows or columns
        // would overrun the fixed 10 by 10 grid and throw.
        if (VideoLevelsObject.has("square")) {
            jsonArray = VideoLevelsObject.optJSONArray("square");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray jsonArray1 = jsonArray.optJSONArray(i);
                for (int j = 0; j < jsonArray1.length(); j++) {
                    if (TextUtils.isEmpty("")) {
                        lines[i][j] = jsonArray1.optString(j);
                    } else {
                        lines[i][j] = jsonArray1.optString(j).equals("0") ? "0" : "";
                    }
                    if (!jsonArray1.optString(j).equals("0")) {
                        DefinCount++;
                    }

                }
            }
        }
        suffixList.clear();
        if (VideoLevelsObject.has("suffix")) {
            suffixList = new ArrayList<String>();
            jsonArray = VideoLevelsObject.optJSONArray("suffix");
            for (int i = 0; i < jsonArray.length(); i++) {
                suffixList.add(jsonArray.optString(i));
            }
        }
        // autoDefinition reads suffixList, lines and rateIndex, so it can run only after all three
        // are filled.
        DefinReference = autoDefinition(autoSelect);
        Log.v("zhangsan", "优先清晰度" + DefinReference);
        defualtLine = 0;
        // If the chosen column holds "0" in row 0, the server default rateIndex is used instead.
        // For example, if the suffix lookup gives column 0 and lines[0][0] is "0", DefinReference
        // becomes rateIndex. A null cell here throws NullPointerException.
        if (lines[0][DefinReference].equals("0") || lines[defualtLine][DefinReference].isEmpty()) {
            DefinReference = rateIndex;
            Log.v("zhangsan", "应选清晰度" + DefinReference);
        }
        // Without vid, cdsnStreamName keeps its previous value, and getVideoID uses that value.
        if (VideoLevelsObject.has("vid")) {
            cdsnStreamName = VideoLevelsObject.optString("vid");

        }
        ak2 = RalvalorApplication.AK2;
        videoID = getVideoID(cdsnStreamName, defualtLine, DefinReference);

    }

    /**
     * Returns the first column whose suffix equals tempSuffix, ignoring case, and whose row-0 cell
     * is not "0", and 0 otherwise. Example: with suffixList ["_720p","_480p"] and lines[0]
     * starting "0","32", asking for "_720p" matches column 0 but its cell is "0". No other suffix
     * matches, so 0 is returned, and the caller's row-0 check then switches to rateIndex. A null
     * tempSuffix throws once the list is non-empty.
     */
    public int selectRateIndex(String tempSuffix) {
        int tempindex = 0;
        if (suffixList != null && suffixList.size() > 0) {
            for (int i = 0; i < suffixList.size(); i++) {
                if (tempSuffix.equalsIgnoreCase(suffixList.get(i))) {
                    if (!lines[0][i].equals("0")) {
                        tempindex = i;
                        break;
                    }
                }

            }
        }
        return tempindex;
    }

    /**
     * 获取首页第一次进入获取Url<br>
     *
     * @param roomListInfo 房间列表信息
     */
    public RoomListInfo getFirstVideoUrl(RoomListInfo roomListInfo, boolean autoSelect) {
        // Builds a play URL from a room-list entry alone. preline holds Base64 text of a config
        // shaped like the cdns value but without line names, and videoId is the stream name.
        // Returns null when either is null or empty. Otherwise it returns the same roomListInfo,
        // with videoURL set only if every step succeeds, because any exception is swallowed.
        if (null == roomListInfo.preline || roomListInfo.preline.isEmpty() || null == roomListInfo.videoId || roomListInfo.videoId.isEmpty()) {
            return null;
        }
        byte[] a = Base64.decode(roomListInfo.preline.toCharArray());
        String line = new String(a);
        Log.v("zhangsan", "line" + line);

        // The decoded config overwrites the same shared fields that parsecdns fills, so this
        // instance now describes the list entry.
        try {
            JSONObject vidJSONObject = new JSONObject(line);
            rateIndex = vidJSONObject.optInt("rateIndex");
            isLocalFirst = vidJSONObject.optInt("localFirst") == 1;
            JSONArray jsonArray;
            rateNames.clear();
            if (vidJSONObject.has("rate")) {
                rateNames = new ArrayList<String>();
                jsonArray = vidJSONObject.optJSONArray("rate");
                for (int i = 0; i < jsonArray.length(); i++) {
                    rateNames.add(jsonArray.optString(i));
                }
            }

            if (vidJSONObject.has("square")) {
                jsonArray = vidJSONObject.optJSONArray("square");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsonArray1 = jsonArray.optJSONArray(i);
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        if (TextUtils.isEmpty("")) {
                            lines[i][j] = jsonArray1.optString(j);
                        } else {
                            lines[i][j] = jsonArray1.optString(j).equals("0") ? "0" : "";
                        }
                    }
                }
            }
            suffixList.clear();
            if (vidJSONObject.has("suffix")) {
                suffixList = new ArrayList<String>();
                jsonArray = vidJSONObject.optJSONArray("suffix");
                for (int i = 0; i < jsonArray.length(); i++) {
                    suffixList.add(jsonArray.optString(i));
                }
            }

            DefinReference = autoDefinition(autoSelect);
            defualtLine = 0;
            if (lines[0][DefinReference].equals("0") || lines[defualtLine][DefinReference].isEmpty()) {
                DefinReference = rateIndex;
            }
            // videoId becomes the stream name before the URL is built, so later getVideoID calls
            // on this instance reuse it.
            cdsnStreamName = roomListInfo.videoId;
            ak2 = RalvalorApplication.AK2;

            // The result is stored both in the entry and in this instance's videoID.
            roomListInfo.videoURL = videoID = getFirstVideoID(roomListInfo, defualtLine, DefinReference);
        } catch (Exception e) {
        }
        return roomListInfo;

    }


    /**
     * Does the same mapping as getVideoID, but takes the stream name from roomListInfo.videoId and
     * also copies LineNum1 and LineNum2 into the entry. If the template is null, it asks
     * RalvalorApplication.getCdnLines to load the table and returns the previous baseUrl without
     * dispatch.
     */
    public String getFirstVideoID(RoomListInfo roomListInfo, int defualtline, int definReference) {
        DLStreamName = "";
        DefinReference = definReference;
        defualtLine = defualtline;
        suffix = suffixList.get(DefinReference);
        String tmp = lines[defualtLine][definReference];
        LineNum1 = Integer.parseInt(tmp) / 10;
        LineNum2 = Integer.parseInt(tmp.substring(tmp.length() - 1));
        roomListInfo.LineNum1 = LineNum1;
        roomListInfo.LineNum2 = LineNum2;

        if (RalvalorApplication.mDictObject[LineNum1][LineNum2] == null) {
            RalvalorApplication.getCdnLines();
            return baseUrl;
        }
        String url = RalvalorApplication.mDictObject[LineNum1][LineNum2].replace("{0}", roomListInfo.videoId);
        int index = url.indexOf("{");
        if (index > 0) {
            int index1 = url.indexOf("}");
            if (index1 > index) {
                String s = url.substring(index + 1, index1);
                if (LineNum1 == 26 || LineNum1 == 27) {
                    baseUrl = url.replace("{" + s + "}", suffixList.get(definReference) + "_h265");
                } else {
                    baseUrl = url.replace("{" + s + "}", suffixList.get(definReference));

                }

                Log.v("zhangsan", "baseUrlbaseUrl111" + baseUrl);
            }
        } else {
            baseUrl = url;
        }
        videoID = getIpVideoUrl(baseUrl, roomListInfo.videoId);
        return videoID;
    }

    /**
     * Sends a filled template URL to the dispatch helper for the current LineNum1 and returns its
     * result, or returns the URL unchanged for groups without a helper. Groups 1 and 2 use
     * getDLdnsVideoID, 15 uses getDXIP, 17, 25 and 26 use getYFIP, 3 and 4 use getWSIP, 20 and 27
     * use getALiIP, and 23 uses getTXIP. Group 7 returns at once. No group matches more than one
     * helper.
     */
    private String getIpVideoUrl(String Url, String cdsnStreamName) {
        originalLine = "" + LineNum1 + LineNum2;
        // systemTime must be set before the helpers run, because getIPparam sends it as playNum.
        long today = System.currentTimeMillis() / 1000;
        systemTime = (int) today;

        if (LineNum1 == 7) {
            return Url;
        }
        String url = Url;
        if (LineNum1 == 1 || LineNum1 == 2) {
            url = getDLdnsVideoID(url, cdsnStreamName, LineNum2);
        }
        if (LineNum1 == 15) {
            url = getDXIP(url, cdsnStreamName);
        }
        if (LineNum1 == 17 || LineNum1 == 25 || LineNum1 == 26) {
            url = getYFIP(url, cdsnStreamName, LineNum1, LineNum2);
        }
        if (LineNum1 == 3 || LineNum1 == 4) {
            url = getWSIP(url, cdsnStreamName, LineNum2);
        }
        if (LineNum1 == 20 || LineNum1 == 27) {
            url = getALiIP(url, cdsnStreamName, LineNum2);
        }
        if (LineNum1 == 23) {
            url = getTXIP(url, cdsnStreamName, LineNum2);
        }
        return url;
    }

    /**
     * Makes cell [defualtline][definReference] of lines current and returns its play URL. It
     * overwrites DefinReference, defualtLine, suffix, LineNum1, LineNum2, baseUrl, videoID,
     * originalLine and systemTime, and clears DLStreamName. A null or non-numeric cell, or a
     * column beyond suffixList, throws to the caller.
     */
    public String getVideoID(String cadsn, int defualtline, int definReference) {
        DLStreamName = "";
        DefinReference = definReference;
        suffix = suffixList.get(DefinReference);
        defualtLine = defualtline;
        String tmp = lines[defualtLine][definReference];
        // Example: cell "42" gives LineNum1 = 42 / 10 = 4 and, from the last digit, LineNum2 = 2.
        LineNum1 = Integer.parseInt(tmp) / 10;
        LineNum2 = Integer.parseInt(tmp.substring(tmp.length() - 1));

        // A null template means the table is not loaded. getCdnLines is asked to load it, and the
        // previous baseUrl is returned without dispatch, so the caller may get null or a URL built
        // for an earlier cell.
        if (RalvalorApplication.mDictObject[LineNum1][LineNum2] == null) {
            RalvalorApplication.getCdnLines();
            return baseUrl;
        }
        String url = RalvalorApplication.mDictObject[LineNum1][LineNum2].replace("{0}", cadsn);
        // After {0} is replaced, a remaining brace group such as {_700|_400} is replaced whole by
        // the definition's suffix, and its inner text is never used. A template ending
        // /zqlive/{0}{_700|_400}, with stream abc and suffix _400, ends /zqlive/abc_400. Groups 26
        // and 27 add _h265 after the suffix. If a '{' has no '}' after it, baseUrl keeps its
        // previous value.
        int index = url.indexOf("{");
        if (index > 0) {
            int index1 = url.indexOf("}");
            if (index1 > index) {
                String s = url.substring(index + 1, index1);
                if (LineNum1 == 26 || LineNum1 == 27) {
                    baseUrl = url.replace("{" + s + "}", suffixList.get(definReference) + "_h265");
                } else {
                    baseUrl = url.replace("{" + s + "}", suffixList.get(definReference));

                }
                Log.v("zhangsan", "baseUrlbaseUrl" + baseUrl);
            }
        } else {
            baseUrl = url;
        }
        videoID = getIpVideoUrl(baseUrl, cadsn);
        return videoID;
    }


    /**
     * Queries the endpoint in v with the dx parameters, which carry no stream name. The reply must
     * have code 0 and a data.ipList array. One entry is drawn with Random over the whole list and
     * kept in dlIP. The result always uses the http scheme, whatever LineNum2 is, and any failed
     * step returns the input URL.
     */
    private String getDXIP(String url, String cadsn) {
        String v = "ipdispatch.live.xycdn.com/dnsQuery";
        String retString = cdnDictionary.nativeHttpTextGet(v, getIPparam("dx", cadsn));

        if ((null == retString) || (retString.isEmpty())) {
            return url;
        }
        boolean ret = true;
        if (!retString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(retString);
                int code = jsonObject.optInt("code");
                if (code == 0) {
                    jsonObject = jsonObject.optJSONObject("data");
                    JSONArray jsonarray = jsonObject.optJSONArray("ipList");
                    if (jsonarray.length() == 0) {
                        return url;
                    }
                    Random rand = new Random();
                    int num = rand.nextInt(jsonarray.length());
                    String suggestion = jsonarray.getString(num);
                    dlIP = suggestion;

                    String IpCompile = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
                    Pattern p = Pattern.compile(IpCompile);
                    Matcher m = p.matcher(suggestion);
                    if (m.find()) {
                        retString = String.format("http://%s/%s", suggestion, url.substring(url.indexOf("://") + 3));
                        this.cdsnStreamName_4_md5 = cadsn;
                    } else {
                        ret = false;
                    }
                } else {
                    ret = false;
                }
            } catch (JSONException e) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if (ret) {
            return retString;
        }
        return url;
    }

    /**
     * Variant 1 queries with the yfrtmp parameters. Variant 2 uses yffreeflow for group 25 and
     * yfhdl otherwise, and other variants return the URL untouched. One entry of the reply's ips
     * array is drawn at random and becomes the host of an rtmp URL for variant 1 or an http URL
     * for variant 2.
     */
    private String getYFIP(String url, String cadsn, int lineNum1, int lineNum2) {
        boolean ret = true;
        String iPparam;
        if (lineNum2 == 1) {
            iPparam = getIPparam("yfrtmp", cadsn);
        } else if (lineNum2 == 2) {
            iPparam = getIPparam(lineNum1 == 25 ? "yffreeflow" : "yfhdl", cadsn);
        } else {
            return url;
        }
        String retString = cdnDictionary.syncHttpGet("https://livedns.yfcloud.com/d/YOUR_APP_ID?" + iPparam, 1550);
        // When the HTTPS request gives null or empty text, the same query is sent once more over
        // plain HTTP. A second empty reply returns the input URL.
        if (retString == null || retString.isEmpty()) {
            // https 失败时改用 http 重试
            String newUrl = "https://livedns.yfcloud.com/d/YOUR_APP_ID?";
            retString = cdnDictionary.syncHttpGet(newUrl.replace("https", "http") + iPparam, 1550);
            if (retString == null || retString.isEmpty()) {
                return url;
            }
        }

        Log.v("zhangsan", "云帆IP调度" + retString);
        if (!retString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(retString);
                if (jsonObject.has("ips")) {
                    JSONArray jsonarray = jsonObject.optJSONArray("ips");
                    if (jsonarray.length() == 0) return url;

                    Random rand = new Random();
                    int num = rand.nextInt(jsonarray.length());
                    String suggestion = jsonarray.getString(num);

                    dlIP = suggestion;

                    String IpCompile = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
                    Pattern p = Pattern.compile(IpCompile);
                    Matcher m = p.matcher(suggestion);
                    if (m.find()) {
                        retString = String.format(lineNum2 == 1 ? "rtmp://%s/%s" : "http://%s/%s", suggestion, url.substring(url.indexOf("://") + 3));
                        this.cdsnStreamName_4_md5 = cadsn;
                    } else {
                        ret = false;
                    }
                } else {
                    ret = false;
                }

            } catch (JSONException e) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if (ret) {
            return retString;
        }
        return url;
    }

    /**
     * Variant 1 sends the txrtmp parameters and variant 2 the txhdl ones, and other variants
     * return the URL untouched. The reply's sug array supplies the node. A single entry is used
     * directly; otherwise Random picks an index below the length minus one. The URL is rebuilt as
     * in getDXIP, with rtmp for variant 1 and http for variant 2.
     */
    private String getTXIP(String url, String cadsn, int lineNum2) {
        boolean ret = true;
        String retString;
        if (lineNum2 == 1) {
            retString = getIPparam("txrtmp", cadsn);
        } else if (lineNum2 == 2) {
            retString = getIPparam("txhdl", cadsn);
        } else {
            return url;
        }
        retString = cdnDictionary.syncHttpGet("zhitongche.cdn.livesite.example/dispatcher?" + retString, 1550);

        Log.v("zhangsan", "腾讯IP调度" + retString);
        if ((null == retString) || (retString.isEmpty())) {
            return url;
        }
        if (!retString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(retString);
                if (jsonObject.has("sug")) {
                    JSONArray jsonarray = jsonObject.optJSONArray("sug");
                    if (jsonarray.length() == 0) return url;

                    String suggestion = "";
                    if (jsonarray.length() == 1) {
                        suggestion = jsonarray.getString(0);
                    } else {
                        Random rand = new Random();
                        int num = rand.nextInt(jsonarray.length() - 1);
                        suggestion = jsonarray.getString(num);
                    }
                    Log.v("zhangsan", "sugIP" + suggestion);
                    dlIP = suggestion;


                    String IpCompile = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
                    Pattern p = Pattern.compile(IpCompile);
                    Matcher m = p.matcher(suggestion);
                    if (m.find()) {
                        retString = String.format(lineNum2 == 1 ? "rtmp://%s/%s" : "http://%s/%s", suggestion, url.substring(url.indexOf("://") + 3));
                        this.cdsnStreamName_4_md5 = cadsn;

                    } else {
                        ret = false;
                    }
                } else {
                    ret = false;
                }

            } catch (JSONException e) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if (ret) {
            return retString;
        }
        return url;
    }

    /**
     * Same flow as getTXIP, with the ALihdl or ALirtmp parameters, and sent through
     * nativeHttpTextGet rather than syncHttpGet. An empty sug array, a reply without sug, or an
     * entry without a dotted-quad match all return the input URL.
     */
    private String getALiIP(String url, String cadsn, int lineNum2) {
        boolean ret = true;
        String retString;
        if (lineNum2 == 2) {
            retString = getIPparam("ALihdl", cadsn);
        } else if (lineNum2 == 1) {
            retString = getIPparam("ALirtmp", cadsn);
        } else {
            return url;
        }
        retString = cdnDictionary.nativeHttpTextGet("httpdns.alicdn.com/dns_resolve_stream_dispatch?", retString);

        Log.v("zhangsan", "AliIP调度" + retString);
        if ((null == retString) || (retString.isEmpty())) {
            return url;
        }
        if (!retString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(retString);
                if (jsonObject.has("sug")) {
                    JSONArray jsonarray = jsonObject.optJSONArray("sug");
                    if (jsonarray.length() == 0) return url;

                    String suggestion = "";
                    if (jsonarray.length() == 1) {
                        suggestion = jsonarray.getString(0);
                    } else {
                        Random rand = new Random();
                        int num = rand.nextInt(jsonarray.length() - 1);
                        suggestion = jsonarray.getString(num);
                    }
                    Log.v("zhangsan", "sugIP" + suggestion);
                    dlIP = suggestion;


                    String IpCompile = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
                    Pattern p = Pattern.compile(IpCompile);
                    Matcher m = p.matcher(suggestion);
                    if (m.find()) {
                        retString = String.format(lineNum2 == 1 ? "rtmp://%s/%s" : "http://%s/%s", suggestion, url.substring(url.indexOf("://") + 3));
                        this.cdsnStreamName_4_md5 = cadsn;
                    } else {
                        ret = false;
                    }
                } else {
                    ret = false;
                }

            } catch (JSONException e) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if (ret) {
            return retString;
        }
        return url;
    }


    /**
     * Reads the LineNum1 and LineNum2 fields rather than its lineNum2 parameter; getIpVideoUrl
     * passes the same value, so they agree. Unlike the other helpers, it gets back a complete URL
     * as plain text, not JSON. The node host is taken from that URL and its query string is
     * carried over.
     */
    private String getWSIP(String url, String cadsn, int lineNum2) {
        String ip;
        String retString;
        if (LineNum2 == 1) {
            ip = "wsngb.cdn.livesite.example/zqlive/?";
            retString = "get_url=2";
        } else if (LineNum2 == 2) {
            ip = "wshdl.load.cdn.livesite.example/zqlive/?";
            retString = "get_url=1";
        } else {
            return url;
        }
        retString = cdnDictionary.nativeHttpTextGet(ip, retString);

        Log.v("zhangsan", "网宿IP调度" + retString);
        if ((null == retString) || (retString.isEmpty())) {
            return url;
        }
        if (!retString.equals("")) {
            // 去掉空白和换行
            retString = Pattern.compile("\\s*|\r|\n").matcher(retString).replaceAll("");
        }

        if (LineNum1 == 3 || LineNum1 == 4) {
            if (LineNum2 == 1 && retString != null) {
                String a, b;
                // For variant 1, the path after zqlive/ in the template URL (stream plus suffix)
                // is kept and the reply's host becomes dlIP. The reply's query is appended, with
                // wsngb renamed to wsrtmp for group 3 or wsrtmp.load for group 4. Path abc_800 and
                // reply query ?k=1 give rtmp, dlIP, /zqlive/abc_800?k=1. A reply lacking '/' after
                // its host or lacking '?' throws StringIndexOutOfBoundsException.
                a = url.substring(url.indexOf("zqlive/") + 7);
                b = retString.substring(retString.indexOf("://") + 3);

                dlIP = b.substring(0, b.indexOf("/"));
                b = retString.substring(retString.indexOf("?"));
                if (LineNum1 == 3) {
                    if (b.contains("wsngb")) {
                        b = b.replace("wsngb", "wsrtmp");
                    }
                } else {
                    if (b.contains("wsngb")) {
                        b = b.replace("wsngb", "wsrtmp.load");
                    }
                }

                return "rtmp://" + dlIP + "/zqlive/" + a + b;

            }
            if (LineNum2 == 2 && retString != null) {
                String b;
                // For variant 2, the whole template URL without its scheme goes after the node
                // host, followed by the reply's query.
                b = retString.substring(retString.indexOf("://") + 3);
                dlIP = b.substring(0, b.indexOf("/"));
                b = retString.substring(retString.indexOf("?"));
                url = "http://" + dlIP + "/" + url.substring(url.indexOf("://") + 3) + b;
            }
        }

        return url;

    }


    /**
     * Both parameter strings are built up front, though only one is sent: variant 1 sends the rtmp
     * query on the first path, and variant 2 sends the hdl query on the second. The sug reply is
     * handled as in getTXIP, and the rebuilt URL uses rtmp for variant 1 and http for variant 2.
     */
    private String getDLdnsVideoID(String url, String cadsn, int lineNum2) {
        String s = "/dnionget-bf?";
        String IP = getIPparam("dlrtmp", cadsn);
        String s1 = "/hdlpull?";
        String IPhdl = getIPparam("dlhdl", cadsn);
        boolean ret = true;
        String retString;
        if (lineNum2 == 1) {
            retString = cdnDictionary.nativeHttpTextGet("dnionzqlive.dnion.com", s + IP);
        } else if (lineNum2 == 2) {
            retString = cdnDictionary.nativeHttpTextGet("dnionzqlive.dnion.com", s1 + IPhdl);
        } else {
            return url;
        }
        if ((null == retString) || (retString.isEmpty())) {
            return url;
        }
        Log.v("zhangsan", "帝联IP调度" + retString);
        String suggestion = "";
        if (!retString.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(retString);
                if (jsonObject.has("sug")) {
                    JSONArray jsonarray = jsonObject.optJSONArray("sug");
                    if (jsonarray.length() == 0) return url;

                    if (jsonarray.length() == 1) {
                        suggestion = jsonarray.getString(0);
                    } else {
                        Random rand = new Random();
                        int num = rand.nextInt(jsonarray.length() - 1);
                        suggestion = jsonarray.getString(num);
                    }

                    dlIP = suggestion;


                    String IpCompile = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";
                    Pattern p = Pattern.compile(IpCompile);
                    Matcher m = p.matcher(suggestion);
                    if (m.find()) {
                        retString = String.format(lineNum2 == 1 ? "rtmp://%s/%s" : "http://%s/%s", suggestion, url.substring(url.indexOf("://") + 3));
                        this.cdsnStreamName_4_md5 = cadsn;
                    } else {
                        ret = false;
                    }
                } else {
                    ret = false;
                }

            } catch (JSONException e) {
                ret = false;
            }
        } else {
            ret = false;
        }

        if (ret) {
            return retString;
        }
        return url;
    }

    // 拼接各CDN调度接口的查询参数
    private String getIPparam(String kind, String cadsn) {
        // Each query starts with r, the current time in milliseconds, and 4G=0. The kind then adds
        // fields such as host or domain, app, protocol, stream and playNum, plus platform=4 for
        // the ALi and tx kinds. An unknown kind gets only the common prefix. playNum is
        // systemTime, so getIpVideoUrl must run first.
        String s = "r=" + System.currentTimeMillis() + "&4G=0";
        if (kind.equals("dlrtmp")) {
            s = s + "&app=zqlive&domain=www.livesite.example&protocol=rtmp&stream=" + cadsn + "&playNum=" + systemTime;
        } else if (kind.equals("dlhdl")) {
            s = s + "&domain=www.livesite.example&protocol=hdl&stream=" + cadsn + "&playNum=" + systemTime;
        } else if (kind.equals("yfrtmp")) {
            s = s + "&host=yfrtmp.cdn.livesite.example&app=zqlive&stream=" + cadsn + "&playNum=" + systemTime;
        } else if (kind.equals("yfhdl")) {
            s = s + "&host=yfhdl.cdn.livesite.example&app=zqlive&stream=" + cadsn + "&playNum=" + systemTime;
        } else if (kind.equals("yffreeflow")) {
            s = s + "&host=yffreeflow.livesite.example&app=zqlive&stream=" + cadsn + "&playNum=" + systemTime;
        } else if (kind.equals("dx")) {
            s = s + "&domain=ebithdl.cdn.livesite.example&playNum=" + systemTime;
        } else if (kind.equals("ALihdl")) {
            s = s + "&app=zqlive&domain=alhdl.cdn.livesite.example&protocol=hdl&stream=" + cadsn + "&playNum=" + systemTime + "&platform=4";
        } else if (kind.equals("ALirtmp")) {
            s = s + "&app=zqlive&domain=alrtmp.cdn.livesite.example&protocol=rtmp&stream=" + cadsn + "&playNum=" + systemTime + "&platform=4";
        } else if (kind.equals("txrtmp")) {
            s = s + "&app=zqlive&domain=txrtmp.cdn.livesite.example&protocol=rtmp&stream=" + cadsn + "&playNum=" + systemTime + "&platform=4";
        } else if (kind.equals("txhdl")) {
            s = s + "&app=zqlive&domain=txhdl.cdn.livesite.example&protocol=hdl&stream=" + cadsn + "&playNum=" + systemTime + "&platform=4";
        }
        return s;
    }


    /**
     * Stores the session values uid, gid, sid and timestamp from a reply object. Missing keys
     * become 0 or empty text.
     */
    public void setLiveRoomInfo(JSONObject inputJSONObject) {
        try {
            this.uID = inputJSONObject.optInt("uid");
            this.gID = inputJSONObject.optLong("gid");
            this.sID = inputJSONObject.optString("sid");
            this.timestamp = inputJSONObject.optInt("timestamp");
        } catch (Exception e) {

        }
    }

    /**
     * Chooses the starting definition column. With autoSelect it looks for an empty suffix, and
     * off Wi-Fi it uses the suffix saved in SettingHelper. On Wi-Fi with localFirst it asks for
     * _480p, and otherwise it returns rateIndex as it is. Each selectRateIndex path falls back to
     * column 0 when nothing usable matches, and the callers still check the result against row 0
     * of lines.
     */
    public int autoDefinition(boolean autoSelect) {
        if (autoSelect) {
            return selectRateIndex("");
        }
        if (!isWifiActive()) {//非wifi 网络
            Log.d("AUTO_DEFIN", "not wifi use: 2");

            String dn = SettingHelper.getInstance().getUserDefin();

            Log.d("AUTO_DEFIN", "setting use: " + dn);

            return selectRateIndex(dn);
        }


        if (isLocalFirst) {
            return selectRateIndex("_480p");
        } else {
            Log.d("AUTO_DEFIN", "setting use: " + rateIndex);
            return rateIndex;
        }
    }

    /**
     * 判断是不是处于WIFI状态
     */
    private boolean isWifiActive() {
        return RalvalorApplication.isWifi();
    }


    //返回mediainfo给调试信息
    public void getMediaInfo(MediaInfo mi) {
        // Copies the resolution and bit-rate strings from tracks whose type is 1. With several
        // such tracks the last one wins, and a null track list leaves both fields as they were.
        YfTrackInfo[] track = mi.getTrackInfo();
        if (track != null) {
            for (YfTrackInfo info : track) {
                YfMediaFormat format = info.getFormat();
                if (info.getTrackType() == 1) {
                    videoResolution = format.getString("Yf-resolution-ui");
                    videoBitRate = format.getString("Yf-bit-rate-ui");
                }
            }
        }
    }

    /**
     * 获取房间信息
     */
    public String getRoomInfo(int mVideoHeight) {
        // Builds a multi-line debug report and needs videoID and userLevelData to be non-null, or
        // it throws NullPointerException. The stream name is the last path segment of videoID
        // before any query, so a path ending /zqlive/abc_400?x=1 gives abc_400. liveTime is in
        // seconds, hence the multiplication by 1000. The mVideoHeight argument is printed as
        // given.
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String[] url = videoID.split("\\?");
        String[] parts = url[0].split("/");
        String LiuName = parts[parts.length - 1];
        sb.append("房间信息>>")
                .append("\n播放类型:").append(videoType)
                .append("\n标题:").append(channelTitle)
                .append("\n房间地址:").append(Url)
                .append("\n房间状态:").append(channelStatus)
                .append("\n房间id:").append(roomID)
                .append("\n主播id:").append(AnchorID)
                .append("\n游戏id:").append(gameID)
                .append("\n\n用户信息>>")
                .append("\nuid:").append(this.userLevelData.fromuid)
                .append("\ngid:").append(this.userLevelData.fromid)
                .append("\n昵称:").append(this.userLevelData.fromname)
                .append("\n\n视频信息>>")
                .append("\n分辨率:").append(videoResolution)
                .append("\n码率:").append(videoBitRate)
                .append("\n实时帧率:").append(mVideoHeight)
                .append("\n当前线路:").append(LineNum1).append(LineNum2)
                .append("\n可用线路:").append(getLines())
                .append("\n\n线路信息>>")
                .append("\n流名:").append(LiuName)
                .append("\n线路:").append(LineNum1).append("号")
                .append("\n线路节点:").append(dlIP)
                .append("\n我的电脑:").append(this.userLevelData.ip)
                .append("\n开播时间:").append(formatter1.format(new Date(liveTime * 1000)))
                .append("\n当前画面:").append(formatter1.format(new Date(System.currentTimeMillis())));
        return sb.toString();
    }

    /**
     * Renders the grid as nested brackets. It skips rows whose first cell is null or empty and
     * ends each row at its first null or empty cell, and "0" cells are printed. Rows {"32","31"}
     * and {"12"} with nothing else give [[32,31],[12]].
     */
    private String getLines() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] == null
                    || lines[i].length == 0
                    || TextUtils.isEmpty(lines[i][0])) {
                continue;
            }
            if (i > 0) {
                sb.append(",");
            }
            sb.append("[");
            for (int j = 0; j < lines[i].length; j++) {
                if (TextUtils.isEmpty(lines[i][j])) {
                    break;
                }
                if (j > 0) {
                    sb.append(",");
                }
                sb.append(lines[i][j]);
            }
            sb.append("]");
        }
        sb.append("]");
        return sb.toString();
    }


    /**
     * 纯音频流切换
     */
    public String changeToAudioLine() {

        // Searches only when the current group is not 1, 4, 17 or 20. If it already is one of
        // them, the current videoID is returned.
        if (LineNum1 != 1 && LineNum1 != 4 && LineNum1 != 17 && LineNum1 != 20) {
            int lineRow = 0;
            int lineCol = 0;
            int num = 0;
            int lineNum2 = 0;
            out:
            for (int i = 1; i < lines.length; i++) {
                for (int j = 0; j < lines[i].length; j++) {
                    String str = lines[j][i];
                    if (str != null && !TextUtils.isEmpty("" + str) && !TextUtils.equals("" + str, "0")) {
                        num = Integer.parseInt(str) / 10;
                        lineNum2 = Integer.parseInt(str.substring(str.length() - 1));
                        if (num == 1 || num == 4 || num == 17 || num == 20) {
                            lineRow = j;
                            lineCol = i;
                            break out;
                        }
                    }
                }
                if (num == 1 || num == 4 || num == 17 || num == 20) {
                    break;
                }
            }
            if (lineRow != 0 && lineCol != 0) {

                // getVideoID switches the current line and definition state to the found cell. It
                // does this before the audio URL is checked or returned.
                String url = getVideoID(cdsnStreamName, lineRow, lineCol);
                // The query from dispatch is dropped and only-audio=1 is appended in its place;
                // the flag is appended even if url came back empty. LineNum1 and LineNum2 receive
                // the values getVideoID already derived from the same cell.
                if (url.contains("?")) {
                    url = url.substring(0, url.indexOf("?"));
                }
                if (!TextUtils.isEmpty(url)) {
                    videoID = url;
                    LineNum1 = num;
                    LineNum2 = lineNum2;
                    Log.v("lisi", "切换到了音频地址" + videoID + "以及线路 LineNum1_" + LineNum1 + ":LineNum2_" + LineNum2);
                }

                return url + "?only-audio=1";
            }
            // With no usable cell, the current videoID is returned. String concatenation turns a
            // null videoID into the text "null".
            return "" + videoID;
        }
        return "" + videoID;
    }
}
