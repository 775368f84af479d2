/*
 * Holds one match of the home list as Gson reads it from JSON: each field is filled from the key
 * named in its @SerializedName. The class has only getters, so the values stay as parsed.
 */
package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A match of the home match list. type 1 is an individual match, -1 the chess entry; status 1 to
 * 5 runs from preparing to over.
 */
public class ESport {

    /**
     * Gson sets fields by reflection, so a key missing from the JSON leaves an int at 0 and a
     * String at null, and callers must expect both.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private int type;
    @SerializedName("app_banner")
    private String appBanner;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("apply_status")
    private int applyStatus;
    /**
     * curNum and totalNum are kept as two raw counts; nothing here compares them.
     */
    @SerializedName("cur_num")
    private int curNum;
    @SerializedName("total_num")
    private int totalNum;
    @SerializedName("description")
    private String description;
    @SerializedName("bottom_tip")
    private String bottomTip;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("apply_start_time")
    private String applyStartTime;
    /**
     * Kept as the server's string, with no format stated here, unlike applyStartTime.
     */
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("award")
    private String award;
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getGameName() {
        return gameName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getCurNum() {
        return curNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getDescription() {
        return description;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAward() {
        return award;
    }

    public int getStatus() {
        return status;
    }
}
