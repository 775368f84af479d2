/*
 * Holds one of the user's bets on a match, filled by Gson from the JSON keys named in each
 * annotation and read back through getters only. getOption turns the option strings into an
 * org.json array for callers that work with JSONArray.
 */
package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONArray;

/**
 * One of the user's bets on a match.
 */
public class EsportGuessMatchGuessData {

    @SerializedName("event_id")
    private int eventId;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("option")
    private List<String> option;
    @SerializedName("option_index")
    private int optionIndex;
    @SerializedName("value")
    private String value;
    @SerializedName("team")
    private List<ESportGuessTeamData> teams;
    @SerializedName("result")
    private String result;
    /**
     * Seconds.
     */
    @SerializedName("bet_time")
    private long betTime;
    /**
     * 1 while the bet can still be changed.
     */
    @SerializedName("status")
    private int status;

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Builds a new JSONArray on each call. A missing option list gives an empty array rather than
     * null, so callers can read its length without a null check.
     */
    public JSONArray getOption() {
        return option == null ? new JSONArray() : new JSONArray(option);
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public String getValue() {
        return value;
    }

    public List<ESportGuessTeamData> getTeams() {
        return teams;
    }

    public String getResult() {
        return result;
    }

    public long getBetTime() {
        return betTime;
    }

    public int getStatus() {
        return status;
    }
}
