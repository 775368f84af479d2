/*
 * Downloads the base configuration from DebugFlags.BASE_CONFIG_URL, posting the same status report
 * the other request tasks send. The decrypted reply's configuration string goes to the device
 * info's reconfigure method, and the listener then receives the literal "success". A false success
 * flag, any exception, or a transport failure all reach onError. The context given to the
 * constructor is used only to read traffic statistics.
 */
package com.tm.sdk.request;

import android.content.Context;
import android.util.Base64;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.DebugFlags;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;
import com.tm.sdk.utils.SysInfoUtil;
import com.tm.sdk.model.AuthInfo;
import com.tm.sdk.proxy.ProxyDelegate;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseConfigJob extends BaseRequest {
  private static final String TAG = "BaseConfigJob";
  private BaseConfigListener baseConfigListener;
  private Context context;

  @Override protected String url() {
    StringBuilder url = new StringBuilder();
    url.append(DebugFlags.BASE_CONFIG_URL);
    return url.toString();
  }

  public void setListener(BaseConfigListener listener) {
    this.baseConfigListener = listener;
  }

  @Override protected void onResponse(String response) {

    try {
      response = CryptoUtil.decrypt(
          Base64.decode("Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==".getBytes(), Base64.NO_WRAP),
          response);
      // Logs the whole decrypted response at debug level.
      Logger.debug(TAG, "human readable response: " + response);

      JSONObject json = new JSONObject(response);
      // A missing "success" flag counts as success.
      final boolean success = !json.has("success") || json.getBoolean("success");
      if (!success) {
        if (baseConfigListener != null) {
          baseConfigListener.onError(json.optString("errorMsg", ""));
        }
      } else {
        // A missing configuration throws, and the listener gets the exception's toString().
        String baseConfigContent = json.getString("configuration");
        // Applied before the listener runs, so the new configuration is in effect when onSuccess
        // is called.
        BusinessUtil.getDeviceInfo().reconfigure(baseConfigContent);
        if (baseConfigListener != null) {
          baseConfigListener.onSuccess("success");
        }
      }

    } catch (Exception e) {
      // onSuccess is inside the try block, so an exception it throws also leads to onError after
      // onSuccess has run.
      e.printStackTrace();
      if (baseConfigListener != null) {
        baseConfigListener.onError(e.toString());
      }
    }
  }

  @Override protected void onFailure(String errorMsg, int errorCode) {
    if (baseConfigListener != null) {
      baseConfigListener.onError(errorMsg);
    }
  }

  @Override protected int maxRetries() {
    return 1;
  }

  @Override protected RequestBody buildRequest() {
    JSONObject jsonObject = BusinessUtil.buildStatusJson();
    // Uses the constructor's context, unlike the other tasks, which read the app context from
    // BusinessUtil.
    long[] flow = SysInfoUtil.getTrafficStats(context);

    try {
      if (NetworkState.getType() == 1) {
        GeneralConfigStore orderInfo = BusinessUtil.getOrderInfo();
        if (orderInfo != null) {
          int isXiaowo = orderInfo.getIsXiaowo();
          String xiaowoOrderStatus = "";
          String xiaowoAuthResult = "";
          if (isXiaowo == 1) {
            xiaowoOrderStatus = String.valueOf(orderInfo.getXiaowoOrderStatus());
            xiaowoAuthResult = orderInfo.getXiaowoAuthResult();
          }
          jsonObject.put("isXiaowo", isXiaowo);
          jsonObject.put("xiaowoOrderStatus", xiaowoOrderStatus);
          jsonObject.put("xiaowoAuthResult", xiaowoAuthResult);
          jsonObject.put("pId", orderInfo.getXiaowoPID());
        } else {
          jsonObject.put("xiaowoOrderStatus", "");
          jsonObject.put("xiaowoAuthResult", "");
          jsonObject.put("pId", "");
        }
      }
      jsonObject.put("hookEnabled", BusinessUtil.isHookEnabled());
      jsonObject.put("errorCode", ProxyDelegate.getStatusCode());
      jsonObject.put("trafficInSize", flow[0]);
      jsonObject.put("trafficOutSize", flow[1]);
      JSONArray authFailStatusList = new JSONArray();
      AuthInfo authInfo = BusinessUtil.getDeviceInfo().getHealthChecker();
      if (authInfo != null) {
        final List<String> list = authInfo.getAuthFailTimes();
        final int len = list.size();
        for (int i = 0; i < len; i++) {
          authFailStatusList.put(list.get(i));
        }
      }
      jsonObject.put("authFailTime", authFailStatusList);
      Logger.debug(TAG, "baseConfig request: " + jsonObject.toString());

      MediaType JSON = MediaType.parse("text/plain;charset=utf-8");
      return RequestBody.create(JSON, jsonObject.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public BaseConfigJob(Context context) {
    super(BaseConfigJob.class.getSimpleName());
    this.context = context;
  }


  public interface BaseConfigListener {

    void onSuccess(String baseConfigInfo);

    void onError(String errorMessage);
  }
}
