/*
 * Carries WeChat Pay request fields, each initialised to an empty string.
 */
package com.teltaria.framework.thirdsdk.wxpay;

public class WXPayParam {
    public String appid = "";
    public String noncestr = "";
    public String timestamp = "";
    public String prepayId = "";
    public String sign = "";
}
