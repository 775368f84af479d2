/*
 * Reports a cache-peer error by posting a form field clientInfo, taken from
 * Proxy.getWspxClientInfo(), to the PMS endpoint. The reply is read as plain JSON with no
 * decryption. A returnCode of 1 means success, and a missing returnCode counts as 0, which leads
 * to onError.
 */
package com.tm.sdk.request;

import okhttp3.RequestBody;
import okhttp3.FormBody;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.proxy.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadCastCachePeerErrorTask extends BaseRequest {
  private static final String TAG = "BroadCastCachePeerErrorTask";
  private CachePeerErrorListener cachePeerErrorListener;

  @Override protected String url() {
    StringBuilder url = new StringBuilder();
    url.append(ConfigManager.getInstance().getPmsUrl());
    url.append("/pms/is/app/reportSdkExSwitch");
    return url.toString();
  }

  public void setListener(CachePeerErrorListener listener) {
    this.cachePeerErrorListener = listener;
  }

  @Override protected void onResponse(String response) {
    try {
      JSONObject userInfo = new JSONObject(response);
      int success = userInfo.has("returnCode") ? userInfo.getInt("returnCode") : 0;
      // The early return keeps onSuccess from following onError; with no listener set, neither
      // callback runs.
      if (success != 1) {
        if (cachePeerErrorListener != null) {
          cachePeerErrorListener.onError();
          return;
        }
      }
      if (cachePeerErrorListener != null) {
        cachePeerErrorListener.onSuccess();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (cachePeerErrorListener != null) {
        cachePeerErrorListener.onError();
      }
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  @Override protected void onFailure(String errorMsg, int errorCode) {
    if (cachePeerErrorListener != null) {
      cachePeerErrorListener.onError();
    }
  }

  @Override protected int maxRetries() {
    return 1;
  }

  @Override protected RequestBody buildRequest() {
    final FormBody.Builder builder = new FormBody.Builder();
    builder.add("clientInfo", Proxy.getWspxClientInfo());
    return builder.build();
  }

  public BroadCastCachePeerErrorTask() {
    super(BroadCastCachePeerErrorTask.class.getSimpleName());
  }

  public interface CachePeerErrorListener {
    void onSuccess();

    void onError();
  }
}
