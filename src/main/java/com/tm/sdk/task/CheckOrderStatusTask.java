/*
 * Sends a phone number and the app package name to the micro host and reports the order status
 * together with its token. The response is read as flat JSON with "orderStatus" and "token". Only
 * a status of 1 with a non-empty token reaches onOrderStatus.
 */
package com.tm.sdk.task;

import android.text.TextUtils;
import android.util.Base64;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.utils.BusinessUtil;
import com.tm.sdk.utils.SysInfoUtil;
import com.tm.sdk.utils.UrlConstants;

import org.json.JSONObject;

public class CheckOrderStatusTask extends BaseTask {
    private static final String LOG_TAG = "CheckOrderStatusTask";

    private String phoneNumber;
    private CheckOrderStatusListener listener;

    public CheckOrderStatusTask(String phoneNumber) {
        super(CheckOrderStatusTask.class.getSimpleName());
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected String getUrl() {
        return UrlConstants.MICRO_HOST + "/micro/is/app/checkOrderStatus";
    }

    public void setListener(CheckOrderStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int orderStatus = jsonObject.getInt("orderStatus");
            String token = jsonObject.getString("token");
            // Any other status, or an empty token, produces no callback at all. Missing keys throw
            // instead and are turned into onFailure by the catch below.
            if (orderStatus == 1 && !TextUtils.isEmpty(token) && listener != null) {
                listener.onOrderStatus(orderStatus, token);
            }
        } catch (Exception e) {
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
        FormBody.Builder builder = null;
        try {
            builder = new FormBody.Builder();
            // The phone number is Base64-encoded with NO_WRAP so the value has no line breaks.
            // getBytes uses the platform default charset. A null phoneNumber throws here and ends
            // in the null return.
            builder.add("phoneNumber", Base64.encodeToString(phoneNumber.getBytes(), Base64.NO_WRAP))
                    .add("packageName", SysInfoUtil.getPackageName(BusinessUtil.getContext()));
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building the form throws, in which case the task carries no body.
        return null;
    }

    public interface CheckOrderStatusListener {
        public void onFailure();

        public void onOrderStatus(int status, String token);
    }
}
