/*
 * Posts the stored user's token, Base64 phone number, carrier flag, IDs and order type to the PMS
 * privilege endpoint. It hands the raw response text to the listener without parsing it. Errors
 * reach onFailure without details.
 */
package com.tm.sdk.task;

import android.util.Base64;

import com.tm.sdk.config.ConfigManager;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.tm.sdk.model.GeneralConfigStore;
import com.tm.sdk.utils.BusinessUtil;

public class CheckPrivilegeTask extends BaseTask {

    private CheckPrivilegeListener listener;

    public CheckPrivilegeTask() {
        super(CheckPrivilegeTask.class.getSimpleName());
    }

    @Override
    protected String getUrl() {
        return ConfigManager.getInstance().getPmsHost() + "/pms/is/app/privilege/checkPrivilege";
    }

    public void setListener(CheckPrivilegeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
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
        GeneralConfigStore user = BusinessUtil.getConfigStore();
        // If there is no config store, an empty form is sent instead of failing. When the store
        // exists, its phone number must be non-null, because getBytes is called on it directly.
        if (user != null) {
            // carrierType carries the getIsXiaowo value, which CheckWspxAvailableTask stores from
            // the "isXiaowo" key. cpId and appId come from that task's "cpID" and "appID" keys.
            builder.add("token", user.getToken())
                    .add("phoneNumber",
                            Base64.encodeToString(user.getPhoneNumber().getBytes(), Base64.NO_WRAP))
                    .add("carrierType", String.valueOf(user.getIsXiaowo()))
                    .add("cpId", user.getXiaowoCpID())
                    .add("appId", user.getXiaowoAppID())
                    .add("orderType", String.valueOf(user.getOrderType()));
        }
        return builder.build();
    }

    public interface CheckPrivilegeListener {
        public void onFailure();

        public void onResponse(String response);
    }
}
