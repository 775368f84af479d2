/*
 * A base for live-room screens that, after the parent setup, forces a black status bar with light
 * mode off and inflates the subclass layout; the other lifecycle overrides only call through.
 */
package com.ralvalor.esports.live;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.teltaria.framework.common.StatusBarUtil;
import com.ralvalor.esports.R;

public abstract class BaseLiveActivity extends BaseActivity {

    public LiveRoomInfo liveRoomInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // These run after super.onCreate, so they override the colour the parent picked from its
        // light-mode check.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,R.color.base_black));
        StatusBarUtil.setStatusBarLightMode(this,false);
        // The layout is set during onCreate, so subclasses can look up views once super.onCreate
        // returns; getContentLayoutResId must return a valid layout resource.
        setContentView(getContentLayoutResId());

    }
    /**
     * 界面内容xml
     * @return 布局资源ID
     */
    public abstract int getContentLayoutResId();


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

}
