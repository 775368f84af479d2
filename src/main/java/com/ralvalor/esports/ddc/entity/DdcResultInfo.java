package com.ralvalor.esports.ddc.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The award result of a ddc room: the page that shows it.
 */
public class DdcResultInfo {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
