/*
 * Models a match's guess events in three nested levels: a group holds events, and each event holds
 * its options. No @SerializedName is used, so Gson matches JSON keys to the field names exactly as
 * written. Gson skips the transient fields ifExpand and upOrDown, so each parse starts them at
 * false and 0, and only the setters change them. An event's id, name, status and odds, and an
 * option's odds value, can be replaced in place; everything else stays as parsed.
 */
package com.ralvalor.esports.main.guess.bean;

import java.util.List;

/**
 * A group of guess events of a match; ifExpand is the group's state in the list, not the
 * server's.
 */
public class GuessEventBean {

    private int id;
    private String name;
    private List<EventBean> event;
    /**
     * Not parsed: a freshly loaded list has every group folded (false) unless the caller copies
     * the old state across.
     */
    private transient boolean ifExpand;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<EventBean> getEvent() {
        return event;
    }

    public boolean isIfExpand() {
        return ifExpand;
    }

    public void setIfExpand(boolean ifExpand) {
        this.ifExpand = ifExpand;
    }

    /**
     * One event with its options (odds). status 0 takes bets; result "1" once it is drawn.
     */
    public static class EventBean {
        private int id;
        private String name;
        private int status;
        /**
         * A String, not an int, so compare it as text.
         */
        private String result;
        private List<OddsBean> odds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getResult() {
            return result;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        public void setOdds(List<OddsBean> odds) {
            this.odds = odds;
        }

        /**
         * One option. upOrDown is how its odds last moved (-1, 0, 1), set on the device.
         */
        public static class OddsBean {
            private int id;
            private String name;
            private int odds_value;
            private int min_limit;
            private int max_limit;
            private String win;
            /**
             * Starts at 0 on every parse and changes only through setUpOrDown.
             */
            private transient int upOrDown;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOdds_value() {
                return odds_value;
            }

            /**
             * Leaves upOrDown as it was, so a caller that wants the direction shown must set it as
             * well.
             */
            public void setOdds_value(int odds_value) {
                this.odds_value = odds_value;
            }

            public int getMin_limit() {
                return min_limit;
            }

            public int getMax_limit() {
                return max_limit;
            }

            public String getWin() {
                return win;
            }

            public int getUpOrDown() {
                return upOrDown;
            }

            public void setUpOrDown(int upOrDown) {
                this.upOrDown = upOrDown;
            }
        }
    }
}
