package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One player's line in a match result. ranking -1 means no result, 0 still playing and 100 out.
 */
public class DuoMatchResultInfo {

    @SerializedName("uid")
    private int uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("ranking")
    private int ranking;
    @SerializedName("score")
    private int score;
    @SerializedName("victory")
    private int victory;
    @SerializedName("defeat")
    private int defeat;
    /**
     * 1 when the player goes on to the next stage.
     */
    @SerializedName("promoted")
    private int promoted;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRanking() {
        return ranking;
    }

    public int getScore() {
        return score;
    }

    public int getVictory() {
        return victory;
    }

    public int getDefeat() {
        return defeat;
    }

    public int getPromoted() {
        return promoted;
    }
}
