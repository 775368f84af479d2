/*
 * Holds one guessable match as mapped by Gson from snake_case JSON keys, including its teams, odds
 * and timing. Status codes 0 to 4 are kept as constants, and isStart groups two of them. setData
 * merges a freshly parsed copy into an existing object. It copies only the fields whose keys
 * appear in the source JSON, so a partial update leaves the other fields untouched.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;
import com.ralvalor.esports.guess.entity.ESportGuessTeamData;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

public class EsportGuessMatchData {
    /**
     * Values the status field can hold. isStart treats STATUS_CAN_NOT_GUESS and STATUS_GAMING as
     * started, while STATUS_NOT_START, STATUS_GUESSING and STATUS_END are not.
     */
    public static final int STATUS_NOT_START = 0;
    public static final int STATUS_GUESSING = 1;
    public static final int STATUS_CAN_NOT_GUESS = 2;
    public static final int STATUS_GAMING = 3;
    public static final int STATUS_END = 4;

    @SerializedName("id")
    private int id;
    @SerializedName("league_name")
    private String leagueName;
    @SerializedName("league_id")
    private int leagueId;
    @SerializedName("name")
    private String name;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("status")
    private int status;
    @SerializedName("team")
    private List<ESportGuessTeamData> teams;
    @SerializedName("round")
    private int round;
    @SerializedName("event_count")
    private int eventCount;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("game_logo")
    private String gameLogo;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("time")
    private long time;
    @SerializedName("odds")
    private List<Odd> odds;

    /**
     * data is expected to be parsed from this same jsonObject, which only decides which fields to
     * copy. has() is true even for a key whose value is JSON null. In that case the copied value
     * is whatever data holds, for example null for a list or 0 for a number.
     */
    public void setData(EsportGuessMatchData data, JSONObject jsonObject) {
        if (jsonObject.has("event_count")) {
            setEventCount(data.getEventCount());
        }
        if (jsonObject.has("end_time")) {
            setEndTime(data.getEndTime());
        }
        if (jsonObject.has("game_id")) {
            setGameId(data.getGameId());
        }
        if (jsonObject.has("game_logo")) {
            setGameLogo(data.getGameLogo());
        }
        if (jsonObject.has("game_name")) {
            setGameName(data.getGameName());
        }
        if (jsonObject.has("id")) {
            setId(data.getId());
        }
        if (jsonObject.has("league_id")) {
            setLeagueId(data.getLeagueId());
        }
        if (jsonObject.has("league_name")) {
            setLeagueName(data.getLeagueName());
        }
        if (jsonObject.has("name")) {
            setName(data.getName());
        }
        if (jsonObject.has("odds")) {
            setOdds(data.getOdds());
        }
        if (jsonObject.has("round")) {
            setRound(data.getRound());
        }
        if (jsonObject.has("start_time")) {
            setStartTime(data.getStartTime());
        }
        if (jsonObject.has("status")) {
            setStatus(data.getStatus());
        }
        if (jsonObject.has("team")) {
            setTeams(data.getTeams());
        }
        if (jsonObject.has("time")) {
            setTime(data.getTime());
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ESportGuessTeamData> getTeams() {
        return teams;
    }

    public void setTeams(List<ESportGuessTeamData> teams) {
        this.teams = teams;
    }


    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The stored value is kept as received and multiplied by 1000 on read, treating it as seconds
     * and returning milliseconds: 1600 becomes 1600000.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Non-static inner class filled by Gson from each element of the odds array.
     */
    public class Odd {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("odds_value")
        private double value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Divides the raw value by 100 and formats it with exactly two decimals: 185 gives "1.85"
         * and 150 gives "1.50". A new DecimalFormat is built on each call. It rounds half-even by
         * default and uses the default locale's decimal separator.
         */
        public String getValue() {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value / 100);
        }
    }

    public List<Odd> getOdds() {
        return odds;
    }

    public void setOdds(List<Odd> odds) {
        this.odds = odds;
    }

    public boolean isStart() {
        return status == STATUS_CAN_NOT_GUESS || status == STATUS_GAMING;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
