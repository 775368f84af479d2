/*
 * Constant WeChat credentials; the payment wrapper reads APP_ID as its default app id.
 */
package com.teltaria.framework.thirdsdk.wxpay;

public class WXPayConfig {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "";
    public static final String PARTNER_ID = "";
}
