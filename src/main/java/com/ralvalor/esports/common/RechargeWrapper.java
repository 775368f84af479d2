/*
 * The wrapper builds an order request, subscribes to it through order(), and hands the server's
 * data string to payOrder, which picks the channel. Alipay reports through a callback object.
 * WeChat Pay reports through an EventBus WXPayResultEvent, so the wrapper registers itself before
 * paying and unregisters in release(). The listener may be null or set late, and every report
 * checks it first. The owner must call release() when finished, so a WeChat payment that never
 * reports does not leave the wrapper registered.
 */
package com.ralvalor.esports.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiResponse;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.alipay.AlipayCallback;
import com.teltaria.framework.thirdsdk.alipay.AlipayInterface;
import com.teltaria.framework.thirdsdk.wxpay.WXPayInterface;
import com.teltaria.framework.thirdsdk.wxpay.WXPayParam;
import com.teltaria.framework.thirdsdk.wxpay.WXPayResultEvent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Places a recharge order on the server and pays it with the chosen channel (1 Alipay, 2 WeChat
 * Pay); the outcome reaches the OnPayResultListener. startPay buys a membership level, startPayTicket
 * an amount of tickets (贝壳).
 */
public class RechargeWrapper {
    public static final int PAY_WAY_ALIPAY = 1;
    public static final int PAY_WAY_WXPAY = 2;

    private final Activity activity;
    private OnPayResultListener listener;
    /**
     * True while this wrapper is registered on EventBus and waiting for a WeChat result. It stops
     * the wrapper from registering twice and tells release() whether it needs to unregister.
     */
    private boolean waitingWxPay;

    /**
     * The channel argument is PAY_WAY_ALIPAY or PAY_WAY_WXPAY. onNetError covers only a failed
     * order request, while onPayFailed covers bad order data or a failed payment.
     */
    public interface OnPayResultListener {
        void onPaySuccess(int channel);

        void onPayFailed(int channel, String msg);

        void onNetError(String msg);
    }

    public RechargeWrapper(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResultListener(OnPayResultListener listener) {
        this.listener = listener;
    }

    /**
     * Orders a membership level: it posts level and payment to URLFactory.RECHARGE_PAY.
     */
    public void startPay(int payWay, int level, LifecycleTransformer<ApiResponse> lifecycle) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        params.put("payment", payWay);
        order(RalvalorNetworkManager.getClientApi().apiPost(URLFactory.RECHARGE_PAY, params), payWay, lifecycle);
    }

    /**
     * Orders tickets: ticketAmount goes as "count" together with payment, through the client API's
     * pay call.
     */
    public void startPayTicket(int payWay, int ticketAmount, LifecycleTransformer<ApiResponse> lifecycle) {
        Map<String, Object> params = new HashMap<>();
        params.put("count", ticketAmount);
        params.put("payment", payWay);
        order(RalvalorNetworkManager.getClientApi().pay(params), payWay, lifecycle);
    }

    /**
     * The request runs on the io scheduler, and its results arrive on the main thread. The
     * lifecycle transformer ends the subscription with its owner, so no callback runs afterwards.
     */
    private void order(Observable<ApiResponse> request, int payWay, LifecycleTransformer<ApiResponse> lifecycle) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle)
                .subscribe(new ApiSubscriber<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse response) {
                        // response.data is the raw order data string. Its format depends on
                        // payWay.
                        payOrder(payWay, response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lets the base subscriber handle the error first, then passes its message
                        // to the listener.
                        super.onError(e);
                        if (listener != null) {
                            listener.onNetError(getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * The order's data: {"order": signed Alipay order} or the WeChat prepay fields of WXPayParam.
     */
    private void payOrder(int payWay, String data) {
        // Any payWay other than PAY_WAY_WXPAY follows the Alipay path below.
        if (payWay == PAY_WAY_WXPAY) {
            WXPayParam param = ApiGsonParser.fromJSONObject(data, WXPayParam.class);
            if (param == null) {
                payFailed(payWay, "订单数据异常");
                return;
            }
            // Registers before pay(), so the result event cannot arrive while nobody is listening.
            // If an earlier WeChat attempt is still pending, the existing registration is reused.
            if (!waitingWxPay) {
                EventBus.getDefault().register(this);
                waitingWxPay = true;
            }
            WXPayInterface wxPay = new WXPayInterface(activity);
            wxPay.setPayParams(param);
            wxPay.pay();
            return;
        }
        // If data is not JSON, the exception leaves order null. A JSON object without an "order"
        // key gives an empty string. Both cases reach the empty check below.
        String order = null;
        try {
            order = new JSONObject(data).optString("order");
        } catch (Exception e) {
            // No order object: reported below.
        }
        if (TextUtils.isEmpty(order)) {
            payFailed(payWay, "订单数据异常");
            return;
        }
        // The Alipay result arrives through this callback only. The EventBus registration is not
        // used on this path.
        AlipayInterface.newInstance(activity)
                .setAlipayCallback(new AlipayCallback() {
                    @Override
                    public void onPaySuccess() {
                        if (listener != null) {
                            listener.onPaySuccess(PAY_WAY_ALIPAY);
                        }
                    }

                    @Override
                    public void onPayFailed(String message) {
                        payFailed(PAY_WAY_ALIPAY, message);
                    }
                })
                .pay(order);
    }

    private void payFailed(int payWay, String msg) {
        if (listener != null) {
            listener.onPayFailed(payWay, msg);
        }
    }

    /**
     * Delivered on the main thread. Unregistering first makes each WeChat payment report only
     * once, even if a later event of the same type is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayResultEvent event) {
        release();
        if (event.isPaySuccess()) {
            if (listener != null) {
                listener.onPaySuccess(PAY_WAY_WXPAY);
            }
        } else {
            payFailed(PAY_WAY_WXPAY, event.getErrorMessage());
        }
    }

    /**
     * Alipay and WeChat Pay answer through their callbacks, not through activity results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Can be called any number of times: it unregisters only while a registration is pending.
     */
    public void release() {
        if (waitingWxPay) {
            EventBus.getDefault().unregister(this);
            waitingWxPay = false;
        }
    }
}
