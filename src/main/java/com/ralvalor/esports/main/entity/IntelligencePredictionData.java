/*
 * Holds one prediction an author made on a match, as mapped by Gson from camelCase keys. It covers
 * the match id and names, start date and time, status, result, the option labels, the author's
 * chosen option and the teams.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntelligencePredictionData {

    @SerializedName("matchId")
    private int matchId;
    @SerializedName("name")
    private String name;
    @SerializedName("startDate")
    private String startDate;
    /**
     * Kept as received. getStartTime multiplies it by 1000, so 1700 seconds read back as 1700000
     * milliseconds.
     */
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("status")
    private int status;
    @SerializedName("result")
    private int result;
    @SerializedName("matchName")
    private String matchName;
    /**
     * Gson leaves option, teams and the string fields null when their keys are absent.
     */
    @SerializedName("option")
    private List<String> option;
    @SerializedName("authorOption")
    private int authorOption;

    @SerializedName("teams")
    private List<Team> teams;

    public int getResult() {
        return result;
    }

    public int getAuthorOption() {
        return authorOption;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime * 1000;
    }

    public List<String> getOption() {
        return option;
    }

    public String getName() {
        return name;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public int getMatchId() {
        return matchId;
    }


    /**
     * Non-static inner class filled from each element of the teams array with id, name and logo.
     */
    public class Team {
        @SerializedName("id")
        private int id;
        @SerializedName("teamName")
        private String teamName;
        @SerializedName("logo")
        private String logo;

        public int getId() {
            return id;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getLogo() {
            return logo;
        }
    }

}
