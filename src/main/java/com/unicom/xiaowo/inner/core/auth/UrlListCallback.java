package com.unicom.xiaowo.inner.core.auth;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the H5 URL list response. The request index is passed on to every follow-up step.
 */
final class UrlListCallback implements ResponseCallback {
    private AuthControl authControl;
    private long index;

    UrlListCallback(AuthControl authControl, long index) {
        this.authControl = authControl;
        this.index = index;
    }

    @Override
    public final void onError(Exception exception) {
        // Network errors take the same retry path as empty or unparseable responses.
        Logger.error(this.authControl.tag, "-#--get url list response on error");
        exception.printStackTrace();
        this.authControl.retryH5UrlOrFallback(this.index);
    }

    @Override
    public final void onSuccess(String response) {
        if (TextUtils.isEmpty(response)) {
            Logger.error(this.authControl.tag, "-#-----getH5UrlList response FAILED--");
        } else {
            try {
                JSONObject json = new JSONObject(response);
                // A missing rescode throws JSONException and ends in the retry path at the bottom.
                String resCode = json.getString("rescode");
                Logger.info(this.authControl.tag, "-#-----getH5UrlList ok-----resCode=" + resCode);
                if (resCode.equals("0000")) {
                    JSONArray urlList = json.getJSONArray("data");
                    // The list and its save time are stored only if the list passes
                    // checkH5UrlList. Only then does the flow continue to checkImsi.
                    if (AuthUtils.checkH5UrlList(urlList)) {
                        Logger.debug(this.authControl.tag, "-#--save-ok--getH5UrlList =" + urlList.toString());
                        CommonDataConfig.getInstance().setH5UrlList(this.authControl.sdkType, urlList.toString());
                        CommonDataConfig.getInstance().setH5UrlListSaveTime(this.authControl.sdkType, System.currentTimeMillis());
                        this.authControl.checkImsi(this.index);
                        return;
                    }
                    Logger.debug(this.authControl.tag, "-#-----getH5UrlList---error-result = " + json);
                } else {
                    Logger.debug(this.authControl.tag, "-#-----getH5UrlList--FAILED--resCode = " + resCode);
                }
                // A rejected rescode or an invalid list ends with error 1024 and, unlike the other
                // failures, does not go through retryH5UrlOrFallback.
                this.authControl.sendStatusChange(this.index, 1024, "获取h5url地址失败");
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.debug(this.authControl.tag, "--#----getH5UrlList response FAILED--");
            }
        }
        // Reached for an empty body or a JSON parse error.
        this.authControl.retryH5UrlOrFallback(this.index);
    }
}
