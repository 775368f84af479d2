/*
 * Posts a device status report to the front-office endpoint and turns the encrypted reply into
 * client-info values. buildRequest gathers order fields (only when NetworkState.getType() is 1),
 * the hook flag, the status code, traffic counters and auth-failure times, and sends them as a
 * text/plain body. onResponse decrypts the reply and copies five string fields into
 * ProxyDelegate's client-info provider. It then cancels the pending proxy check through
 * AccessKeyManager and hands l1l1l1l1 to the listener. Every failure path ends in onError when a
 * listener is set.
 */
package com.tm.sdk.request;

import android.util.Base64;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.model.AccessKeyManager;
import com.tm.sdk.model.AuthInfo;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;
import com.tm.sdk.utils.NetworkState;
import com.tm.sdk.utils.SysInfoUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccessKeyTask extends BaseRequest {
  private static final String TAG = "AccessKeyTask";
  private AccessKeyListener accessKeyListener;

  @Override protected String url() {
    StringBuilder url = new StringBuilder();
    url.append(ConfigManager.getInstance().getFrontOfficeUrl()).append("/frontoffice/ql.js");
    return url.toString();
  }

  public void setListener(AccessKeyListener listener) {
    this.accessKeyListener = listener;
  }

  @Override protected void onResponse(String response) {
    try {
      // The decryption key is a Base64 constant decoded on every response; a decrypt or parse
      // failure jumps to the catch block.
      response = CryptoUtil.decrypt(
          Base64.decode("ZkhTZ2RmSDMyNlhKQDMyOCU1MjFEU0FnIyNoc2FoUXE=".getBytes(), Base64.NO_WRAP),
          response);
      JSONObject userInfoJSON = new JSONObject(response);
      // optString yields an empty string for a missing key, so absent fields overwrite earlier
      // provider values with empty strings.
      String l11l11l11 = userInfoJSON.optString("l11l11l11");
      String l1l1l1l1 = userInfoJSON.optString("l1l1l1l1");
      String l1l11l111 = userInfoJSON.optString("l1l11l111");
      String l111l11l1 = userInfoJSON.optString("l111l11l1");
      String ll1ll1ll1 = userInfoJSON.optString("ll1ll1ll1");
      ProxyDelegate.getClientInfoProvider().setL11l11l11(l11l11l11);
      ProxyDelegate.getClientInfoProvider().setL1l1l1l1(l1l1l1l1);
      ProxyDelegate.getClientInfoProvider().setL1l11l111(l1l11l111);
      ProxyDelegate.getClientInfoProvider().setLl1ll1ll1(ll1ll1ll1);
      ProxyDelegate.getClientInfoProvider().setL111l11l1(l111l11l1);
      // Runs only after all five values are stored.
      AccessKeyManager.cancelProxyCheck();
      if (accessKeyListener != null) {
        // onSuccess is called inside the try block, so an exception it throws also leads to
        // onError.
        accessKeyListener.onSuccess(l1l1l1l1);
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (accessKeyListener != null) {
        accessKeyListener.onError(e.toString());
      }
    }
  }

  @Override protected void onFailure(String errorMsg, int errorCode) {
    if (accessKeyListener != null) {
      accessKeyListener.onError(errorMsg);
    }
  }

  @Override protected int maxRetries() {
    return 1;
  }

  /**
   * Returns null if building the JSON throws.
   */
  @Override protected RequestBody buildRequest() {
    JSONObject jsonObject = BusinessUtil.buildStatusJson();
    // flow[0] is sent as incoming traffic and flow[1] as outgoing traffic.
    long[] flow = SysInfoUtil.getTrafficStats(BusinessUtil.getAppContext());
    try {
      if (NetworkState.getType() == 1) {
        GeneralConfigStore orderInfo = BusinessUtil.getOrderInfo();
        if (orderInfo != null) {
          int isXiaowo = orderInfo.getIsXiaowo();
          String xiaowoOrderStatus = "";
          String xiaowoAuthResult = "";
          // The Xiaowo status and result are sent only when isXiaowo is 1; otherwise both go out
          // as empty strings.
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
      // Becomes an empty array when there is no health checker.
      JSONArray authFailStatusList = new JSONArray();
      AuthInfo authInfo = BusinessUtil.getDeviceInfo().getHealthChecker();
      if (authInfo != null) {
        List<String> list = authInfo.getAuthFailTimes();
        int len = list.size();
        for (int i = 0; i < len; i++) {
          authFailStatusList.put(list.get(i));
        }
      }
      jsonObject.put("authFailTime", authFailStatusList);

      // The body is JSON text, but it is labelled text/plain.
      MediaType JSON = MediaType.parse("text/plain;charset=utf-8");
      return RequestBody.create(JSON, jsonObject.toString());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public AccessKeyTask() {
    super(AccessKeyTask.class.getSimpleName());
  }

  public interface AccessKeyListener {
    void onSuccess(String keyState);

    void onError(String errorMsg);
  }
}
