package com.ralvalor.esports.information.entity;

import org.json.JSONObject;

/**
 * A link in an article; ref is the placeholder in the content that it replaces.
 */
public class Link {

    private String ref;
    private String href;
    private String title;

    static Link parse(JSONObject object) {
        Link link = new Link();
        link.ref = object.optString("ref");
        link.href = object.optString("href");
        link.title = object.optString("title");
        return link;
    }

    public String getRef() {
        return ref;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }
}
