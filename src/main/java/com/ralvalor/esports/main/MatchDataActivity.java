/*
 * Shows a single MatchDataFragment in fl_container, reusing it by tag when the FragmentManager
 * already holds it. The back button finishes the activity.
 */
package com.ralvalor.esports.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.ralvalor.esports.R;

public class MatchDataActivity extends BaseRalvalorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_data);
        // Wires the iv_back click to onClickBack through MatchDataActivity_ViewBinding.
        ButterKnife.bind(this);
        // 恢复 MatchDataFragment 状态
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MatchDataFragment");
        // A new fragment is created only when none was found under the tag.
        if (fragment == null) {
            fragment = new MatchDataFragment();
        }

        // 添加到容器中
        if (!fragment.isAdded()) {
            // Added under the same tag that findFragmentByTag looks up.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "MatchDataFragment").commitAllowingStateLoss();
        } else { // 已添加则先隐藏再显示
            // An already-added fragment is hidden and then shown in two separate commits.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
    }

}
