/*
 * Builds a tabbed pager whose pages are held in the parallel lists childFragments and tabTitles,
 * which the adapter reads by index. Three fixed pages are added when the view is first created. A
 * fourth video page is appended once the category request answers, and the adapter and tab strip
 * are then refreshed. The root view is inflated once and cached, so recreating the view reuses the
 * same pages. The fragment's visibility hint is passed on to whichever page is current.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.teltaria.framework.widgets.VerticalScrollChangedListener;
import com.teltaria.framework.widgets.VerticalScrollObservable;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.ui.GameInformationListFragment;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.video.VideoFragment;
import com.ralvalor.esports.video.entity.Category;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WatchFragment extends BaseFragment {

    @BindView(R.id.main_fragment_tab_layout)
    PagerSlidingTabStrip mTabStrip;
    /**
     * Cached root view; the null check in onCreateView keeps inflation, binding, tab setup and the
     * network request to one run per fragment instance.
     */
    private View contentView;

    @BindView(R.id.vp_container)
    NestedViewPager vpContainer;

    /**
     * Index-aligned with childFragments: the title at index i labels the page at index i, so the
     * two are always appended together.
     */
    private List<String> tabTitles = new ArrayList<>();

    private List<Fragment> childFragments = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Called from onPageSelected with the newly selected page's scrolled offset as deltaY and 0 as
     * oldY.
     */
    private VerticalScrollChangedListener scrollChangedListener = new VerticalScrollChangedListener() {
        @Override
        public void onScrollChanged(VerticalScrollObservable verticalScrollObservable, int deltaY, int oldY) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached view is returned as is on later calls, so pages are never added twice.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_watch, container, false);
            ButterKnife.bind(this, contentView);
            initTabLayoutAndViewPager();
            loadVideoPage();
        }
        return contentView;
    }

    /**
     * Fixes page order as positions 0, 1 and 2; the video page appended later takes position 3.
     */
    private void initTabLayoutAndViewPager() {
        tabTitles.add("推荐");
        tabTitles.add("资讯");
        childFragments.add(new WatchRecommendFragment());
        childFragments.add(new GameInformationListFragment());
        tabTitles.add("攻略");
        childFragments.add(new CommunityFragment());
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages that implement VerticalScrollObservable report their scroll position;
                // the others are ignored.
                if (childFragments.get(position) instanceof VerticalScrollObservable) {
                    VerticalScrollObservable observable = (VerticalScrollObservable) childFragments.get(position);
                    scrollChangedListener.onScrollChanged(observable, observable.getScrolledY(), 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getItem hands back the stored instance instead of creating one. POSITION_NONE makes
        // notifyDataSetChanged rebuild every page so an appended page shows up. The empty
        // restoreState means saved page state is not read back.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                return POSITION_NONE;
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {

            }

        };
        // Selected and unselected tabs get the same style, normal weight at 14sp, so selection
        // does not change the label text.
        if (mTabStrip != null) {
            mTabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView textView) {
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                @Override
                public void onUnselected(TextView textView) {
                    textView.setTypeface(null, Typeface.NORMAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            });
        }
        vpContainer.setAdapter(pagerAdapter);
        // Starts at one page kept on each side; parseCategoryList raises it to the full page
        // count.
        vpContainer.setOffscreenPageLimit(1);
        mTabStrip.setViewPager(vpContainer);
        // Reports one analytics event key for each page type that is selected; pages of other
        // types report nothing.
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (childFragments.get(position) instanceof GameInformationListFragment) {
                    UmengDataUtil.report("home_navigation_spot_infor");
                }
                if (childFragments.get(position) instanceof VideoFragment) {
                    UmengDataUtil.report("home_navigation_spot_video");
                }
                if (childFragments.get(position) instanceof CommunityFragment) {
                    UmengDataUtil.report("home_navigation_spot_strategy");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The request runs on an io thread and delivers on the main thread. bindToLifecycle ties the
     * subscription to this fragment's lifecycle. A non-empty array is parsed only while the
     * fragment is added. A null or empty array falls back to the default single-category list.
     */
    private void loadVideoPage() {
        RalvalorNetworkManager.getClientApi().getVideoPage().subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.<JSONArray>bindToLifecycle()).subscribe(new ApiSubscriber<JSONArray>() {
            @Override
            public void onNext(JSONArray jsonArray) {
                if (jsonArray != null && jsonArray.length() > 0) {
                    if (isAdded())
                        parseCategoryList(jsonArray);
                }else {
                    parseCategoryList();
                }
            }
        });
    }

    /**
     * Entries that Category.parseCategory returns as null are skipped. The fixed category with id
     * 58 is then inserted at index 0. Example: 3 entries with one unparsable gives 2 parsed
     * categories plus the fixed one, 3 in all.
     */
    private synchronized void parseCategoryList(JSONArray data) {
        List<Category> categories = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            Category category = Category.parseCategory(data.optJSONObject(i));
            if (category != null) categories.add(category);
        }
        Category category = new Category();
        category.setId(58);
        category.setName("推荐");
        categories.add(0, category);

        // Appending to the lists and then notifying the adapter and the tab strip makes the new
        // page and its tab appear at index 3.
        VideoFragment videoFragment = VideoFragment.newInstance(categories);
        childFragments.add(videoFragment);
        tabTitles.add("视频");
        pagerAdapter.notifyDataSetChanged();
        // With 4 pages this keeps every page alive, so moving between tabs does not rebuild them.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        mTabStrip.notifyDataSetChanged();
        // A new adapter page may now be current, so the parent's visibility is pushed to it again.
        setForegroundFragmentVisible(true);
    }

    /**
     * Same steps as the array overload, but the video page gets only the fixed category with id
     * 58.
     */
    private synchronized void parseCategoryList() {
        List<Category> categories = new ArrayList<>();
        Category category = new Category();
        category.setId(58);
        category.setName("推荐");
        categories.add(0, category);

        VideoFragment videoFragment = VideoFragment.newInstance(categories);
        childFragments.add(videoFragment);
        tabTitles.add("视频");
        pagerAdapter.notifyDataSetChanged();
        vpContainer.setOffscreenPageLimit(childFragments.size());
        mTabStrip.notifyDataSetChanged();
        setForegroundFragmentVisible(true);
    }

    /**
     * Returns early until the adapter and pager exist. While this fragment is hidden it will not
     * make its current page visible, but hiding is always passed down. Because getItem returns the
     * stored instance, the hint reaches the live page.
     */
    private void setForegroundFragmentVisible(boolean visible) {
        if (pagerAdapter == null || vpContainer == null) return;

        if (!getUserVisibleHint() && visible) return;

        Fragment fragment = pagerAdapter.getItem(vpContainer.getCurrentItem());
        if (fragment != null && fragment.getUserVisibleHint() != visible) {
            fragment.setUserVisibleHint(visible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards every visibility change to the page currently shown in the pager.
        super.setUserVisibleHint(isVisibleToUser);
        setForegroundFragmentVisible(isVisibleToUser);
    }
}
