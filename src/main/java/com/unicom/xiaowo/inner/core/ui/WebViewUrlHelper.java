/*
 * Builds the H5 page URLs for an SDK type. getUrlInfo maps the stored auth status to a page type:
 * 0 order, 2 active, 3 query, or -1. getUrlInfoByNetworkReturn then parses the cached URL list and
 * returns a JSON array of order, unorder, active and flowquery entries. Each entry URL gets the
 * common parameters plus extras that depend on the status and the SDK type. It also sets
 * currentUrl to the decorated URL for the chosen page type. The private helpers read the static
 * sdkType that getUrlInfo writes, so they depend on that call, and concurrent callers share it.
 */
package com.unicom.xiaowo.inner.core.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.newproxy.NewProxyStatusManager;
import com.unicom.xiaowo.inner.tools.sdkstatus.SdkStatusManager;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnConfigStore;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.version.VersionUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewUrlHelper {
    /**
     * Decorated URL of the page chosen by the last getUrlInfo call. It is empty when that page has
     * no URL, and it keeps its old value when the list is missing, empty or fails to parse.
     */
    public static String currentUrl = "";
    /**
     * SDK type of the last getUrlInfo call; it is 2 until the first call.
     */
    private static int sdkType = 2;

    /**
     * Puts the phone number directly after the URL, then adds activetype, osVer, sdkVer and, for
     * types 0, 1, 2 and 5, serviceStatus. Type 2 takes the status from SdkStatusManager and type 5
     * from NewProxyStatusManager.
     */
    private static String appendCommonParams(String url) {
        if (sdkType == 2) {
            return String.format(url + "%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s", CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType), getOsType(sdkType), VersionUtils.sdkInt, "1.9_20190719", String.valueOf(SdkStatusManager.getInstance().getServiceInfo()));
        } else if (sdkType == 5) {
            return String.format(url + "%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s", CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType), getOsType(sdkType), VersionUtils.sdkInt, "1.9_20190719", String.valueOf(NewProxyStatusManager.getInstance().getServiceInfo()));
        } else {
            // Any type other than 0, 1, 2 or 5 gets no serviceStatus parameter.
            if (!(sdkType == 1 || sdkType == 0)) {
                return String.format(url + "%s&activetype=%s&osVer=%s&sdkVer=%s", CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType), getOsType(sdkType), VersionUtils.sdkInt, "1.9_20190719");
            }
            String serviceStatus = "1";
            // For types 0 and 1, a stored VPN status of 2 reports serviceStatus=0; any other
            // status reports 1.
            if (VpnConfigStore.getInstance().getVpnStatus(sdkType) == 2) {
                serviceStatus = "0";
            }
            return String.format(url + "%s&activetype=%s&osVer=%s&sdkVer=%s&serviceStatus=%s", CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType), getOsType(sdkType), VersionUtils.sdkInt, "1.9_20190719", serviceStatus);
        }
    }

    private static String getOsType(int type) {
        // Types 0, 1 and 2 report activetype 2; every other type reports 3.
        return (type == 2 || type == 1 || type == 0) ? "2" : "3";
    }

    public static JSONArray getUrlInfo(int type) {
        // Stored first, because every helper below reads sdkType instead of taking it as a
        // parameter.
        sdkType = type;
        int authInfo = CommonDataConfig.getInstance().getAuthInfo(type);
        //根据授权状态确定页面类型: 0订购, 2激活, 3查询, -1其他
        int dialogType;
        // For example, status 1012 with an empty stored flow order gives page type 0; with a
        // non-empty flow order it gives 3. Any status not listed falls to -1, and -1 selects no
        // current page.
        switch (authInfo) {
            case 0:
            case 9995:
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
            case 9997:
            case 9999:
                dialogType = 3;
                break;
            case 1003:
            case 1004:
            case 1011:
            case 1015:
                dialogType = 0;
                break;
            case 1012:
            case 1013:
                if (TextUtils.isEmpty(CommonDataConfig.getInstance().getFlowOrder(type))) {
                    dialogType = 0;
                } else {
                    dialogType = 3;
                }
                break;
            case 1005:
            case 1025:
                dialogType = 2;
                break;
            default:
                dialogType = -1;
                break;
        }
        Logger.debug("WebViewUrl", "-getUrlInfo-status = " + authInfo + ",DialogType=" + dialogType + ",mSdkType=" + sdkType);
        return getUrlInfoByNetworkReturn(dialogType, authInfo);
    }

    /**
     * Returns null when the stored list is empty, has no elements or fails to parse. In the
     * no-elements case the stored list is also cleared.
     */
    private static JSONArray getUrlInfoByNetworkReturn(int dialogType, int status) {
        String urlList = CommonDataConfig.getInstance().getH5UrlList(sdkType);
        if (TextUtils.isEmpty(urlList)) {
            Logger.error("WebViewUrl", "--getUrlInfoByNetWorkReturn----UrlList = null");
        } else {
            try {
                JSONArray array = new JSONArray(urlList);
                if (array.length() > 0) {
                    String activeUrl = "";
                    String orderUrl = "";
                    String unorderUrl = "";
                    String flowqueryUrl = "";
                    for (int index = 0; index < array.length(); index++) {
                        // When several entries share an urlId, the last one wins, and unknown
                        // urlIds are skipped. A missing urlId or url key makes getString throw,
                        // which ends the whole call in the catch below.
                        JSONObject object = new JSONObject(array.get(index).toString());
                        if ("active".equals(object.getString("urlId"))) {
                            activeUrl = object.getString("url");
                        } else if ("flowquery".equals(object.getString("urlId"))) {
                            flowqueryUrl = object.getString("url");
                        } else if ("order".equals(object.getString("urlId"))) {
                            orderUrl = object.getString("url");
                        } else if ("unorder".equals(object.getString("urlId"))) {
                            unorderUrl = object.getString("url");
                        }
                    }
                    JSONArray result = new JSONArray();
                    JSONObject orderObject = new JSONObject();
                    String extraParams;
                    // Only some query-page statuses carry a timeout flag: 1019 gets timeout=2 and
                    // the other listed statuses get timeout=1. Statuses 0, 1016 and 1021 map to
                    // page type 3 but get no timeout flag.
                    if (dialogType == 3 && (status == 1013 || status == 1012 || status == 1017 || status == 1018
                            || status == 1019 || status == 1020 || status == 1022 || status == 1023)) {
                        if (status == 1019) {
                            extraParams = "&timeout=2";
                        } else {
                            extraParams = "&timeout=1";
                        }
                    } else {
                        extraParams = "";
                    }
                    if (sdkType == 2) {
                        // Type 2 appends pinfo with the URL-encoded filtered flow order. If the
                        // filter leaves nothing, pinfo is empty but still present.
                        String orderInfo = AuthUtils.filterCanOrderInfo(CommonDataConfig.getInstance().getFlowOrder(sdkType));
                        extraParams = extraParams + "&pinfo=" + (TextUtils.isEmpty(orderInfo) ? "" : Uri.encode(orderInfo));
                    } else if (sdkType == 5) {
                        AuthUtils.filterCanOrderInfo(CommonDataConfig.getInstance().getFlowOrder(sdkType));
                        // Type 5 appends a fixed type and package id in place of pinfo.
                        extraParams = extraParams + "&type=5&packageid=3100081132";
                    }
                    // Entries are added in a fixed order: order, unorder, active, flowquery. An
                    // entry with an empty URL is skipped, and every entry carries the same extras.
                    if (!TextUtils.isEmpty(orderUrl)) {
                        orderObject.put("urlId", "order");
                        orderObject.put("url", appendCommonParams(orderUrl) + extraParams);
                        result.put(orderObject);
                    }
                    if (!TextUtils.isEmpty(unorderUrl)) {
                        JSONObject unorderObject = new JSONObject();
                        unorderObject.put("urlId", "unorder");
                        unorderObject.put("url", appendCommonParams(unorderUrl) + extraParams);
                        result.put(unorderObject);
                    }
                    if (!TextUtils.isEmpty(activeUrl)) {
                        JSONObject activeObject = new JSONObject();
                        activeObject.put("urlId", "active");
                        activeObject.put("url", appendCommonParams(activeUrl) + extraParams);
                        result.put(activeObject);
                    }
                    if (!TextUtils.isEmpty(flowqueryUrl)) {
                        JSONObject flowqueryObject = new JSONObject();
                        flowqueryObject.put("urlId", "flowquery");
                        flowqueryObject.put("url", appendCommonParams(flowqueryUrl) + extraParams);
                        result.put(flowqueryObject);
                    }
                    //按页面类型选择当前页面地址
                    String pageUrl;
                    // Picks the raw URL for the page type. A type of -1, or a page whose URL was
                    // absent from the list, leaves currentUrl empty.
                    switch (dialogType) {
                        case 0:
                            pageUrl = orderUrl;
                            break;
                        case 1:
                            pageUrl = unorderUrl;
                            break;
                        case 2:
                            pageUrl = activeUrl;
                            break;
                        case 3:
                            pageUrl = flowqueryUrl;
                            break;
                        default:
                            pageUrl = "";
                            break;
                    }
                    if (!TextUtils.isEmpty(pageUrl)) {
                        // Example: status 1003 on type 2 gives page type 0. currentUrl is then the
                        // order URL plus the phone number, activetype=2, osVer, sdkVer,
                        // serviceStatus and pinfo, with no timeout because 1003 is not in the
                        // timeout list.
                        currentUrl = appendCommonParams(pageUrl) + extraParams;
                    } else {
                        currentUrl = "";
                    }
                    return result;
                }
                Logger.debug("WebViewUrl", "1---getUrlInfoByNetWorkReturn error，list，len!=4,reqH5UrlList, UrlList=" + urlList);
                // An empty array counts as invalid and is cleared from storage, so the next call
                // finds no list and returns null early.
                CommonDataConfig.getInstance().setH5UrlList(sdkType, "");
            } catch (Exception e) {
                Logger.debug("WebViewUrl", "2---getUrlInfoByNetWorkReturn error,reqH5UrlList, UrlList=" + urlList);
                e.printStackTrace();
            }
        }
        return null;
    }
}
