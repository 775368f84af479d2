package com.ralvalor.esports.duoduochess.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A player's level (plevel) or VIP level (vlevel).
 */
public class Level {

    @SerializedName("level")
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
