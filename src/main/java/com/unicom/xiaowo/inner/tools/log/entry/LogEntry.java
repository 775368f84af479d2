/*
 * Collects one log event's fields through setters and serialises them in build(). At that moment
 * build() also asks PhoneInfoTools for the OS version, phone model, imei, imsi and request time.
 */
package com.unicom.xiaowo.inner.tools.log.entry;

import android.content.Context;

import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One WoFlow log event. build() adds the device fields and gives the JSON text that LogSender
 * posts; fields never set go out as "".
 */
public final class LogEntry {
    /**
     * Every field starts as "" so that an unset field is written as an empty string and not left
     * out, as JSONObject.put drops a key whose value is null.
     */
    private String eventId = "";
    private String operation = "";
    private String tag = "";
    private String type = "";
    private String code = "";
    private String detail = "";
    private String idKey = "";
    private String networkState = "";

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    public void setNetworkState(String networkState) {
        this.networkState = networkState;
    }

    /**
     * Each call builds a fresh JSONObject and reads the device fields and reqTime again, so two
     * calls on the same entry can give different reqTime values.
     */
    public String build(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("eventId", eventId);
            json.put("operation", operation);
            json.put("tag", tag);
            json.put("type", type);
            json.put("code", code);
            json.put("detail", detail);
            json.put("idKey", idKey);
            json.put("networkState", networkState);
            json.put("androidOS", PhoneInfoTools.getSystemVersion());
            json.put("phoneModel", PhoneInfoTools.getPhoneModel());
            json.put("imei", PhoneInfoTools.getImei(context));
            json.put("imsi", PhoneInfoTools.getImsi(context));
            json.put("reqTime", PhoneInfoTools.getCurrentTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
