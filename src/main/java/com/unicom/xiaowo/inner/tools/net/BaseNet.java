/*
 * Abstract transport with three send shapes: key-value params, a header plus a body, or a
 * ready-made string. It also has helpers that turn ProxyStatusStore pairs into a JSON document or
 * a URL query string. Stores are read by index from 0 to size()-1 through getKey and getValue.
 */
package com.unicom.xiaowo.inner.tools.net;

import com.unicom.xiaowo.inner.tools.sdkstatus.ProxyStatusStore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseNet {

    public abstract void send(String url, ProxyStatusStore params, String httpMethod, ResponseCallback callback, String tag);

    public abstract void send(String url, ProxyStatusStore header, ProxyStatusStore body, String httpMethod, ResponseCallback callback, String tag);

    public abstract void send(String url, String params, String httpMethod, ResponseCallback callback, String tag);

    /**
     * Produces {"header":{...},"body":{...}}. A null store maps to a null value, which
     * JSONObject.put treats as removing the key, so that key is left out. A JSONException is only
     * printed, and whatever was built so far is returned.
     */
    final protected String buildJson(ProxyStatusStore header, ProxyStatusStore body) {
        JSONObject json = new JSONObject();
        try {
            json.put("header", toJson(header));
            json.put("body", toJson(body));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    private static JSONObject toJson(ProxyStatusStore params) {
        if (params == null)
            return null;

        JSONObject json = new JSONObject();
        for (int i = 0; i < params.size(); i++) {
            try {
                // Duplicate keys keep the last value because put replaces. A failing pair is
                // skipped and the loop goes on.
                json.put(params.getKey(i), params.getValue(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json;
    }

    /**
     * Each key and value is UTF-8 URL-encoded and pairs are joined with '&', with no leading '?'.
     * For example, a=1 and b="x y" give "a=1&b=x+y". A null store gives "".
     */
    protected static String buildQuery(ProxyStatusStore params) {
        if (params == null)
            return "";
        StringBuilder queryBuilder = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < params.size(); i++) {
            if (first)
                first = false;
            else
                queryBuilder.append("&");

            try {
                queryBuilder.append(URLEncoder.encode(params.getKey(i), "utf-8") + "="
                        + URLEncoder.encode(params.getValue(i), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return queryBuilder.toString();
    }
}
