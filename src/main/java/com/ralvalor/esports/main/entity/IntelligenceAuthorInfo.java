/*
 * Describes an author of intelligence posts as mapped by Gson from the JSON keys named in the
 * annotations. It holds profile text, origin, tags and game names. Every field is read-only except
 * the follow flag, which setFollow can change in place after parsing.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntelligenceAuthorInfo {

    @SerializedName("uid")
    private int uid;
    @SerializedName("type")
    private int type;

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;

    /**
     * Filled from is_follow in the response. setFollow overwrites it locally and isFollow reads it
     * back.
     */
    @SerializedName("is_follow")
    private boolean is_follow;

    @SerializedName("description")
    private String description;
    @SerializedName("origin")
    private int origin;

    @SerializedName("origin_name")
    private String origin_name;

    @SerializedName("tags")
    private List<IntelligenceTags> tags;
    @SerializedName("games")
    private List<String> games;

    public int getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public int getOrigin() {
        return origin;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getGames() {
        return games;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOriginName() {
        return origin_name;
    }

    public boolean isFollow() {
        return is_follow;
    }

    public void setFollow(boolean follow) {
        is_follow = follow;
    }

    public List<IntelligenceTags> getTags() {
        return tags;
    }

}
