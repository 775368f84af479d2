/*
 * Hosts a two-tab home screen: a ViewPager of child fragments with a tab strip that bolds the
 * selected title. The pager and tabs are built once the view exists. The fragment is subscribed to
 * EventBus for as long as its view lives, registering in onViewCreated and unregistering in
 * onDestroyView. When it is hidden, it stops the shared video player if that player is playing. On
 * stop, it samples whether the app is still in the foreground.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.databinding.FragmentHomeBinding;
import com.ralvalor.esports.event.ReturnHomeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends SimpleViewBindingFragment<FragmentHomeBinding> {

    /**
     * tabTitles and childFragments are parallel lists: index i of one is the title of the page at
     * index i of the other, and the adapter reads both by position.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;

    private boolean isRunningForeground = false;

    /**
     * Called as (observable, scrollY, oldScrollY); onPageSelected feeds it the offset of the page
     * that was just shown.
     */
    private VerticalScrollChangedListener scrollChangedListener = (observable, scrollY, oldScrollY) -> {
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Top padding equal to the status bar height pushes the navigation bar's content below the
        // status bar.
        getViewBinding().navigationBar.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        initTabLayoutAndViewPager();
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() already reflects the new state here, so the player stops only when this
        // fragment becomes hidden, not when it is shown again.
        if (isHidden() && ZQVideoPlayerView.getInstance().isPlayVideo()) {
            ZQVideoPlayerView.getInstance().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initTabLayoutAndViewPager() {
        // Both lists are cleared before filling, so running this again on the same instance for a
        // recreated view does not double the tabs.
        tabTitles.clear();
        childFragments.clear();
        tabTitles.add("发现");
        childFragments.add(new HomeMainFragment());
        tabTitles.add("电竞24小时");
        childFragments.add(new Esport24Fragment());

        getViewBinding().vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page that can report its scroll offset is forwarded with its current scrolledY
                // and 0 as the old value, so the listener sees the page's whole offset as the
                // change.
                if (childFragments.get(position) instanceof VerticalScrollObservable) {
                    VerticalScrollObservable verticalScrollObservable = (VerticalScrollObservable) childFragments.get(position);
                    scrollChangedListener.onScrollChanged(verticalScrollObservable, verticalScrollObservable.getScrolledY(), 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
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

            // POSITION_NONE marks every page as stale after notifyDataSetChanged, so all pages are
            // rebuilt from childFragments instead of being kept.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            // Empty body: state saved by FragmentStatePagerAdapter is not read back, so pages
            // always come from childFragments.
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
            }


        };

        getViewBinding().tabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
            @Override
            public void onSelected(TextView view) {
                view.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onUnselected(TextView view) {
                view.setTypeface(null, Typeface.NORMAL);
            }
        });

        getViewBinding().vpContainer.setAdapter(pagerAdapter);
        // The limit equals the page count (2 here), which keeps every page attached while any one
        // of them is shown.
        getViewBinding().vpContainer.setOffscreenPageLimit(childFragments.size());
        getViewBinding().tabStrip.setViewPager(getViewBinding().vpContainer);
        getViewBinding().tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Samples the application-wide foreground flag at the moment this fragment stops.
        isRunningForeground = RalvalorApplication.isRunningForeground();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Moves the pager to index 3 only when that is not already the current item;
     * selectIntelligenceFragment does the same for index 2.
     */
    public void selectMatchDate() {
        if (getViewBinding().vpContainer.getCurrentItem() == 3) return;

        getViewBinding().vpContainer.setCurrentItem(3);
    }

    public void selectIntelligenceFragment() {
        if (getViewBinding().vpContainer.getCurrentItem() == 2) return;

        getViewBinding().vpContainer.setCurrentItem(2);
    }

    /**
     * Runs on the main thread and is delivered only while this fragment is registered, between
     * onViewCreated and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReturnHomeEvent homeEvent) {
    }
}
