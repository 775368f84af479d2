package com.teltaria.framework.thirdsdk.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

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
     * The Alipay SDK's pay call blocks until the payment ends, so it runs off the main thread; its
     * result (9000 paid, 6001 cancelled, any other failed) reaches the callback on the main thread.
     *
     * @param order 服务端签好名的订单串
     */
    public void pay(String order) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(order, true);
            String status = result.get("resultStatus");
            String memo = result.get("memo");
            activity.runOnUiThread(() -> {
                if (alipayCallback == null) {
                    return;
                }
                if ("9000".equals(status)) {
                    alipayCallback.onPaySuccess();
                } else if ("6001".equals(status)) {
                    alipayCallback.onPayFailed("支付已取消");
                } else {
                    alipayCallback.onPayFailed(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                }
            });
        }).start();
    }
}
