// Stand-in for the Alipay payment SDK call: that SDK is outside code, so no payment is made and every
// order is answered as not paid through AlipayCallback.onPayFailed, on the main thread.
package com.teltaria.framework.thirdsdk.alipay;

import android.app.Activity;

/**
 * 支付宝支付入口：newInstance(activity).setAlipayCallback(cb).pay(orderInfo)。
 */
public class AlipayInterface {
    private final Activity activity;
    private AlipayCallback alipayCallback;

    private AlipayInterface(Activity activity) {
        this.activity = activity;
    }

    public static AlipayInterface newInstance(Activity activity) {
        return new AlipayInterface(activity);
    }

    public AlipayInterface setAlipayCallback(AlipayCallback callback) {
        this.alipayCallback = callback;
        return this;
    }

    /**
     * @param order 服务端签好名的订单串
     */
    public void pay(String order) {
        activity.runOnUiThread(() -> {
            if (alipayCallback != null) {
                alipayCallback.onPayFailed("支付宝支付不可用");
            }
        });
    }
}
