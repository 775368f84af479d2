/*
 * Reports a cache peer error to the PMS host by POSTing the client info as a form field, then
 * tells the listener whether the server accepted it. Unlike the other tasks, the reply is read as
 * plain JSON without decryption.
 */
package com.tm.sdk.task;

import com.tm.sdk.config.ConfigManager;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.proxy.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class CachePeerErrorTask extends BaseTask{
    private static final String TAG = "BroadCastCachePeerErrorTask";
    private CachePeerErrorListener listener;

    public CachePeerErrorTask() {
        super(CachePeerErrorTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return ConfigManager.getInstance().getPmsUrl() + "/pms/is/app/reportSdkExSwitch";
    }

    public void setListener(CachePeerErrorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing returnCode defaults to 0, so only an explicit 1 counts as success.
            int status = jsonObject.has("returnCode") ? jsonObject.getInt("returnCode"): 0;
            if(status != 1) {
                //失败策略
                if(listener != null) {
                    listener.onFailure();
                }
            }else {
                if(listener != null) {
                    listener.onSuccess();
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
            if(listener != null) {
                listener.onFailure();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(String message, int code) {
        if(listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected RequestBody buildRequest() {
        FormBody.Builder builder = new FormBody.Builder();
        // Sent as a URL-encoded form rather than the JSON text bodies the other tasks use.
        builder.add("clientInfo", Proxy.getWspxClientInfo());
        return builder.build();
    }

    public interface CachePeerErrorListener {
        void onSuccess();

        void onFailure();
    }
}
