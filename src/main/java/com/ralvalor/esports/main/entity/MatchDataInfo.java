/*
 * Groups a list of MatchList entries under one key string, both mapped by Gson from the key and
 * matchList fields.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchDataInfo {
    @SerializedName("key")
    private String key;
    @SerializedName("matchList")
    private List<MatchList> matchList;

    public String getKey() {
        return key;
    }

    public List<MatchList> getMatchList() {
        return matchList;
    }
}
