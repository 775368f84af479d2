/*
 * Builds the full page urls for an sdk type from a cached JSON url list and picks the single url
 * to open. fetchUrlList stores the sdk type in a static field and maps the cached status code to a
 * dialog type. parseUrlList then reads the cached list, builds a full url for each known urlId and
 * stores the one chosen by the dialog type in the static url field. buildUrl and parseUrlList read
 * the static sdkType, so they depend on fetchUrlList having set it first, and calls for different
 * sdk types share that state.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthHelper;
import com.unicom.xiaowo.inner.tools.info.SdkInfo;
import com.unicom.xiaowo.inner.tools.log.Logger2;
import com.unicom.xiaowo.inner.tools.store.active.state.ActiveStateManager;
import com.unicom.xiaowo.inner.tools.store.config.ConfigManager;
import com.unicom.xiaowo.inner.tools.store.flow.FlowStatusManager;
import com.unicom.xiaowo.inner.tools.store.order.OrderStatusManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewUrl {
    /**
     * Result of the last fetchUrlList: the chosen page or "" when none matches; it keeps its old
     * value whenever parseUrlList returns null.
     */
    public static String url = "";

    /**
     * Holds 2 until fetchUrlList overwrites it.
     */
    private static int sdkType = 2;

    /**
     * Appends the active parameter string, activetype, osVer, sdkVer and, for sdk types 0, 1, 2
     * and 5, serviceStatus; the format adds no separator before the active parameter string, so
     * that string must carry its own.
     */
    private static String buildUrl(String url) {
        String finalUrl = url;
        if (sdkType == 2) {
            finalUrl += String.format("%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s",
                    ConfigManager.getInstance().getActiveParam(sdkType), getActiveType(sdkType),
                    SdkInfo.versionCode, "1.9_20190719",
                    String.valueOf(OrderStatusManager.getInstance().getStatus()));
        } else if (sdkType == 5) {
            finalUrl += String.format("%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s",
                    ConfigManager.getInstance().getActiveParam(sdkType), getActiveType(sdkType),
                    SdkInfo.versionCode, "1.9_20190719",
                    String.valueOf(FlowStatusManager.getInstance().getStatus()));
        } else if (sdkType == 1 || sdkType == 0) {
            // serviceStatus is "0" when the active state is 2 and "1" for any other state.
            String serviceStatus = "" + (ActiveStateManager.getInstance().getState(sdkType) == 2 ? 0 : 1);
            finalUrl += String.format("%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s",
                    ConfigManager.getInstance().getActiveParam(sdkType), getActiveType(sdkType),
                    SdkInfo.versionCode, "1.9_20190719",
                    serviceStatus);
        } else {
            // Any other sdk type gets no serviceStatus parameter.
            finalUrl += String.format("%s&activetype=%s&osVer=%s&sdkVer=%s",
                    ConfigManager.getInstance().getActiveParam(sdkType), getActiveType(sdkType),
                    SdkInfo.versionCode, "1.9_20190719");
        }
        return finalUrl;
    }

    public static JSONArray fetchUrlList(int sdkType) {
        WebViewUrl.sdkType = sdkType;
        // Dialog type picks the page: 3 is flowquery, 0 order, 2 active and -1 none; 1 (unorder)
        // is never produced here.
        int status = ConfigManager.getInstance().getStatus(sdkType);
        int dialogType = 0;
        switch (status) {
            case 0:
            case 1010:
            case 1016:
            case 1017:
            case 1018:
            case 1019:
            case 1020:
            case 1021:
            case 1022:
            case 1023:
            case 9990:
            case 9991:
            case 9992:
            case 9995:
            case 9997:
            case 9999:
                dialogType = 3;
                break;
            case 1012:
            case 1013:
                // With an empty auth key, status 1012 or 1013 maps to 0 (order page); otherwise to
                // 3 (flowquery page).
                if (TextUtils.isEmpty(ConfigManager.getInstance().getAuthKey(sdkType))) {
                    dialogType = 0;
                } else {
                    dialogType = 3;
                }
                break;
            case 1003:
            case 1004:
            case 1011:
            case 1015:
                dialogType = 0;
                break;
            case 1005:
            case 1025:
                dialogType = 2;
                break;
            default:
                dialogType = -1;
                break;
        }
        Logger2.debug("WebViewUrl", "-getUrlInfo-status = " + status + ",DialogType="
                + dialogType + ",mSdkType=" + sdkType);
        return parseUrlList(dialogType, status);
    }

    private static JSONArray parseUrlList(int DialogType, int status) {
        // Expected to be a JSON array of objects, each with "urlId" and "url".
        String UrlList = ConfigManager.getInstance().getUrlList(sdkType);
        if (TextUtils.isEmpty(UrlList)) {
            Logger2.error("WebViewUrl", "--getUrlInfoByNetWorkReturn----UrlList = null");
        } else {
            JSONArray oldList;
            try {
                oldList = new JSONArray(UrlList);
                if (oldList.length() > 0) {
                    String activeUrl = "", unorderUrl = "", orderUrl = "", flowqueryUrl = "";
                    // A later entry with the same urlId overrides an earlier one and unknown ids
                    // are ignored; an entry without "urlId" or "url" throws and the method returns
                    // null.
                    for (int i = 0; i < oldList.length(); i++) {
                        JSONObject newJSONObj = new JSONObject(oldList.get(i)
                                .toString());
                        if ("active".equals(newJSONObj.getString("urlId"))) {
                            activeUrl = newJSONObj.getString("url");
                        } else if ("flowquery".equals(newJSONObj
                                .getString("urlId"))) {
                            flowqueryUrl = newJSONObj.getString("url");
                        } else if ("order".equals(newJSONObj.getString("urlId"))) {
                            orderUrl = newJSONObj.getString("url");
                        } else if ("unorder".equals(newJSONObj
                                .getString("urlId"))) {
                            unorderUrl = newJSONObj.getString("url");
                        }
                    }

                    JSONArray finalUrlList = new JSONArray();
                    JSONObject item = new JSONObject();
                    String socailParams = "";
                    // Only flowquery selections for these statuses get a timeout: 1019 adds
                    // "&timeout=2", the others "&timeout=1".
                    if (DialogType == 3
                            && (status == 1013
                            || status == 1012
                            || status == 1017
                            || status == 1018
                            || status == 1019
                            || status == 1020
                            || status == 1022
                            || status == 1023)) {
                        if (status == 1019) {
                            socailParams = "&timeout=2";
                        } else {
                            socailParams = "&timeout=1";
                        }
                    }
                    // Sdk type 2 adds "pinfo", the URI-encoded encoded phone info, or an empty
                    // value if encoding gives nothing.
                    if (sdkType == 2) {
                        String authString = AuthHelper.encodeInfo(ConfigManager.getInstance().getPhoneInfo(sdkType));
                        if (TextUtils.isEmpty(authString)) {
                            authString = "";
                        } else {
                            authString = Uri.encode(authString);
                        }
                        socailParams += "&pinfo=" + authString;
                    } else if (sdkType == 5) {
                        AuthHelper.encodeInfo(ConfigManager.getInstance().getPhoneInfo(sdkType));
                        // Sdk type 5 adds a fixed type and packageid instead of pinfo.
                        socailParams += "&type=5&packageid=3100081132";
                    }
                    // Entries are emitted in the fixed order order, unorder, active, flowquery,
                    // skipping empty ones; each is buildUrl of the raw url plus the extra
                    // parameters, for example raw "h/o?x=1" at status 1017 ends with "&timeout=1".
                    if (!TextUtils.isEmpty(orderUrl)) {
                        item.put("urlId", "order");
                        item.put("url",
                                buildUrl(orderUrl) + socailParams);
                        finalUrlList.put(item);
                    }
                    if (!TextUtils.isEmpty(unorderUrl)) {
                        JSONObject unorderItem = new JSONObject();
                        unorderItem.put("urlId", "unorder");
                        unorderItem.put("url",
                                buildUrl(unorderUrl) + socailParams);
                        finalUrlList.put(unorderItem);
                    }
                    if (!TextUtils.isEmpty(activeUrl)) {
                        JSONObject activeItem = new JSONObject();
                        activeItem.put("urlId", "active");
                        activeItem.put("url",
                                buildUrl(activeUrl) + socailParams);
                        finalUrlList.put(activeItem);
                    }
                    if (!TextUtils.isEmpty(flowqueryUrl)) {
                        JSONObject flowqueryItem = new JSONObject();
                        flowqueryItem.put("urlId", "flowquery");
                        flowqueryItem.put("url", buildUrl(flowqueryUrl) + socailParams);
                        finalUrlList.put(flowqueryItem);
                    }

                    String selectedUrl;
                    // Maps the dialog type to a raw url; -1 or an id absent from the list yields
                    // "".
                    switch (DialogType) {
                        case 0:
                            selectedUrl = orderUrl;
                            break;
                        case 1:
                            selectedUrl = unorderUrl;
                            break;
                        case 2:
                            selectedUrl = activeUrl;
                            break;
                        case 3:
                            selectedUrl = flowqueryUrl;
                            break;
                        default:
                            selectedUrl = "";
                            break;
                    }

                    if (!TextUtils.isEmpty(selectedUrl)) {
                        // Built the same way as the matching list entry.
                        url = buildUrl(selectedUrl) + socailParams;
                    } else {
                        url = "";
                    }
                    return finalUrlList;
                } else {
                    Logger2.debug("WebViewUrl",
                            "1---getUrlInfoByNetWorkReturn error，list，len!=4,reqH5UrlList, UrlList="
                                    + UrlList);
                    // url列表为空，清空本地保存的url列表
                    ConfigManager.getInstance().setUrlList(sdkType, "");
                }
            } catch (Exception e) {
                // Any parse or put failure is logged and null is returned, leaving the stored list
                // and url unchanged.
                Logger2.debug("WebViewUrl",
                        "2---getUrlInfoByNetWorkReturn error,reqH5UrlList, UrlList="
                                + UrlList);
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Sdk types 0, 1 and 2 give "2"; every other type gives "3".
     */
    private static String getActiveType(int sdkType) {
        String type = "";
        if ((sdkType == 2)
                || (sdkType == 1)
                || (sdkType == 0)) {
            type = "2";
        } else { //7也属于3
            type = "3";
        }
        return type;
    }
}
