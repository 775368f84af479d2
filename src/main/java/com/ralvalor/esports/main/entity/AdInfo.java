package com.ralvalor.esports.main.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An ad of an ad slot: its picture and link, and for pop-up ads when and how often it shows.
 */
public class AdInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("pic")
    private String pic;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private int type;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Minutes between two pop-ups.
     */
    @SerializedName("app_interval")
    private int appInterval;
    /**
     * How often the same ad pops up; 0 for no limit.
     */
    @SerializedName("show_count")
    private int showCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getAppInterval() {
        return appInterval;
    }

    public int getShowCount() {
        return showCount;
    }
}
