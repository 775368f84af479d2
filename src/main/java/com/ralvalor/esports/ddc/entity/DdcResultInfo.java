package com.ralvalor.esports.ddc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The award result of a ddc room: the user's rank (0 when not ranked), score and award, and the
 * room's ranking in order.
 */
public class DdcResultInfo {

    @SerializedName("rank")
    private int rank;
    @SerializedName("score")
    private String score;
    @SerializedName("award")
    private String award;
    @SerializedName("list")
    private List<RankBean> list;

    public int getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getAward() {
        return award;
    }

    public List<RankBean> getList() {
        return list;
    }

    public static class RankBean {
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("score")
        private String score;
        @SerializedName("award")
        private String award;

        public String getNickname() {
            return nickname;
        }

        public String getScore() {
            return score;
        }

        public String getAward() {
            return award;
        }
    }
}
