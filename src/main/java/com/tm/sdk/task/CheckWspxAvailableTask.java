/*
 * Fetches availability and configuration from the micro host, writes the returned settings into
 * the shared config store, and then reports availability. The request carries only the general
 * client parameter from Proxy. On returnCode 1, onResponse parses "content", posts any SIM status
 * change to the main thread and copies each optional field that is present into the store. It then
 * runs the ConfigSync steps and calls onAvailable. Any other code goes to onFailure with the raw
 * response text, and any Throwable goes to onFailure with the exception text.
 */
package com.tm.sdk.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.model.ConfigSync;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.UrlConstants;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckWspxAvailableTask extends BaseTask {
    private static final String LOG_TAG = "checkWspxAvailableJob";

    private CheckWspxAvailableListener listener;

    public CheckWspxAvailableTask() {
        super(CheckWspxAvailableTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return UrlConstants.MICRO_HOST + "/micro/is/app/checkWspxAvailable";
    }

    public void setListener(CheckWspxAvailableListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // returnCode defaults to 0 when absent, so a response without it is reported as a
            // failure carrying the whole response text.
            int returnCode = 0;
            if (jsonObject.has("returnCode")) {
                returnCode = jsonObject.getInt("returnCode");
            }
            if (returnCode != 1) {
                if (listener != null) {
                    listener.onFailure(response);
                }
            } else {
                JSONObject content = new JSONObject(jsonObject.getString("content"));
                // available and expired are required. If either is missing, the exception jumps to
                // notifyFailure before any store write, so the store is left unchanged.
                final int available = content.getInt("available");
                long expired = content.getLong("expired");
                // isNull is true both for a missing key and for an explicit JSON null. Each
                // optional field therefore overwrites the stored value only when the server
                // actually sends a value.
                if (!content.isNull("simStatus")) {
                    final int simStatus = content.getInt("simStatus");
                    // This branch assumes getConfigStore is non-null. A null store throws, and the
                    // Throwable catch turns that into onFailure.
                    final int currentStatus = BusinessUtil.getConfigStore().getSimStatus();
                    // Only the pair of server status 3 with current status 5 is skipped; every
                    // other pair is posted, even when the two are equal. The posted runnable runs
                    // later on the main looper, so it can run after onAvailable has already been
                    // delivered.
                    if (!(simStatus == 3 && currentStatus == 5)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                BusinessUtil.onSimStatusChanged(simStatus, currentStatus);
                            }
                        });
                    }
                }
                if (!content.isNull("microRegCode")) {
                    String _microRegCode = content.getString("microRegCode");
                    BusinessUtil.getConfigStore().setRegionCode(_microRegCode);
                }
                if (!content.isNull("microIspCode")) {
                    String _microIspCode = content.getString("microIspCode");
                    BusinessUtil.getConfigStore().setIspCode(_microIspCode);
                }
                // Stored as an int. CheckPrivilegeTask later sends this value as carrierType.
                if (!content.isNull("isXiaowo")) {
                    int isXiaowo = content.getInt("isXiaowo");
                    BusinessUtil.getConfigStore().setIsXiaowo(isXiaowo);
                }

                if (!content.isNull("cpOrderUrl")) {
                    String cpOrderUrl = content.getString("cpOrderUrl");
                    BusinessUtil.getConfigStore().setCpOrderUrl(cpOrderUrl);
                }

                if (!content.isNull("xiaowoAuthAlways")) {
                    int xiaowoAuthAlways = content.getInt("xiaowoAuthAlways");
                    BusinessUtil.getConfigStore().setXiaowoAuthAlways(xiaowoAuthAlways);
                }

                if (!content.isNull("xiaowoAuthFreq")) {
                    long xiaowoAuthFreq = content.getLong("xiaowoAuthFreq");
                    BusinessUtil.getConfigStore().setXiaowoAuthFreq(xiaowoAuthFreq);
                }

                if (!content.isNull("xiaowoOrderUrl")) {
                    String xiaowoOrderUrl = content.getString("xiaowoOrderUrl");
                    BusinessUtil.getConfigStore().setXiaowoOrderUrl(xiaowoOrderUrl);
                }

                if (!content.isNull("xiaowoFlowUrl")) {
                    String xiaowoFlowUrl = content.getString("xiaowoFlowUrl");
                    BusinessUtil.getConfigStore().setXiaowoFlowUrl(xiaowoFlowUrl);
                }

                // The server keys cpID and appID are stored as the xiaowo CP and app IDs, which
                // CheckPrivilegeTask sends as cpId and appId.
                if (!content.isNull("cpID")) {
                    String cpID = content.getString("cpID");
                    BusinessUtil.getConfigStore().setXiaowoCpID(cpID);
                }

                if (!content.isNull("appID")) {
                    String appID = content.getString("appID");
                    BusinessUtil.getConfigStore().setXiaowoAppID(appID);
                }

                if (!content.isNull("appKey")) {
                    String appKey = content.getString("appKey");
                    BusinessUtil.getConfigStore().setXiaowoAppKey(appKey);
                }

                if (!content.isNull("dsHost")) {
                    String dsHost = content.getString("dsHost").trim();
                    if (dsHost.length() > 0 && dsHost.charAt(dsHost.length() - 1) == '/') {
                        dsHost = dsHost.substring(0, dsHost.length() - 1);
                    }
                    if (dsHost.startsWith("http://") || dsHost.startsWith("https://")) {
                        BusinessUtil.getConfigStore().setDsHost(dsHost);
                    }
                }

                if (!content.isNull("pmsHost")) {
                    // Same normalisation and scheme check as dsHost above.
                    String pmsHost = content.getString("pmsHost").trim();
                    if (pmsHost.length() > 0 && pmsHost.charAt(pmsHost.length() - 1) == '/') {
                        pmsHost = pmsHost.substring(0, pmsHost.length() - 1);
                    }
                    if (pmsHost.startsWith("http://") || pmsHost.startsWith("https://")) {
                        BusinessUtil.getConfigStore().setPmsHost(pmsHost);
                    }
                }

                // 处理黑名单信息
                if (!content.isNull("sysBlackList")) {
                    JSONArray blacks = content.getJSONArray("sysBlackList");
                    // Stored as the array's JSON text, with no further parsing here.
                    BusinessUtil.getConfigStore().setSysBlackList(blacks.toString());
                }
                // These steps run after every store write above. applySwitch runs only when the
                // stored service status is 1. The order is apply, then the optional applySwitch,
                // then commit.
                ConfigSync.apply();
                if (BusinessUtil.getConfigStore().getServicStatus() == 1) {
                    ConfigSync.applySwitch();
                }
                ConfigSync.commit();
                // Called only after commit has returned. It is the single success callback, and
                // listener exceptions thrown here are also caught below and reported as onFailure.
                if (listener != null) {
                    listener.onAvailable(available, expired);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            notifyFailure(e);
        }
    }

    private void notifyFailure(Throwable e) {
        if (listener != null) {
            // The message is the exception's toString, that is, the class name followed by the
            // message.
            listener.onFailure(e.toString());
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            // Network errors forward only the error text. The errorCode is dropped, unlike in
            // ContactCachePeerErrorCheckTask.
            listener.onFailure(error);
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        Log.i(LOG_TAG, "micro server request !!");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("clientParam", Proxy.getGeneralClientParam());
        return builder.build();
    }

    public interface CheckWspxAvailableListener {
        public void onFailure(String errorMsg);

        public void onAvailable(int available, long expired);
    }
}
