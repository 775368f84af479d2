/*
 * Receives a payment's outcome: success, or failure with an optional message.
 */
package com.teltaria.framework.thirdsdk.unionpay;

/**
 * 银联支付结果。
 */
public interface OnPayResultListener {
    void onPaySuccess();

    /**
     * @param message 失败或取消的说明，可能为空
     */
    void onPayFailed(String message);
}
