/*
 * Holds the match hall data decoded by Gson: a list of open matches, a list of the user's own
 * matches and a list of help entries, each with its own nested class. The three lists start empty,
 * so a reply that omits a key still yields an empty list, but an explicit null in the JSON
 * replaces it. The getters hand out the stored lists themselves, so changes made by callers show
 * up here.
 */
package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The match hall: open matches, the user's own matches and the help entries.
 */
public class DuoduoMatchInfo {

    @SerializedName("matches")
    private List<Matches> matches = new ArrayList<>();
    @SerializedName("user_matches")
    private List<UserMatches> userMatches = new ArrayList<>();
    @SerializedName("helpers")
    private List<Helps> helpers = new ArrayList<>();

    public List<Matches> getMatches() {
        return matches;
    }

    public List<UserMatches> getUserMatches() {
        return userMatches;
    }

    public List<Helps> getHelpers() {
        return helpers;
    }

    public static class Matches {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("small_pic")
        private String smallPic;
        @SerializedName("match_date")
        private String matchDate;
        @SerializedName("match_scale")
        private String matchScale;
        /**
         * 1 preparing, 2 signing up, 3 pairing, 4 playing, 5 over.
         */
        @SerializedName("status")
        private int status;
        /**
         * A filler card that only shows the empty view; never set from JSON.
         */
        private transient boolean empty;

        /**
         * Gson can build instances through this no-arg constructor, which leaves empty false, so
         * every decoded card counts as a real match.
         */
        public Matches() {
        }

        /**
         * Builds a filler card. With true, isEmpty() reports it while id stays 0 and all strings
         * stay null, so callers should check isEmpty() before reading the rest.
         */
        public Matches(boolean empty) {
            this.empty = empty;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSmallPic() {
            return smallPic;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public String getMatchScale() {
            return matchScale;
        }

        public int getStatus() {
            return status;
        }

        public boolean isEmpty() {
            return empty;
        }
    }

    public static class UserMatches {
        @SerializedName("id")
        private int id;
        @SerializedName("match_name")
        private String matchName;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("stage_name")
        private String stageName;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("status")
        private int status;

        public int getId() {
            return id;
        }

        public String getMatchName() {
            return matchName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStageName() {
            return stageName;
        }

        public String getStatusName() {
            return statusName;
        }

        /**
         * The numeric status is kept alongside the statusName string, and nothing here checks that
         * the two agree.
         */
        public int getStatus() {
            return status;
        }
    }

    public static class Helps {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The help entry's url is returned as the raw string, and nothing here checks its form.
         */
        public String getUrl() {
            return url;
        }
    }
}
