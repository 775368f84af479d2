package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The guess detail of one match: its teams and its events, each event tagged with its group.
 */
public class EsportGuessData {

    @SerializedName("name")
    private String name;
    @SerializedName("team")
    private List<ESportGuessTeamData> teams;
    @SerializedName("events")
    private List<Event> events = new ArrayList<>();
    @SerializedName("groups")
    private List<EsportGuessGameData> groups = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<ESportGuessTeamData> getTeams() {
        return teams;
    }

    /**
     * The guess groups, in page order; group i's events carry group_id i.
     */
    public List<EsportGuessGameData> getGroups() {
        return groups;
    }

    /**
     * The events of one group, in the server's order.
     */
    public List<Event> getEventsByGroupId(int groupId) {
        List<Event> list = new ArrayList<>();
        for (Event event : events) {
            if (event.groupId == groupId) {
                list.add(event);
            }
        }
        return list;
    }

    /**
     * One row of a group's page: type 0 is the group title, 1 a guess, 2 a start time. Passed to
     * the bet screen in an Intent.
     */
    public static class Event implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("group_id")
        private int groupId;
        @SerializedName("group_name")
        private String groupName;
        @SerializedName("event_name")
        private String eventName;
        @SerializedName("start_time")
        private long startTime;
        @SerializedName("dateline")
        private String dateline;
        @SerializedName("status")
        private int status;
        @SerializedName("option")
        private List<String> option;
        @SerializedName("odds")
        private List<String> odds;
        /**
         * The option the user bet on, -1 when there is no bet yet.
         */
        @SerializedName("option_index")
        private int optionIndex = -1;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getEventName() {
            return eventName;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getDateline() {
            return dateline;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getOption() {
            return option;
        }

        public List<String> getOdds() {
            return odds;
        }

        public int getOptionIndex() {
            return optionIndex;
        }
    }
}
