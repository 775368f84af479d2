/*
 * Holds the live-stream details of a match as mapped by Gson from snake_case keys. These are the
 * room URL and name, a screenshot, the source URL with its type and language, and a short code.
 * All fields are plain strings read back unchanged. Any key absent from the JSON leaves its field
 * null.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

public class MatchDataLiveInfo {
    @SerializedName("room_url")
    private String roomUrl;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("screenshot")
    private String screenshot;
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("source_type")
    private String sourceType;
    @SerializedName("short_code")
    private String shortCode;
    @SerializedName("source_lang")
    private String sourceLang;

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getSourceLang() {
        return sourceLang;
    }
}
