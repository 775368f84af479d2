/*
 * Shows exchange and bag records as three swipeable tabs, each a WebViewFragment that loads a
 * record page with theme=single. The second and third tabs load the same exchange page, with tab=0
 * and tab=1 selecting the section. A FragmentStatePagerAdapter hands out the fragments built in
 * initView, and the tab strip bolds and enlarges the selected title. The back icon closes the
 * activity.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.guess.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 */

public class ExchangeRecordActivity extends BaseRalvalorActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recharge_title)
    TextView rechargeTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    /**
     * Titles and fragments are parallel lists: initView adds them in pairs, so index i of each
     * describes the same page.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tabTitles.add("多多道具");
        childFragments.add(WebViewFragment.newInstance(URLFactory.ESPORT_BAG_RECORD_PAGE + "?theme=single"));
        tabTitles.add("神秘商店");
        childFragments.add(WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_EXCHANGE_RECORD_PAGE + "?theme=single&tab=0"));
        tabTitles.add("椰子商店");
        childFragments.add(WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_EXCHANGE_RECORD_PAGE + "?theme=single&tab=1"));

        // getItem returns the instance built in initView instead of making a new one, so each page
        // keeps its WebViewFragment.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE tells the pager that every page has changed whenever the adapter
                // is notified.
                return PagerAdapter.POSITION_NONE;
            }

            // The body is empty, so saved pager state is not restored; the pages always come from
            // childFragments.
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
            }
        };

        tabLayout.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
            @Override
            public void onSelected(TextView textView) {
                // The selected title is shown at 15 bold and the others at 14 normal.
                textView.setTypeface(null, Typeface.BOLD);
                textView.setTextSize(15);
            }

            @Override
            public void onUnselected(TextView textView) {
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setTextSize(14);
            }
        });
        vpContainer.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count (3), so no tab's WebView is destroyed while
        // swiping.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        // The strip is linked only after the pager has its adapter, since it reads the page count
        // and titles from it.
        tabLayout.setViewPager(vpContainer);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }
}
