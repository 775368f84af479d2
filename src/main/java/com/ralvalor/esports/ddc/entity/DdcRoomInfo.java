/*
 * Holds a ddc room as parsed by Gson, which writes each @SerializedName key straight into its
 * field; the getters only read the fields back. A key missing from the JSON leaves its field at
 * the Java default, so counts and status read 0, flags read false, and strings and the players
 * list read null.
 */
package com.ralvalor.esports.ddc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A ddc room as the room screen shows it: the seats taken, the rules and the join state.
 */
public class DdcRoomInfo {

    /**
     * scale and player are plain ints read as given; nothing here checks them against each other
     * or against the size of players.
     */
    @SerializedName("scale")
    private int scale;
    @SerializedName("player")
    private int player;
    @SerializedName("players")
    private List<PlayersBean> players;
    @SerializedName("rule_desc")
    private String ruleDesc;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("home_owner")
    private String homeOwner;
    @SerializedName("pool")
    private String pool;
    /**
     * Read through getIsJoin(), not isJoin(); Gson goes by the serialized name and ignores
     * accessor names.
     */
    @SerializedName("is_join")
    private boolean isJoin;
    @SerializedName("status")
    private int status;
    @SerializedName("owner_boot")
    private boolean ownerBoot;

    public int getScale() {
        return scale;
    }

    public int getPlayer() {
        return player;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTicket() {
        return ticket;
    }

    public String getHomeOwner() {
        return homeOwner;
    }

    public String getPool() {
        return pool;
    }

    public boolean getIsJoin() {
        return isJoin;
    }

    public int getStatus() {
        return status;
    }

    public boolean isOwnerBoot() {
        return ownerBoot;
    }

    /**
     * One seat. An empty seat is a PlayersBean with no avatar.
     */
    public static class PlayersBean {
        /**
         * Unlike the room fields, a seat has setters, so code can build or change a seat by hand
         * as well as through Gson.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
