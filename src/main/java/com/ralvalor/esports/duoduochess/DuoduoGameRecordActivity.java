/*
 * Shows four record pages in a swipeable pager with a tab strip, one fragment per match type, and
 * opens on the tab index passed in the "select" intent extra. The titles and fragments sit in two
 * parallel lists whose positions must line up, because the adapter reads both by the same index.
 */
package com.ralvalor.esports.duoduochess;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;
import com.ralvalor.esports.ddc.DdcRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class DuoduoGameRecordActivity extends BaseRalvalorActivity {

    /**
     * ButterKnife.bind fills these fields in onCreate, so both views must exist in the layout.
     */
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip mTabStrip;
    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;

    /**
     * Index i of tabTitles labels the fragment at index i of childFragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * The page to open first, read from the "select" extra; it defaults to 0, the first tab.
     */
    private int selectTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_game_record);
        // Must run after setContentView so the bound views exist when initView uses them.
        ButterKnife.bind(this);
        selectTab = getIntent().getIntExtra("select", 0);
        initView();
    }

    private void initView() {

        // The order of these four pairs sets the tab order, so "select" values 0 to 3 map to them
        // in this order.
        tabTitles.add("宝箱赛");
        childFragments.add(new DuoduoGameRecordFragment());
        tabTitles.add("热门赛");
        childFragments.add(new DuoduoMatchRecordFragment());
        tabTitles.add("浮石赛");
        childFragments.add(new DuoduoFushiRecordFragment());
        tabTitles.add("斗地主");
        childFragments.add(new DdcRecordFragment());

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(final int pos) {
            }
        });

        // Hands back the same prebuilt fragment instances instead of creating a new one for each
        // position.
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
                // POSITION_NONE makes the pager treat every page as changed whenever
                // notifyDataSetChanged is called, so the pages are rebuilt then.
                return POSITION_NONE;
            }

            // Left empty, so page state saved by FragmentStatePagerAdapter is not applied when the
            // activity is recreated.
            @Override
            public void restoreState(Parcelable arg0, ClassLoader arg1) {
            }
        };
        // The selected tab is drawn bold at size 15 and the others normal at size 14.
        if (mTabStrip != null) {
            mTabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView selectTextView) {
                    selectTextView.setTypeface(null, Typeface.BOLD);
                    selectTextView.setTextSize(15);
                }

                @Override
                public void onUnselected(TextView unselectTextView) {
                    unselectTextView.setTypeface(null, Typeface.NORMAL);
                    unselectTextView.setTextSize(14);
                }
            });
        }

        vpContainer.setAdapter(pagerAdapter);
        // The limit equals the page count, so all four pages stay alive once created and swiping
        // never destroys one.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        mTabStrip.setViewPager(vpContainer);

        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }
        });
        // Called after the adapter and tab strip are attached, so the strip follows the initial
        // page; ViewPager clamps an index beyond the last page to the last one.
        vpContainer.setCurrentItem(selectTab);
    }


    /**
     * Bound to the exit view; tapping it closes this screen.
     */
    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        finish();
    }

}
