/*
 * Shows the multiple-card explanation screen: its close button finishes the activity, and its
 * invite button opens a share dialog and sends an analytics event.
 */
package com.ralvalor.esports.mine.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.ralvalor.esports.R;

public class MultipleCardActivity extends BaseRalvalorActivity {

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_multiple_card);
        // Binding must follow setContentView, since the @OnClick handlers are attached to views of
        // that layout.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.ic_close)
    void onCloseClick(View v){
        finish();
    }

    @OnClick(R.id.tv_invite)
    void onInviteClick(View v){
        // setFrom returns the dialog, which lets show() be chained.
        new ShareDailySignDialog(this).setFrom("翻倍卡说明页").show();
        UmengDataUtil.report("bonus_statement_invite");
    }
}
