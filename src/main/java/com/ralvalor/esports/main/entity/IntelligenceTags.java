package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A tag of an intelligence author or article; type picks its colour.
 */
public class IntelligenceTags {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
