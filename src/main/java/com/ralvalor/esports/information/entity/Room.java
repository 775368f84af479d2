/*
 * Holds a live room reference built from JSON by the package-private parse; a missing key gives an
 * empty string or 0, and the getters leave it read-only.
 */
package com.ralvalor.esports.information.entity;

import org.json.JSONObject;

/**
 * A live room in an article or list item; ref is the placeholder in the content that it
 * replaces.
 */
public class Room {

    private String ref;
    private int id;
    private int style;
    private String title;
    private String bpic;
    private int online;

    /**
     * object must not be null; Information's parse passes only non-null items here and stores null
     * for the rest.
     */
    static Room parse(JSONObject object) {
        Room room = new Room();
        room.ref = object.optString("ref");
        room.id = object.optInt("id");
        room.style = object.optInt("style");
        room.title = object.optString("title");
        room.bpic = object.optString("bpic");
        room.online = object.optInt("online");
        return room;
    }

    public String getRef() {
        return ref;
    }

    public int getId() {
        return id;
    }

    public int getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getBpic() {
        return bpic;
    }

    public int getOnline() {
        return online;
    }
}
