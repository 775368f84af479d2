/*
 * Holds one game result record parsed from JSON, with a plain getter and setter for each of its
 * seven fields; nothing is checked or derived.
 */
package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏结果信息
 * <p>
 */
public class DuoGameResultInfo {

    /**
     * Gson matches each field to the JSON key in its SerializedName, so a Java field can be
     * renamed freely, but changing the quoted string breaks parsing of that key.
     */
    @SerializedName("uid")
    private int uid;

    @SerializedName("rank")
    private int rank;

    @SerializedName("duoNickname")
    private String duoNickname;

    /**
     * Numeric fields stay 0 and text fields stay null when their key is absent, so a missing value
     * cannot be told apart from a real zero or from an absent string.
     */
    @SerializedName("ticket")
    private int ticket;

    @SerializedName("cup")
    private int cup;

    @SerializedName("cupName")
    private String cupName;

    @SerializedName("awardContent")
    private String awardContent;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDuoNickname() {
        return duoNickname;
    }

    public void setDuoNickname(String duoNickname) {
        this.duoNickname = duoNickname;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getCup() {
        return cup;
    }

    public void setCup(int cup) {
        this.cup = cup;
    }

    public String getCupName() {
        return cupName;
    }

    public void setCupName(String cupName) {
        this.cupName = cupName;
    }

    public String getAwardContent() {
        return awardContent;
    }

    public void setAwardContent(String awardContent) {
        this.awardContent = awardContent;
    }
}
