/*
 * Hosts IntelligenceFragment in fl_container, reusing an existing instance by tag, and finishes
 * when the back button is tapped.
 */
package com.ralvalor.esports.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.ralvalor.esports.R;

public class IntelligenceActivity extends BaseRalvalorActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence);
        ButterKnife.bind(this);
        // Looking the fragment up by tag lets a recreated activity reuse the restored fragment
        // instead of adding a duplicate.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("IntelligenceFragment");
        if (fragment == null) {
            fragment = new IntelligenceFragment();
        }
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at
            // the cost of the transaction possibly being lost on restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, fragment, "IntelligenceFragment")
                    .commitAllowingStateLoss();
        } else {
            // An already-added fragment is hidden and then shown, in two separate transactions.
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
    }
}
