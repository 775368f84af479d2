package com.ralvalor.esports.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.teltaria.framework.thirdsdk.wxpay.WXPayConfig;
import com.teltaria.framework.thirdsdk.wxpay.WXPayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with the result of a WeChat Pay request; the result goes out as a
 * WXPayResultEvent (RechargeWrapper waits for it) and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WXPayConfig.APP_ID).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WXPayResultEvent event = new WXPayResultEvent();
        event.setResp(resp);
        EventBus.getDefault().post(event);
    }
}
