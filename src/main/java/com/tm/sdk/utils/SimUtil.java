/*
 * Gathers details for each active SIM subscription into a JSON object: carrier short name,
 * subscriber ID, slot index, whether the slot is the default data slot, and a Base64 form of the
 * phone number. Hidden TelephonyManager and SubscriptionManager methods are reached through
 * reflection. Every failure is caught and becomes an empty or partial result rather than an
 * exception.
 */
package com.tm.sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimUtil {

    public static String getSubscriberId(int subscription, Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The int overload is not in the public API, so it is looked up by reflection; a
            // missing method, an exception wrapped by invoke, or any other failure yields "".
            Method method = Class.forName("android.telephony.TelephonyManager").getMethod("getSubscriberId", int.class);
            return (String) method.invoke(manager, subscription);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    // 超过长度上限时截断
    public static String truncate(int byteLimit, String src) {
        if (!TextUtils.isEmpty(src)) {
            // The limit counts UTF-16 chars, not bytes: truncate(3, "abcdef") gives "abc", and
            // null or empty input gives "".
            if (src.length() > byteLimit){
                return src.substring(0, byteLimit);
            }
            return src;
        }else {
            return "";
        }
    }

    // 将运营商名称转为简称
    public static String mapCarrierName(String name) {
        // A name containing one of three fixed carrier names becomes a two-letter code; any other
        // name, an empty name or null is returned unchanged.
        if (!TextUtils.isEmpty(name)) {
            if (name.contains("中国移动")) {
                name = "CM";
            } else if (name.contains("中国联通")) {
                name = "CU";
            } else if (name.contains("中国电信")) {
                name = "CT";
            }
        }
        return name;
    }

    public static int getDefaultDataSlot(Context c) {
        int defDataPhoneId = -1;
        try {
            SubscriptionManager
                    subscriptionManager =
                    SubscriptionManager.from(c);
            // Also reflective; on failure the -1 is kept, and getSimInfo compares it with slot
            // indexes.
            defDataPhoneId = (int) subscriptionManager.getClass()
                    .getDeclaredMethod("getDefaultDataPhoneId")
                    .invoke(subscriptionManager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return defDataPhoneId;
    }

    public static JSONObject getSimInfo(Context c) {
        JSONObject simJSON = new JSONObject();
        try {
            // The subscription APIs need API 22, so older devices get an empty object.
            if (Build.VERSION.SDK_INT < 22){
                return simJSON;
            }
            SubscriptionManager subscriptionManager = SubscriptionManager.from(c);

            boolean state = true;
            // The runtime permission is checked only when both the app's target and the device are
            // at API 23 or above; without the permission no keys are added at all.
            if (c.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT  >= Build.VERSION_CODES.M) {
                if (c.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    state = false;
                }
            }

            if (state) {
                simJSON.put("count", subscriptionManager.getActiveSubscriptionInfoCount());
                JSONArray _simCard = new JSONArray();
                int defaultDataSlot = getDefaultDataSlot(c);
                List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject object = new JSONObject();
                        int index = list.get(i).getSimSlotIndex();
                        SubscriptionInfo info = list.get(i);
                        // Both values pass through truncate, so each field holds at most 64 chars.
                        object.put("carrier", truncate(64, mapCarrierName(info.getCarrierName().toString())));
                        object.put("imsi", truncate(64, getSubscriberId(info.getSubscriptionId(), c)));
                        object.put("index", index);
                        // A card is marked 1 when its slot equals the default data slot: slot 1
                        // with default 1 gives 1, and slot 0 gives 0.
                        if (defaultDataSlot == index) {
                            object.put("isDataCard", 1);
                        } else {
                            object.put("isDataCard", 0);
                        }
                        String number = info.getNumber();
                        if (!TextUtils.isEmpty(number)){
                            // The number is Base64 encoded without line breaks, then cut to 64
                            // chars if it exceeds 64.
                            object.put("phoneNumber", truncate(64, Base64.encodeToString(number.getBytes(), Base64.NO_WRAP)));
                        }else {
                            object.put("phoneNumber", "");
                        }

                        _simCard.put(object);
                    }
                }
                simJSON.put("simCardS", _simCard);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return simJSON;
    }
}
