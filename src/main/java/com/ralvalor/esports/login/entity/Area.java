package com.ralvalor.esports.login.entity;

import java.io.Serializable;

/**
 * A country or region with its dialling code (type, e.g. "+86"). Passed between the login screens
 * and the picker in Intents.
 */
public class Area implements Serializable {

    private String type;
    private String name;

    public Area(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public Area(Area area) {
        this(area.type, area.name);
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * The text of a picker row, e.g. "中国 +86".
     */
    @Override
    public String toString() {
        return name + " " + type;
    }
}
