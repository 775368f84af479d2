/*
 * Shows two swipeable pages, shell detail and pearl detail, under a tab strip. tabTitles and
 * childFragments are parallel lists: index 0 of both is the shell tab and index 1 is the pearl
 * tab, and the pager adapter reads from both by position. The tab strip makes the selected title
 * bold at size 15 and the others normal at 14, and records the selected page in currentPosition.
 */
package com.ralvalor.esports.main.guess.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.List;

public class MyBillActivity extends BaseRalvalorActivity {

    @BindView(R.id.bill_vp)
    NestedViewPager billVp;
    @BindView(R.id.bill_tab)
    PagerSlidingTabBackground billTab;

    ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * The page constants match the order the fragments are added in initView(): SUB_PAGE_SHELL is
     * 0 and SUB_PAGE_PEARL is 1.
     */
    public static final java.lang.String SUB_PAGE = "SubPage";
    public static final int SUB_PAGE_SHELL = 0;
    public static final int SUB_PAGE_PEARL = 1;

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Titles and fragments are added in lockstep. Reordering one list without the other would
        // put the wrong title over a page.
        tabTitles.add(getString(R.string.shell_detail));
        childFragments.add(new ShellDetailFragment());
        tabTitles.add(getString(R.string.pearl_detail));
        childFragments.add(new PearlDetailFragment());
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Always returns the same fragment instances held in childFragments rather than
                // new ones.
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
                // POSITION_NONE makes the pager treat every page as changed whenever the adapter
                // is notified, so all pages are rebuilt.
                return POSITION_NONE;
            }

            // Skips the adapter's restore of saved fragment states, so after the activity is
            // recreated the pages come from getItem().
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                // Saved page state is not restored.
            }
        };
        if (billTab != null) {
            billTab.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView view) {
                    // setTextSize with a single argument uses sp units, so the selected title is
                    // 15sp and the unselected titles are 14sp.
                    view.setTypeface(null, Typeface.BOLD);
                    view.setTextSize(15);
                }

                @Override
                public void onUnselected(TextView view) {
                    view.setTypeface(null, Typeface.NORMAL);
                    view.setTextSize(14);
                }
            });
        }
        // Page changes are observed through the tab strip, and only the selected index is
        // recorded.
        billTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        billVp.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay alive while the user swipes
        // between them.
        billVp.setOffscreenPageLimit(childFragments.size());
        // Called after setAdapter, so the pager already has its adapter when the tab strip is
        // attached.
        billTab.setViewPager(billVp);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
