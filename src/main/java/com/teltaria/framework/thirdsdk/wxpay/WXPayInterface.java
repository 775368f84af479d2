/*
 * Sends a WeChat Pay request through the Tencent open SDK. The constructor creates the SDK handle
 * and registers the app id. Callers then fill in the order fields with the chaining setters or
 * with setPayParams. pay copies the current field values into a PayReq and hands it to the SDK.
 * Fields nobody sets stay null, except app id, package value and extra data, which start with
 * defaults.
 */
package com.teltaria.framework.thirdsdk.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayInterface {
    private Context context;

    private String appId = WXPayConfig.APP_ID;
    private String partnerId = "";
    private String prepayId;
    private String packageValue = "Sign=WXPay";
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String extData = "app data";

    private IWXAPI iwxapi;

    private WXPayInterface() {

    }

    public WXPayInterface(Context context) {
        this.context = context;
        // The handle and its registration use the configured app id as it stands at construction;
        // a later setAppId changes only the id placed in the request, not the registration.
        iwxapi = WXAPIFactory.createWXAPI(context, WXPayConfig.APP_ID);
        iwxapi.registerApp(appId);
    }

    public WXPayInterface setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WXPayInterface setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public WXPayInterface setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public WXPayInterface setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public WXPayInterface setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public WXPayInterface setTimeStamp(long timeStamp) {
        this.timeStamp = String.valueOf(timeStamp);
        return this;
    }

    public WXPayInterface setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public WXPayInterface setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it can only end a chain.
     */
    public void setExtData(String extData) {
        this.extData = extData;
    }

    /**
     * Copies the four per-order values from the parameter object; app id, partner id, package
     * value and extData keep whatever they already held.
     */
    public void setPayParams(WXPayParam wxPayParam) {
        prepayId = wxPayParam.prepayId;
        nonceStr = wxPayParam.noncestr;
        timeStamp = wxPayParam.timestamp;
        sign = wxPayParam.sign;
    }

    /**
     * Reads the fields at call time, so every setter must run before this; a fresh PayReq is built
     * on each call.
     */
    public void pay() {
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;
        request.extData = extData;

        iwxapi.sendReq(request);
    }
}
