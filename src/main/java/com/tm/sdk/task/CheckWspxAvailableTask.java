package com.tm.sdk.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tm.sdk.http.FormBody;
import com.tm.sdk.http.RequestBody;
import com.tm.sdk.model.ConfigSync;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.utils.SdkSession;
import com.tm.sdk.utils.UrlConstants;

import org.json.JSONArray;
import org.json.JSONException;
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
                final int available = content.getInt("available");
                long expired = content.getLong("expired");
                if (!content.isNull("simStatus")) {
                    final int simStatus = content.getInt("simStatus");
                    final int currentStatus = SdkSession.getUserInfo().getSimStatus();
                    if (!(simStatus == 3 && currentStatus == 5)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                SdkSession.notifySimStatus(simStatus, currentStatus);
                            }
                        });
                    }
                }
                if (!content.isNull("microRegCode")) {
                    String _microRegCode = content.getString("microRegCode");
                    SdkSession.getUserInfo().setMicroRegCode(_microRegCode);
                }
                if (!content.isNull("microIspCode")) {
                    String _microIspCode = content.getString("microIspCode");
                    SdkSession.getUserInfo().setMicroIspCode(_microIspCode);
                }
                if (!content.isNull("isXiaowo")) {
                    int isXiaowo = content.getInt("isXiaowo");
                    SdkSession.getUserInfo().setXiaowo(isXiaowo);
                }

                if (!content.isNull("cpOrderUrl")) {
                    String cpOrderUrl = content.getString("cpOrderUrl");
                    SdkSession.getUserInfo().setCpOrderUrl(cpOrderUrl);
                }

                if (!content.isNull("xiaowoAuthAlways")) {
                    int xiaowoAuthAlways = content.getInt("xiaowoAuthAlways");
                    SdkSession.getUserInfo().setXiaowoAuthAlways(xiaowoAuthAlways);
                }

                if (!content.isNull("xiaowoAuthFreq")) {
                    long xiaowoAuthFreq = content.getLong("xiaowoAuthFreq");
                    SdkSession.getUserInfo().setXiaowoAuthFreq(xiaowoAuthFreq);
                }

                if (!content.isNull("xiaowoOrderUrl")) {
                    String xiaowoOrderUrl = content.getString("xiaowoOrderUrl");
                    SdkSession.getUserInfo().setXiaowoOrderUrl(xiaowoOrderUrl);
                }

                if (!content.isNull("xiaowoFlowUrl")) {
                    String xiaowoFlowUrl = content.getString("xiaowoFlowUrl");
                    SdkSession.getUserInfo().setXiaowoFlowUrl(xiaowoFlowUrl);
                }

                if (!content.isNull("cpID")) {
                    String cpID = content.getString("cpID");
                    SdkSession.getUserInfo().setCpId(cpID);
                }

                if (!content.isNull("appID")) {
                    String appID = content.getString("appID");
                    SdkSession.getUserInfo().setAppId(appID);
                }

                if (!content.isNull("appKey")) {
                    String appKey = content.getString("appKey");
                    SdkSession.getUserInfo().setAppKey(appKey);
                }

                if (!content.isNull("dsHost")) {
                    String dsHost = content.getString("dsHost").trim();
                    if (dsHost.length() > 0 && dsHost.charAt(dsHost.length() - 1) == '/') {
                        dsHost = dsHost.substring(0, dsHost.length() - 1);
                    }
                    if (dsHost.startsWith("http://") || dsHost.startsWith("https://")) {
                        SdkSession.getUserInfo().setDsHost(dsHost);
                    }
                }

                if (!content.isNull("pmsHost")) {
                    String pmsHost = content.getString("pmsHost").trim();
                    if (pmsHost.length() > 0 && pmsHost.charAt(pmsHost.length() - 1) == '/') {
                        pmsHost = pmsHost.substring(0, pmsHost.length() - 1);
                    }
                    if (pmsHost.startsWith("http://") || pmsHost.startsWith("https://")) {
                        SdkSession.getUserInfo().setPmsHost(pmsHost);
                    }
                }

                // 处理黑名单信息
                if (!content.isNull("sysBlackList")) {
                    JSONArray blacks = content.getJSONArray("sysBlackList");
                    SdkSession.getUserInfo().setSysBlackList(blacks.toString());
                }
                ConfigSync.apply();
                if (SdkSession.getUserInfo().getSwitchState() == 1) {
                    ConfigSync.applySwitch();
                }
                ConfigSync.commit();
                if (listener != null) {
                    listener.onAvailable(available, expired);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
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
