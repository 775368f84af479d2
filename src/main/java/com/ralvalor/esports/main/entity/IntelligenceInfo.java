/*
 * A single intelligence post as mapped by Gson. It holds the title, tags, author identity and
 * origin, the game, and the creation date and time. Every field is read-only after parsing.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntelligenceInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("title")
    private String title;
    @SerializedName("tags")
    private List<IntelligenceTags> tags;
    /**
     * created_date is kept as the raw string from the server, while created_time is a number that
     * is converted on read.
     */
    @SerializedName("created_date")
    private String created_date;
    @SerializedName("created_time")
    private long created_time;
    @SerializedName("origin_name")
    private String origin_name;
    @SerializedName("game_name")
    private String game_name;
    @SerializedName("author_id")
    private int author_id;
    @SerializedName("author_origin")
    private int author_origin;
    @SerializedName("game_id")
    private int game_id;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public List<IntelligenceTags> getTags() {
        return tags;
    }

    public String getCreatedDate() {
        return created_date;
    }

    /**
     * Multiplies the stored value by 1000, reading it as seconds and returning milliseconds. A
     * missing key leaves 0, which stays 0.
     */
    public long getCreatedTime() {
        return created_time * 1000;
    }

    public String getOriginName() {
        return origin_name;
    }

    public String getGameName() {
        return game_name;
    }

    public int getAuthorId() {
        return author_id;
    }

    public int getAuthorOrigin() {
        return author_origin;
    }

    public int getGameId() {
        return game_id;
    }


}
