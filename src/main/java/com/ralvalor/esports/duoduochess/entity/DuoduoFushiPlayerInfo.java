/*
 * Describes one player seat in a room as parsed from JSON, plus a code-only isNull flag that marks
 * an empty seat. Most mapped fields have a getter and setter, but rank and data have only getters,
 * and the cup name's setter is named setCapName. The plevel and vlevel fields nest Level objects.
 */
package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

public class DuoduoFushiPlayerInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("cup_name")
    private String cupName;
    /**
     * Gson creates the object through the implicit no-arg constructor, so this initializer runs
     * and homeowner stays false when the JSON omits the key.
     */
    @SerializedName("homeowner")
    private boolean homeowner = false;
    @SerializedName("data")
    private String data;
    @SerializedName("rank")
    private int rank;
    @SerializedName("dd_nickname")
    private String ddNickname;
    /**
     * plevel and vlevel stay null when their keys are missing, so callers must check them before
     * reading a level.
     */
    @SerializedName("plevel")
    private Level plevel;
    @SerializedName("vlevel")
    private Level vlevel;
    @SerializedName("room_skin")
    private String roomSkin;
    @SerializedName("business_card")
    private String businessCard;
    @SerializedName("avatar_frame")
    private String avatarFrame;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCupName() {
        return cupName;
    }

    public boolean isHomeowner() {
        return homeowner;
    }

    /**
     * isNull has no SerializedName and is set in code through setNull, so an empty-seat
     * placeholder can be built with setNull(true) while its other fields stay null or 0.
     */
    private boolean isNull=false;//是否是空位置

    public int getId() {
        return id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Despite the spelling, this writes the cupName field that getCupName returns.
     */
    public void setCapName(String cupName) {
        this.cupName = cupName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public String getDdNickname() {
        return ddNickname;
    }

    public void setDdNickname(String ddNickname) {
        this.ddNickname = ddNickname;
    }

    /**
     * rank and data have no setters, so in the shown code only deserialization fills them.
     */
    public int getRank() {
        return rank;
    }

    public String getData() {
        return data;
    }

    public Level getPlevel() {
        return plevel;
    }

    public void setPlevel(Level plevel) {
        this.plevel = plevel;
    }

    public Level getVlevel() {
        return vlevel;
    }

    public void setVlevel(Level vlevel) {
        this.vlevel = vlevel;
    }

    public String getRoomSkin() {
        return roomSkin;
    }

    public void setRoomSkin(String roomSkin) {
        this.roomSkin = roomSkin;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(String businessCard) {
        this.businessCard = businessCard;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }
}
