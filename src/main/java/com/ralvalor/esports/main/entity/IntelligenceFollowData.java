/*
 * One followed author entry mapped by Gson, with id, name, avatar and origin, plus a follow flag
 * that no annotation maps.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

public class IntelligenceFollowData {

    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("origin_name")
    private String originName;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOriginName() {
        return originName;
    }

    /**
     * Starts true when Gson builds the object through the class's no-argument constructor.
     * setFollow flips it locally.
     */
    private boolean isFollow = true;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }
}
