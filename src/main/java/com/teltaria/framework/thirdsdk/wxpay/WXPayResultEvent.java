/*
 * Turns a WeChat SDK response into an event. setResp copies the response's code, message,
 * transaction and openId into public fields and derives the success flag, so it must run before
 * any getter is meaningful.
 */
package com.teltaria.framework.thirdsdk.wxpay;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXPayResultEvent {

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
    private boolean paySuccess;
    private BaseResp resp;

    /**
     * resp must be non-null, because its fields are read at once.
     */
    public void setResp(BaseResp resp) {
        this.resp = resp;
        errCode = resp.errCode;
        errStr = resp.errStr;
        transaction = resp.transaction;
        openId = resp.openId;
        // 5 为微信支付的响应类型
        paySuccess = resp.getType() == 5 && resp.errCode == 0;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    /**
     * With no error text only the code is returned, so errCode 3 gives "(3)".
     */
    public String getErrorMessage() {
        if (TextUtils.isEmpty(errStr)) {
            return "(" + errCode + ")";
        } else {
            return errStr + "(" + errCode + ")";
        }
    }

    public BaseResp getResp() {
        return resp;
    }
}
