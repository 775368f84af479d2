package com.ralvalor.esports.guess.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A game tab of the guess screens: the game's icon and how many matches it has.
 */
public class EsportGuessGameData {

    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private String icon;
    @SerializedName("count")
    private int count;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
