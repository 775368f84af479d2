package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A game tab of the match screen.
 */
public class MatchGameInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
