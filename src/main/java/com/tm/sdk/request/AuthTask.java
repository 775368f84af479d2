/*
 * Fetches auth configuration, stores the returned token and rewritten config, and updates order
 * and service status from the reply. buildRequest sends the same status report as the other
 * request tasks. onResponse decrypts the reply, then either records a failure or walks the nested
 * configuration. That walk sets the token on proxy and device info, copies client-info fields,
 * updates order state when NetworkState.getType() is 1, and rewrites each network policy through
 * applyCachePolicy. After the listener's onSuccess, the status-change hooks run with the old and
 * new values captured earlier. onFailure records a shortened, encoded reason in the health checker
 * before notifying the listener.
 */
package com.tm.sdk.request;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.model.AccessKeyManager;
import com.tm.sdk.model.AuthInfo;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.proxy.SavedStateStore;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.Logger;
import com.tm.sdk.utils.NetworkState;
import com.tm.sdk.utils.SysInfoUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthTask extends BaseRequest {
  private static final String TAG = "AuthTask";
  private AuthListener authListener;
  private String config;
  private final SavedStateStore proxy;

  /**
   * Parses the string stored under networkPolicyKey and writes it back as a nested object,
   * mutating configJson in place and returning it. When cachePeerPort reads as "0", it becomes
   * 39900 and alwaysBackSource becomes "true" or "false" from hotspotPolicyCache. On
   * JSONException, the value under that key is left unchanged.
   */
  private JSONObject applyCachePolicy(final JSONObject configJson, final String networkPolicyKey,
                                      final boolean hotspotPolicyCache) {
    try {
      final JSONObject networkPolicy = new JSONObject(configJson.getString(networkPolicyKey));
      if (networkPolicy.getString("cachePeerPort").equals("0")) {
        networkPolicy.put("cachePeerPort", 39900);
        networkPolicy.put("alwaysBackSource", String.valueOf(hotspotPolicyCache));
      }
      configJson.put(networkPolicyKey, networkPolicy);
    } catch (JSONException e) {
      Logger.error(TAG, "failed to parse json response: " + e.getMessage());
      e.printStackTrace();
    }
    return configJson;
  }

  public AuthTask(final SavedStateStore proxy) {
    super(AuthTask.class.getSimpleName());
    this.proxy = proxy;
  }

  @Override protected String url() {
    StringBuilder url = new StringBuilder();
    url.append(ConfigManager.getInstance().getMicroUrl()).append("/micro/is/app/getAuthConfigInfo");
    return url.toString();
  }

  public void setListener(AuthListener listener) {
    this.authListener = listener;
  }

  @Override protected void onResponse(String response) {
    // Set once an outcome has reached the listener, or once the failure branch is taken, so a
    // later exception cannot also trigger onError.
    boolean handled = false;
    try {
      response = CryptoUtil.decrypt(
          Base64.decode("Y29tbW9uM0RFU0NvZGUkJV5fd2FuZ3N1IUAjIUAjMw==".getBytes(), Base64.NO_WRAP),
          response);
      Logger.debug(TAG, "human readable response received");
      JSONObject json = new JSONObject(response);
      AuthInfo authInfo = BusinessUtil.getDeviceInfo().getHealthChecker();

      // A missing "success" flag counts as success.
      final boolean success = !json.has("success") || json.getBoolean("success");
      if (!success) {
        handled = true;
        if (authInfo != null) {
          // Failure kind 2 with an empty reason marks a server-side rejection; onFailure uses kind
          // 1 for transport errors.
          authInfo.recordFailure(2, "");
        }
        if (authListener != null) {
          authListener.onError(json.optString("errorMsg", ""));
        }
      } else {
        // configuration and userInfo arrive as JSON strings inside strings, so each level is
        // parsed separately.
        final JSONObject configuration = new JSONObject(json.getString("configuration"));
        final JSONObject userInfo = new JSONObject(configuration.getString("userInfo"));
        // A missing token throws JSONException before any state is changed.
        final String token = userInfo.getString("token");
        proxy.setToken(token);
        BusinessUtil.getDeviceInfo().setUserInfoToken(token);

        int wspxStatus = userInfo.optInt("wspxStatus", -1);
        String l11l11l11 = userInfo.optString("l11l11l11");
        String l1l1l1l1 = userInfo.optString("l1l1l1l1");
        String l1l11l111 = userInfo.optString("l1l11l111");
        String l111l11l1 = userInfo.optString("l111l11l1");
        String ll1ll1ll1 = userInfo.optString("ll1ll1ll1");
        ProxyDelegate.getClientInfoProvider().setWspxStatus(wspxStatus);

        ProxyDelegate.getClientInfoProvider().setL11l11l11(l11l11l11);
        ProxyDelegate.getClientInfoProvider().setL1l1l1l1(l1l1l1l1);
        ProxyDelegate.getClientInfoProvider().setL1l11l111(l1l11l111);
        ProxyDelegate.getClientInfoProvider().setL111l11l1(l111l11l1);
        ProxyDelegate.getClientInfoProvider().setLl1ll1ll1(ll1ll1ll1);
        AccessKeyManager.cancelProxyCheck();

        // -1 stays when a value was not captured, either because the network type is not 1 or
        // because serviceStatus is absent.
        int oriStatus = -1;
        int originalServiceStatus = -1;
        if (NetworkState.getType() == 1) {
          // The old order status is saved before it is overwritten, so handleStatusChange can
          // compare old with new.
          oriStatus = BusinessUtil.getOrderInfo().getStatus();
          int tempOrderStatus = userInfo.getInt("orderStatus");
          BusinessUtil.getOrderInfo().setStatus(tempOrderStatus);
          if (!userInfo.isNull("serviceStatus")) {
            originalServiceStatus = BusinessUtil.getOrderInfo().getServicStatus();
            int serviceStatus = userInfo.optInt("serviceStatus", 0);
            BusinessUtil.getOrderInfo().setServicStatus(serviceStatus);
          }
          // An order status of 0 forces the service status to 0, even when serviceStatus was
          // supplied.
          if (tempOrderStatus == 0) {
            BusinessUtil.getOrderInfo().setServicStatus(0);
          }
          if (!userInfo.isNull("packageId")) {
            long packageId = userInfo.optLong("packageId", -1);
            BusinessUtil.getOrderInfo().setPackageID(packageId);
          }
          if (!userInfo.isNull("simStatus")) {
            int flag = userInfo.getInt("simStatus");
            // Passes the new SIM flag together with the SIM status currently stored.
            BusinessUtil.onSimStatusChanged(flag, BusinessUtil.getOrderInfo().getSimStatus());
          }
        }

        JSONObject optimizationPolicy =
            new JSONObject(configuration.getString("optimizationPolicy"));
        // Each mobile policy gets alwaysBackSource "false", and only wifi gets "true"; for
        // example, wifi with cachePeerPort "0" ends with 39900 and "true".
        optimizationPolicy = applyCachePolicy(optimizationPolicy, "_2g", false);
        optimizationPolicy = applyCachePolicy(optimizationPolicy, "_3g", false);
        optimizationPolicy = applyCachePolicy(optimizationPolicy, "_4g", false);
        optimizationPolicy = applyCachePolicy(optimizationPolicy, "wifi", true);
        configuration.put("optimizationPolicy", optimizationPolicy);

        json.put("configuration", configuration);
        // optString serializes the rewritten configuration object back to JSON text, so config
        // holds the policies after applyCachePolicy ran.
        this.config = json.optString("configuration", "");

        if (authInfo != null) {
          authInfo.markAuthSuccess();
        }
        if (proxy != null) {
          proxy.setConfig(this.config);
        }
        // Set before onSuccess, so an exception from the listener or from the status hooks below
        // is only logged.
        handled = true;
        if (authListener != null) {
          authListener.onSuccess();
        }
        // The status hooks run after the listener and use the values captured before the
        // overwrite.
        if (NetworkState.getType() == 1) {
          SysInfoUtil.notifyServiceStatus(originalServiceStatus,
              BusinessUtil.getOrderInfo().getServicStatus());

          BusinessUtil.handleStatusChange(oriStatus, BusinessUtil.getOrderInfo().getStatus());

          BusinessUtil.scheduleRealtimeQuery();
        }
      }
    } catch (JSONException e) {
      Logger.error(TAG, "failed to parse json response: " + e.getMessage());
      e.printStackTrace();
      if (!handled && authListener != null) {
        authListener.onError(String.valueOf(e.getMessage()));
      }
    } catch (Exception e) {
      Logger.error(TAG, "failed to decode response: " + e.getMessage());
      e.printStackTrace();
      if (!handled && authListener != null) {
        authListener.onError(String.valueOf(e.getMessage()));
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * The recorded reason is capped at 50 characters, so an 80-character message stores its first
   * 50. The listener still receives the full message, which is replaced with "null message" only
   * when it was empty and a health checker exists.
   */
  @Override protected void onFailure(String errorMessage, int errorCode) {
    AuthInfo authInfo = BusinessUtil.getDeviceInfo().getHealthChecker();
    if (authInfo != null) {
      if (TextUtils.isEmpty(errorMessage)) {
        errorMessage = "null message";
      }
      int length = 50;
      String reason = errorMessage;
      if (reason.length() > length) {
        reason = reason.substring(0, length);
      }
      reason = CryptoUtil.encode(reason, "UnsupportedEncodingException");
      authInfo.recordFailure(1, reason);
    }
    if (authListener != null) {
      authListener.onError(errorMessage);
    }
  }

  @Override protected int maxRetries() {
    return 1;
  }

  /**
   * Builds the same status body as AccessKeyTask, also logs the SDK version and the full request,
   * and returns null if building fails.
   */
  @Override protected RequestBody buildRequest() {
    Log.i(TAG, "the sdk version is :" + ProxyDelegate.getSdkVersion());
    JSONObject jsonObject = BusinessUtil.buildStatusJson();
    long[] flow = SysInfoUtil.getTrafficStats(BusinessUtil.getAppContext());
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
      Logger.debug(TAG, "auth request: " + jsonObject.toString());
      final MediaType JSON = MediaType.parse("text/plain;charset=utf-8");
      return RequestBody.create(JSON, jsonObject.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Null until a successful response has been handled.
   */
  public String getConfig() {
    return this.config;
  }

  public interface AuthListener {
    void onSuccess();

    void onError(final String errorMessage);
  }
}
