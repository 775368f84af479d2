/*
 * Receives an Alipay payment's outcome: success, or failure with a message.
 */
package com.teltaria.framework.thirdsdk.alipay;

/**
 * 支付宝支付结果。
 */
public interface AlipayCallback {
    void onPaySuccess();

    void onPayFailed(String message);
}
