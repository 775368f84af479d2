/*
 * Asks the PMS host whether the current client counts as a new user and reports a boolean to a
 * listener. buildRequest encrypts the origin client info into one form field. onResponse expects a
 * JSON envelope whose "content" field holds a JSON string that carries "isNewUser". A parse error
 * or a network error ends in onFailure.
 */
package com.tm.sdk.task;

import com.tm.sdk.config.ConfigManager;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.CryptoUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckNewUserTask extends BaseTask {

    private CheckNewUserListener listener;

    public CheckNewUserTask() {
        super(CheckNewUserTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return ConfigManager.getInstance().getPmsHost() + "/pms/is/app/checkNewUser";
    }

    public void setListener(CheckNewUserListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing returnCode defaults to 0 and is handled like any code other than 1:
            // neither onResult nor onFailure is called.
            int returnCode = 0;
            if (jsonObject.has("returnCode")) {
                returnCode = jsonObject.getInt("returnCode");
            }
            if (returnCode == 1) {
                // The content is itself a JSON string that is parsed a second time. For example,
                // {"returnCode":1,"content":"{\"isNewUser\":true}"} leads to onResult(true). A
                // missing isNewUser key throws JSONException and ends in onFailure.
                JSONObject content = new JSONObject(jsonObject.getString("content"));
                boolean isNewUser = content.getBoolean("isNewUser");
                if (listener != null) {
                    listener.onResult(isNewUser);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    @Override
    protected void onError(String error, int errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected int getMethod() {
        return 1;
    }

    @Override
    protected RequestBody buildRequest() {
        FormBody.Builder builder = new FormBody.Builder();
        // Because the method returns from finally, every exception here is swallowed and a form is
        // still built. If encryption throws, the body goes out empty, with no clientInfo field.
        try {
            String clientInfo = CryptoUtil.encrypt("CLIENT_INFO_KEY_PLACEHOLDER",
                    BusinessUtil.getOriginClientInfo().toString());
            builder.add("clientInfo", clientInfo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return builder.build();
        }
    }

    public interface CheckNewUserListener {
        public void onFailure();

        public void onResult(boolean isNewUser);
    }
}
