/*
 * Turns a message into display text by its type: text and tip messages give the string under their
 * JSON key, image messages a fixed label, and link messages the title in brackets or, when the
 * title is empty, the detail field. Content that does not parse gives "parse error", and any other
 * type a fixed unknown-type label.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class IMMessageUtil {

    public static String getMessageText(IMMessage message) {
        if (message.getType() == IMMessage.TYPE_TEXT) {
            try {
                JSONObject contentObject = new JSONObject(message.getContent());
                return contentObject.getString("text");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached when the content is not JSON or lacks the text key, since getString throws
            // for a missing key.
            return "parse error";
        } else if (message.getType() == IMMessage.TYPE_TIP) {
            try {
                JSONObject contentObject = new JSONObject(message.getContent());
                return contentObject.getString("tip");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "parse error";

        } else if (message.getType() == IMMessage.TYPE_IMAGE) {
            return "[图片]";

        } else if (message.getType() == IMMessage.TYPE_LINK) {
            try {
                JSONObject contentObject = new JSONObject(message.getContent());
                String title = contentObject.getString("title");
                // An empty title falls back to detail; a missing detail throws and the method
                // returns parse error.
                if (TextUtils.isEmpty(title)) {
                    return contentObject.getString("detail");
                } else {
                    return "[" + title + "]";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "parse error";
        }

        return "未知消息类型";
    }

}
