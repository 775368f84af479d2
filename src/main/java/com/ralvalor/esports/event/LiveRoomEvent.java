/*
 * Carries an action name, such as ACTION_INIT, and an optional JSON object. getLiveRoomInfo does
 * not read the event at all; it returns the shared LiveRoomInfo instance.
 */
package com.ralvalor.esports.event;

import com.ralvalor.esports.live.LiveRoomInfo;

import org.json.JSONObject;

public class LiveRoomEvent {

    public static final String ACTION_INIT = "init";

    private JSONObject mJSONObject;

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public String action;

    public LiveRoomEvent(String action) {
        this.action = action;
    }

    public LiveRoomInfo getLiveRoomInfo() {
        return LiveRoomInfo.getInstance();
    }
}
