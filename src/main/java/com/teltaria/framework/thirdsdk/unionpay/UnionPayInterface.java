/*
 * Wraps the UnionPay payment SDK for a single activity. An instance is built with newInstance and
 * given a transaction number through setTN, and then pay() launches the payment. If startPay
 * reports that the plugin is missing, pay() offers to install it. The host activity must forward
 * its onActivityResult here, where the "pay_result" extra is mapped onto the listener's success or
 * failure callback.
 */
package com.teltaria.framework.thirdsdk.unionpay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.unionpay.UPPayAssistEx;

public class UnionPayInterface {

    /**
     * Optional: when it is null, results are still parsed but nobody is notified.
     */
    OnPayResultListener onPayResultListener;
    private Activity activity;
    private String orderId;


    private UnionPayInterface(Activity context) {
        this.activity = context;
    }


    public static UnionPayInterface newInstance(Activity context) {
        return new UnionPayInterface(context);
    }


    public UnionPayInterface setTN(String tn) {
        this.orderId = tn;
        return this;
    }


    public void pay() {
        // setTN must be called first, otherwise the orderId passed here is still null.
        int ret = UPPayAssistEx.startPay(activity, null, null, orderId, "00");
        if (ret == 2 ||
                ret == -1) { // 插件未安装或者需要升级
            Log.e("UnionPayInterface", " plugin not found or need upgrade!!!");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
            // This button runs the SDK's plugin installer, while the other button only closes the
            // dialog.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(activity);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
        }
    }


    public UnionPayInterface setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.onPayResultListener = onPayResultListener;
        return this;
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Intents without a UnionPay payload are ignored, so this can safely be called for every
        // request code.
        if (data == null || !data.hasExtra("pay_result")) {
            return;
        }

        String resmsg = data.getExtras().getString("pay_result");
        if (resmsg.equalsIgnoreCase("success")) {
            // A "success" without result_data triggers neither callback.
            if (data.hasExtra("result_data")) {
                if (onPayResultListener != null) {
                    onPayResultListener.onPaySuccess();
                }
            }
        } else {
            // Any result other than fail or cancel is still reported as a failure, with an empty
            // message.
            String msg = "";
            if (resmsg.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (resmsg.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            if (onPayResultListener != null) {
                onPayResultListener.onPayFailed(msg);
            }
        }
    }
}
