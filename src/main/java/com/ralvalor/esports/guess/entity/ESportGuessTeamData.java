/*
 * Holds one team's name, logo and nested score as decoded by Gson.
 */
package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team of a guess match, with its score once the match has one.
 */
public class ESportGuessTeamData implements Serializable {

    @SerializedName("team_name")
    private String teamName;
    @SerializedName("logo")
    private String logo;
    /**
     * Null when the reply has no score key.
     */
    @SerializedName("score")
    private Score score;

    public String getTeamName() {
        return teamName;
    }

    public String getLogo() {
        return logo;
    }

    public Score getScore() {
        return score;
    }

    /**
     * Score must be Serializable too, since Java serialization of a team would otherwise throw
     * NotSerializableException on a non-null score.
     */
    public static class Score implements Serializable {
        @SerializedName("total")
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
