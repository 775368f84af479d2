/*
 * Handles the response to the remote auth request for one request index. Transport errors and
 * bodies that cannot be read go to AuthControl.retryAuthOrNotify, which chooses between a retry
 * and a final status. The server codes 1, 3, 4, 10 and 11 end in sendStatusChange with a fixed
 * status, mostly after report logs. Code 0 succeeds only if AuthUtils.processAuthResponse accepts
 * it. Codes 1 and 4 also branch on sdkType.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.content.Context;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.log.entry.LogEntry;
import com.unicom.xiaowo.inner.tools.vpn.VpnLogUploader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the auth response code to a result. The last retryAuthOrNotify argument marks where it failed:
 * "-1" verify failed, "-2" bad JSON, "-3" empty body or other exception, "-4" network error;
 * otherwise it is the server's code.
 */
final class AuthCallback implements ResponseCallback {
    private AuthControl otherAuthControl;
    private AuthControl authControl;
    /**
     * The index tags the request, so every status and retry below reports back to the same call.
     */
    private long index;

    /**
     * otherAuthControl is used only by processAuthResponse.
     */
    AuthCallback(AuthControl authControl, long index, AuthControl otherAuthControl) {
        this.authControl = authControl;
        this.index = index;
        this.otherAuthControl = otherAuthControl;
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        Logger.error(this.authControl.tag, "6.4、requestAuth ,request Auth on error");
        // A transport failure is mapped to status 1013 with the marker "-4".
        this.authControl.retryAuthOrNotify(1013, "网络连接错误", this.index, "-4");
    }

    @Override
    public final void onSuccess(String response) {
        // An empty body skips the parsing and falls through to the 1013 call with marker "-3" at
        // the end.
        if (TextUtils.isEmpty(response)) {
            Logger.error(this.authControl.tag, "6.1、requestAuth request Auth FAILED");
        } else {
            // The raw body is uploaded before parsing, so responses that later fail to parse are
            // still reported.
            VpnLogUploader.getInstance(this.authControl.context).uploadChkUserResult(this.authControl.sdkType, response);
            try {
                JSONObject json = new JSONObject(response);
                // getString throws JSONException when rescode is missing, which leads to the "-2"
                // path.
                String resCode = json.getString("rescode");
                Logger.info(this.authControl.tag, "--requestAuth return，rescode =" + resCode);
                // Integer.valueOf throws NumberFormatException for a non-numeric rescode. The
                // generic Exception handler catches it, and the call ends on the "-3" path; for
                // example, rescode "abc" gives retryAuthOrNotify(1013, ..., "-3").
                switch (Integer.valueOf(resCode).intValue()) {
                    case 0:
                        AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0022", "WoFlowGetFlowOrder", 0);
                        // Success is reported only after processAuthResponse accepts the response.
                        if (AuthUtils.processAuthResponse(this.index, json, this.otherAuthControl)) {
                            AuthUtils.reportReauthLog(this.authControl.sdkType, this.authControl.context, resCode, 0, "免流鉴权成功");
                            return;
                        } else {
                            this.authControl.retryAuthOrNotify(1019, "免流鉴权异常", this.index, "-1");
                            return;
                        }
                    case 1:
                        AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0023", "WoFlowNoOrder", 2);
                        Logger.info(this.authControl.tag, "requestAuth not have order info,check If Saved Can Order Info");
                        // sdkType 3 reports "no order relation" at once (1004), while other types
                        // first check what the province can order.
                        if (this.authControl.sdkType == 3) {
                            this.authControl.sendStatusChange(this.index, 1004, "无订购关系");
                            return;
                        } else {
                            this.authControl.checkProvinceCanOrder(this.index);
                            return;
                        }
                    case 3:
                        AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0022", "WoFlowGetFlowOrder", 0);
                        Logger.info(this.authControl.tag, "requestAuth, the order pack flow has run out");
                        this.authControl.sendStatusChange(this.index, 1010, "订购套餐流量已用完");
                        AuthUtils.reportReauthLog(this.authControl.sdkType, this.authControl.context, resCode, 1010, "订购套餐流量已用完");
                        return;
                    case 4:
                        // For sdkType 0 or 1, code 4 means status 1051; every other type reports
                        // an IDKEY mismatch (1005).
                        if (this.authControl.sdkType == 1 || this.authControl.sdkType == 0) {
                            this.authControl.sendStatusChange(this.index, 1051, "客户端版本过旧");
                            return;
                        } else {
                            AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0022", "WoFlowGetFlowOrder", 0);
                            Logger.info(this.authControl.tag, "requestAuth,IDKEY is inconsistent. Please activate");
                            int sdkType = this.authControl.sdkType;
                            Context context = this.authControl.context;
                            // In this branch sdkType is neither 0 nor 1, so the extra woflow0025
                            // log is sent only for types 2 and 3.
                            if (sdkType == 2 || sdkType == 3) {
                                LogEntry logInfo = new LogEntry();
                                logInfo.setEventId("woflow0025");
                                logInfo.setCode(String.valueOf(0));
                                logInfo.setOperation("WoFlowNeedActive");
                                logInfo.setNetworkState("" + NetworkInfoTools.getNetworkType(context));
                                Logger.info("ProxyLogUtils", "xiaowo:0025-2");
                                LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(sdkType), logInfo.build(context), "WoFlowNeedActive");
                            }
                            this.authControl.sendStatusChange(this.index, 1005, "IDKEY不一致，请激活");
                            AuthUtils.reportReauthLog(this.authControl.sdkType, this.authControl.context, resCode, 1005, "IDKEY不一致，请激活");
                            return;
                        }
                    case 10:
                        AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0022", "WoFlowGetFlowOrder", 0);
                        this.authControl.sendStatusChange(this.index, 1017, "获取Token失败,免流鉴权异常");
                        AuthUtils.reportReauthLog(this.authControl.sdkType, this.authControl.context, resCode, 1017, "获取Token失败,免流鉴权异常");
                        return;
                    case 11:
                        AuthUtils.reportWoFlowLog(this.authControl.sdkType, this.authControl.context, "woflow0022", "WoFlowGetFlowOrder", 0);
                        this.authControl.sendStatusChange(this.index, 1018, "免流鉴权异常");
                        AuthUtils.reportReauthLog(this.authControl.sdkType, this.authControl.context, resCode, 1018, "免流鉴权异常");
                        return;
                    default:
                        // Unknown codes pass the server code itself as the marker; for example,
                        // rescode 7 gives retryAuthOrNotify(9999, ..., "7").
                        this.authControl.retryAuthOrNotify(9999, "系统异常", this.index, resCode);
                        return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error(this.authControl.tag, "6.2、requestAuth ,request Auth FAILED");
                // Returning here keeps the "-3" call at the end from running a second time.
                this.authControl.retryAuthOrNotify(1019, "免流鉴权异常", this.index, "-2");
                return;
            } catch (Exception e) {
                Logger.error(this.authControl.tag, "6.3、requestAuth ,request Auth FAILED");
                e.printStackTrace();
            }
        }

        // Reached only for an empty body or for an exception other than JSONException, since every
        // switch branch returns first.
        this.authControl.retryAuthOrNotify(1013, "网络连接错误", this.index, "-3");
    }
}
