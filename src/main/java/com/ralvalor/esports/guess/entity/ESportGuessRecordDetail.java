/*
 * Holds the detail of one bet as decoded by Gson: the match it was placed on, that match's teams,
 * the bet's event and option, and its outcome. It has only getters and does no work of its own.
 */
package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The detail of one bet: the match it was on and how it ended. status: 1 waiting for the draw,
 * 2 drawn, 3 failed.
 */
public class ESportGuessRecordDetail {

    @SerializedName("trade_no")
    private String tradeNo;
    /**
     * Unlike ESportGuessRecord, the detail carries the match id and the start time.
     */
    @SerializedName("match_id")
    private int matchId;
    @SerializedName("match_name")
    private String matchName;
    @SerializedName("game_logo")
    private String gameLogo;
    /**
     * Milliseconds.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("round")
    private int round;
    /**
     * The JSON key is team while the field is teams. It has no initializer, so a reply without the
     * key leaves getTeams() returning null rather than an empty list.
     */
    @SerializedName("team")
    private List<ESportGuessTeamData> teams;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("odds_name")
    private String oddsName;
    @SerializedName("result_odds_name")
    private String resultOddsName;
    /**
     * Unlike the list record, the detail has no currency field, so the unit of count and income is
     * not recorded here.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("odds")
    private double odds;
    @SerializedName("status")
    private int status;
    @SerializedName("income")
    private int income;

    public String getTradeNo() {
        return tradeNo;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getRound() {
        return round;
    }

    public List<ESportGuessTeamData> getTeams() {
        return teams;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getEventName() {
        return eventName;
    }

    public String getOddsName() {
        return oddsName;
    }

    public String getResultOddsName() {
        return resultOddsName;
    }

    public int getCount() {
        return count;
    }

    public double getOdds() {
        return odds;
    }

    public int getStatus() {
        return status;
    }

    public int getIncome() {
        return income;
    }
}
