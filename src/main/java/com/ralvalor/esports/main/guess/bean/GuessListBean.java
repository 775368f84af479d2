/*
 * Holds one guess match as Gson reads it, with its teams and its event groups. The fields have no
 * @SerializedName, so names such as league_name and start_time must match the server's keys
 * exactly. Start and end are int seconds; multiply them by 1000L, not 1000, to get milliseconds,
 * because an int product of a present-day time overflows.
 */
package com.ralvalor.esports.main.guess.bean;

import java.util.List;
import java.util.Map;

/**
 * A guess match with its teams and its event groups. Times are in seconds.
 */
public class GuessListBean {

    private int id;
    private String name;
    private String league_name;
    private String league_logo;
    private int round;
    private int status;
    private int start_time;
    private int end_time;
    private List<TeamBean> team;
    private List<GuessEventBean> group;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_logo() {
        return league_logo;
    }

    public int getRound() {
        return round;
    }

    public int getStatus() {
        return status;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public List<TeamBean> getTeam() {
        return team;
    }

    public List<GuessEventBean> getGroup() {
        return group;
    }

    /**
     * A team; score holds "total" and the scores of the rounds.
     */
    public static class TeamBean {
        private String name;
        private String logo;
        /**
         * The values are boxed Integers, so a missing key gives null, not 0, and unboxing that
         * null throws.
         */
        private Map<String, Integer> score;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public Map<String, Integer> getScore() {
            return score;
        }
    }
}
