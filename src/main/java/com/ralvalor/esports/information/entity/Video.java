package com.ralvalor.esports.information.entity;

import org.json.JSONObject;

/**
 * A video in an article; ref is the placeholder in the content that it replaces.
 */
public class Video {

    private String ref;
    private String title;
    private String cover;
    private String url;

    static Video parse(JSONObject object) {
        Video video = new Video();
        video.ref = object.optString("ref");
        video.title = object.optString("title");
        video.cover = object.optString("cover");
        video.url = object.optString("url");
        return video;
    }

    public String getRef() {
        return ref;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
