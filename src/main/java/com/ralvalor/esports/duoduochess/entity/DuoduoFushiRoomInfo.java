/*
 * Describes one room from the room list response, including its players as a list of
 * DuoduoFushiPlayerInfo and a nested Team. Gson fills every field from the key in its
 * SerializedName, and only getters are exposed, so an instance is read-only after parsing.
 */
package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间信息（房间列表数据）
 * <p>
 */
public class DuoduoFushiRoomInfo {

    @SerializedName("id")
    private int id;// id
    @SerializedName("cover")
    private String cover;// 封面
    @SerializedName("name")
    private String name;// 名称
    /**
     * scale and people are ints here, unlike the string fields of the same names in
     * DuoduoFushiInfo.
     */
    @SerializedName("scale")
    private int scale;//规模
    @SerializedName("people")
    private int people; // 参与人数
    @SerializedName("need_password")
    private boolean needPassword;// 是否需要密码
    @SerializedName("pl")
    private int pl; // 用户等级
    @SerializedName("adm")
    private int adm; // 房主user ： uid
    @SerializedName("status")
    private int status; // 0：待开赛  1：进行中 2：已结束
    /**
     * Null when the JSON lacks the users key, and an empty list when it holds an empty array, so
     * callers iterating it must handle both.
     */
    @SerializedName("users")
    private List<DuoduoFushiPlayerInfo> users; // 房间用户信息
    @SerializedName("allot_name")
    private String allotName;
    @SerializedName("mode_name")
    private String modeName;
    /**
     * homeowner is an int at room level, while each DuoduoFushiPlayerInfo carries its own boolean
     * homeowner.
     */
    @SerializedName("homeowner")
    private int homeowner;
    @SerializedName("allot")
    private int allot;
    /**
     * Its getter is isJoin(), named after the Java field rather than the is_join key.
     */
    @SerializedName("is_join")
    private boolean isJoin;//用户是否已经加入过其他该类型房间
    @SerializedName("team")
    private Team team;
    @SerializedName("room_skin")
    private String roomSkin;//房间皮肤
    @SerializedName("business_card")
    private String businessCard;//名片
    @SerializedName("avatar_frame")
    private String avatarFrame;//头像框

    public int getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public int getScale() {
        return scale;
    }

    public int getPeople() {
        return people;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public int getPl() {
        return pl;
    }

    public int getAdm() {
        return adm;
    }

    public int getStatus() {
        return status;
    }

    public List<DuoduoFushiPlayerInfo> getUsers() {
        return users;
    }

    public String getAllotName() {
        return allotName;
    }

    public String getModeName() {
        return modeName;
    }

    public int getHomeowner() {
        return homeowner;
    }

    public int getAllot() {
        return allot;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Inner class for the JSON team object; like the room, it exposes getters only.
     */
    public class Team {

        @SerializedName("token")
        private String token;

        @SerializedName("uniqueId")
        private String uniqueId;

        /**
         * The JSON key thirdTeamId fills teamId, which getTeamId returns.
         */
        @SerializedName("thirdTeamId")
        private int teamId;

        public String getToken() {
            return token;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public int getTeamId() {
            return teamId;
        }
    }
    public String getRoomSkin() {
        return roomSkin;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }
}
