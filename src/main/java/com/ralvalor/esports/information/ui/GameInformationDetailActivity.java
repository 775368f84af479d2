/*
 * Hosts a game-information detail fragment and a title bar with a share button. onCreate builds
 * the fragment from the informationId intent extra, using -1 when the extra is absent, and places
 * it in the container. Later callbacks hand work to that fragment: share clicks, activity results,
 * and back presses that it may consume. A landscape configuration hides the title bar and goes
 * fullscreen, and portrait restores both.
 */
package com.ralvalor.esports.information.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.umeng.socialize.UMShareAPI;
import com.ralvalor.esports.R;

public class GameInformationDetailActivity extends BaseRalvalorActivity implements View.OnClickListener {
    private View rl_title;
    private TextView tv_title;
    private GameInformationDetailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_information_detail);
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.tv_share).setOnClickListener(this);
        mFragment = GameInformationDetailFragment.newInstance(getIntent().getIntExtra("informationId", -1));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the Umeng share API as well as to the fragment.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Normal back runs only when there is no attached fragment or hideFloatingViews returns
        // false; a true return means the press was used to hide something.
        if (mFragment == null || !mFragment.isAdded() || !mFragment.hideFloatingViews()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                if (mFragment != null && mFragment.isAdded()) {
                    mFragment.showShare();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                rl_title.setVisibility(View.VISIBLE);
                // Flags are set and cleared in pairs so the window ends in exactly one of the two
                // fullscreen states.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                rl_title.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    public void onBack(View v) {
        finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        // tv_title is assigned in onCreate, so this override needs onCreate to have run before any
        // call.
        super.setTitle(title);
        tv_title.setText(title);
    }
}
