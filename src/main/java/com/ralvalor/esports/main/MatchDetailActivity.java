/*
 * Shows the details of one match. The header holds a banner, the name, a prize amount, a date
 * range and a location, and below it a two-tab pager holds a schedule fragment and a team
 * fragment. onCreate reads the match id from the intent and finishes at once when the id is 0.
 * Otherwise it wires the back button and pull-to-refresh, builds the pager, and then calls
 * loadData. loadData fetches the match detail on an io thread, fills the header on the main
 * thread, and hands the same JSON to both fragments; a failed load shows an error dialog whose
 * dismissal closes the activity.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.databinding.ActivityMatchDetailBinding;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MatchDetailActivity extends SimpleViewBindingActivity<ActivityMatchDetailBinding> {

    /**
     * This is the intent extra key, and callers must supply a non-zero int under it.
     */
    public static final String MATCH_ID = "matchId";

    /**
     * A value of 0 means no usable id was passed.
     */
    private int matchId;
    /**
     * tabTitles and childFragments are parallel lists: title i labels fragment i. getCount uses
     * only childFragments, so the two lists must always be added to together.
     */
    private final List<String> tabTitles = new ArrayList<>();
    private final List<Fragment> childFragments = new ArrayList<>();
    /**
     * These fields start as the instances created in initTabLayoutAndViewPager. instantiateItem
     * may replace them with restored instances, and loadData calls into whichever instance is
     * current.
     */
    private MatchDetailTeamFragment teamFragment;
    private MatchDetailScheduleFragment scheduleFragment;
    private FragmentStatePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBar(R.color.transparent, false);
        setImmersiveMode(true);
        setImmersiveTopPadding(getViewBinding().navigationBar);

        // getIntExtra returns the default 0 when the extra is absent, so a missing id and an
        // explicit 0 both take the finish path.
        matchId = getIntent().getIntExtra(MATCH_ID, 0);
        if (matchId == 0) {
            showToast("数据异常");
            finish();
            // Returning stops the rest of the setup and the network request from running on an
            // activity that is already finishing.
            return;
        }

        getViewBinding().ivBack.setOnClickListener(v -> finish());
        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(this));
        // Each pull reissues the same request. The spinner is cleared in both onNext and onError.
        getViewBinding().refreshLayout.setOnRefreshListener(this::loadData);

        initTabLayoutAndViewPager();

        loadData();
    }

    private void initTabLayoutAndViewPager() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) getViewBinding()
                .toolbarLayout.getLayoutParams();
        // With SCROLL and EXIT_UNTIL_COLLAPSED, the collapsing layout scrolls away only down to
        // its minimum height, so the toolbar stays visible.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        getViewBinding().toolbarLayout.setLayoutParams(params);

        // Pull-to-refresh only while the header is fully expanded; single-line title when collapsed
        getViewBinding().appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                getViewBinding().refreshLayout.setEnabled(state == State.EXPANDED);

                getViewBinding().tvMatchName.setSingleLine(state == State.COLLAPSED);
            }
        });

        // The order of the adds fixes the tab order: the schedule is at position 0 and the team is
        // at position 1.
        scheduleFragment = new MatchDetailScheduleFragment();
        tabTitles.add("比赛");
        childFragments.add(scheduleFragment);

        teamFragment = new MatchDetailTeamFragment();
        tabTitles.add("战队");
        childFragments.add(teamFragment);

        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the adapter hands back restored fragments, so the fields are
                // pointed at the instances actually attached.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Writing the returned fragment back keeps getItem and the typed fields pointing
                // at the same instances.
                childFragments.set(position, fragment);
                if (fragment instanceof MatchDetailScheduleFragment) {
                    scheduleFragment = (MatchDetailScheduleFragment) fragment;
                } else if (fragment instanceof MatchDetailTeamFragment) {
                    teamFragment = (MatchDetailTeamFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        };

        getViewBinding().tabStrip.setItemSelectChangeListener(
                new PagerSlidingTabStrip.ItemSelectChangeListener() {
                    @Override
                    public void onSelected(TextView textView) {
                        textView.setTypeface(null, Typeface.BOLD);
                    }

                    @Override
                    public void onUnselected(TextView textView) {
                        textView.setTypeface(null, Typeface.NORMAL);
                    }
                });

        getViewBinding().vpContainer.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive while the user
        // switches tabs.
        getViewBinding().vpContainer.setOffscreenPageLimit(childFragments.size());
        // The adapter is already set at this point, and the tab strip takes its titles from
        // getPageTitle.
        getViewBinding().tabStrip.setViewPager(getViewBinding().vpContainer);
    }

    private void loadData() {
        // The request runs on Schedulers.io and its result is delivered on the main thread.
        // bindToLifecycle ties the stream to the activity's lifecycle.
        RalvalorNetworkManager.getClientApi()
                .getMatchDetail(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        // The spinner is stopped before the UI is filled, whether this was the
                        // first load or a refresh.
                        getViewBinding().refreshLayout.setRefreshing(false);

                        JSONObject league = response.optJSONObject("league");
                        getViewBinding().fiBanner.setImageURI(league.optString("banner"));
                        getViewBinding().tvMatchName.setText(league.optString("title"));
                        // optString returns "" for a missing key. The isEmpty check therefore
                        // turns a missing or empty amount into "--", and location gets the same
                        // treatment. The date range has no such fallback and may show blank.
                        String amount = league.optString("amount");
                        getViewBinding().tvReward.setText(
                                TextUtils.isEmpty(amount) ? "--" : amount);
                        getViewBinding().tvDate.setText(league.optString("date_range"));
                        String location = league.optString("location");
                        getViewBinding().tvLocation.setText(
                                TextUtils.isEmpty(location) ? "--" : location);

                        // Both fragments receive the whole response. They exist by now because
                        // initTabLayoutAndViewPager runs before the first loadData.
                        scheduleFragment.setMatchData(response);
                        teamFragment.setMatchData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handling runs first, and then the refresh spinner is
                        // stopped.
                        super.onError(e);
                        getViewBinding().refreshLayout.setRefreshing(false);

                        Dialog dialog = new RalvalorAlertDialog.Builder(MatchDetailActivity.this)
                                .setTitle("错误")
                                .setMessage(getErrorMessage(e))
                                .showNegativeButton(false)
                                .setPositiveButton("确认", (d, w) -> d.dismiss())
                                .create();
                        // Any dismissal, including the confirm button, finishes the activity.
                        // setCancelable(false) stops back presses from closing the dialog, so the
                        // user must confirm before leaving.
                        dialog.setOnDismissListener(d -> finish());
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                });
    }
}
