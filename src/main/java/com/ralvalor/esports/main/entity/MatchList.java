/*
 * Holds one match of a series as mapped by Gson. It covers the league, start and end times, live
 * link, winner, game length, status and number, best-of count, and a raw menu array. Two Team
 * objects carry per-game stats. Integer flags from the server become booleans by comparing with 1.
 * The start time string is parsed again and reformatted on every read.
 */
package com.ralvalor.esports.main.entity;

import com.teltaria.framework.common.TimeUtil;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

public class MatchList {
    @SerializedName("id")
    private String id;
    @SerializedName("series_id")
    private String seriesId;//赛程id

    @SerializedName("league_name")
    private String leagueName;//赛事名称
    @SerializedName("start_time")
    private String startTime;//开始时间
    @SerializedName("end_time")
    private String endTime;//结束时间
    @SerializedName("live_url")
    private String liveUrl;//直播链接
    @SerializedName("winner")
    private String winner;
    @SerializedName("game_time")
    private int gameTime;
    @SerializedName("status")
    private int status;
    @SerializedName("game_no")
    private int gameNo;

    @SerializedName("team1")
    private Team team1;
    @SerializedName("team2")
    private Team team2;
    @SerializedName("team_url")
    private String teamUrl;

    @SerializedName("is_live")
    private int isLive;//0无直播，1有直播
    @SerializedName("menu")
    private JSONArray menu;//菜单列表

    @SerializedName("bo")
    private int bo;
    /**
     * Has no annotation, so Gson matches it only by the field name key. setKey lets a caller
     * assign it after parsing.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Non-static inner class for one side's figures in the game. The flag getters return true only
     * when the stored value is exactly 1, so 0, 2 or a missing key all read as false.
     */
    public class Team {
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("team_abbr_name")
        private String teamAbbrName;
        @SerializedName("team_icon")
        private String teamIcon;
        @SerializedName("score")
        private int score;//比分
        @SerializedName("is_win")
        private int isWin;//0输，1赢

        @SerializedName("golds")
        private int golds;//经济
        @SerializedName("kills")
        private int kills;
        @SerializedName("camp")
        private int camp;
        @SerializedName("round_is_first_five")
        private int roundIsFirstFive;
        @SerializedName("is_first_bloods")
        private int isFirstBloods;//是否第一滴血 0：否；1：是
        @SerializedName("is_five_kills")
        private int isFiveKills;
        @SerializedName("is_ten_kills")
        private int isTenKills;
        @SerializedName("experience")
        private int experience;//经验
        @SerializedName("towers")
        private int towers;//击杀防御塔数

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamAbbrName() {
            return teamAbbrName;
        }

        public String getTeamIcon() {
            return teamIcon;
        }

        public int getScore() {
            return score;
        }

        public boolean isWin() {
            return isWin == 1;
        }

        public int getGolds() {
            return golds;
        }

        public int getKills() {
            return kills;
        }

        public int getCamp() {
            return camp;
        }

        public boolean isFirstFive() {
            return roundIsFirstFive == 1;
        }

        public boolean isFirstBloods() {
            return isFirstBloods == 1;
        }

        public boolean isFiveKills() {
            return isFiveKills == 1;
        }

        public boolean isTenKills() {
            return isTenKills == 1;
        }

        public int getExperience() {
            return experience;
        }

        public int getTowers() {
            return towers;
        }
    }

    public String getId() {
        return id;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getStartTime() {
        // Parses start_time with the pattern yyyy-MM-dd HH:mm:ss and formats the result as HH:mm
        // in SimpleDateFormat's default time zone. A value ending in 19:30:00 gives "19:30".
        long start = TimeUtil.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
        return new SimpleDateFormat("HH:mm").format(new Date(start));
    }

    /**
     * Uses the same parse as getStartTime, but puts year, month and day, written with Chinese date
     * characters, before the clock time.
     */
    public String getLiveStartTime(){
        long start = TimeUtil.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(start));
    }

    /**
     * endTime is returned as the raw server string, unlike the start time, which is reformatted.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getWinner() {
        return winner;
    }

    public int getGameTime() {
        return gameTime;
    }

    public int getStatus() {
        return status;
    }

    public int getGameNo() {
        return gameNo;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public int getBo() {
        return bo;
    }

    /**
     * Any value other than 1, including a missing key, reads as not live.
     */
    public boolean isLive(){
        return isLive == 1;
    }

    public JSONArray getMenu() {
        return menu;
    }

    /**
     * Holds the name, key and url of one menu item, with each field mapped by Gson from the key of
     * the same name.
     */
    public class Menu {
        @SerializedName("name")
        private String name;
        @SerializedName("key")
        private String key;
        @SerializedName("url")
        private String url;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    public String getTeamUrl() {
        return teamUrl;
    }
}
