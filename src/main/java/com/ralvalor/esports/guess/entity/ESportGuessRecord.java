/*
 * Holds one bet in the user's guess record as decoded by Gson, with read-only getters and no
 * logic.
 */
package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One bet in the user's guess record. status: 1 waiting for the draw, 2 drawn, 3 failed.
 */
public class ESportGuessRecord {

    /**
     * A key missing from the JSON leaves its field at the Java default: null for strings, 0 for
     * count, status and income, and 0.0 for odds. A status of 0 matches none of the three listed
     * codes.
     */
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("game_logo")
    private String gameLogo;
    @SerializedName("match_name")
    private String matchName;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("odds_name")
    private String oddsName;
    @SerializedName("result_odds_name")
    private String resultOddsName;
    @SerializedName("count")
    private int count;
    @SerializedName("currency")
    private String currency;
    /**
     * odds is a double while count and income are ints, and income is stored as received rather
     * than worked out from count and odds.
     */
    @SerializedName("odds")
    private double odds;
    @SerializedName("status")
    private int status;
    @SerializedName("income")
    private int income;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public String getMatchName() {
        return matchName;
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

    public String getCurrency() {
        return currency;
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
