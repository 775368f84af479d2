/*
 * Shows one pager tab per game, using a tab list that is cached in preferences under
 * "IntelligenceTabs" and refreshed from the server. onViewCreated sets up the pager, builds tabs
 * from the cached JSON if it parses, and then requests the current list. The server list replaces
 * the tabs only when its text differs from the cache. tabTitles and childFragments are parallel
 * lists that the adapter reads by position, and setTabs rebuilds both and then notifies the
 * adapter.
 */
package com.ralvalor.esports.main;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.BanSlideViewPager;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntelligenceFragment extends BaseFragment {
    @BindView(R.id.intelligence_tab_layout)
    PagerSlidingTabBackground mTabStrip;
    @BindView(R.id.vp_container)
    BanSlideViewPager vpContainer;

    private FragmentStatePagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Kept in step with tabTitles: entry i of each list is the fragment and title for page i.
     */
    private List<Fragment> childFragments = new ArrayList<>();
    /**
     * Number of leading tabs that setTabs keeps when it rebuilds the lists.
     */
    private int fixedCount;

    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused when the view is created again, so the layout is inflated
        // and bound only once.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_intelligence, container, false);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTabLayoutAndViewPager();
        String content = AppPreferences.getDefault().getString("IntelligenceTabs", "");
        try {
            setTabs(new JSONArray(content));
        } catch (JSONException ignored) {
            // no cached tabs yet; they are loaded from the server below
        }
        loadTabs();
    }

    private void initTabLayoutAndViewPager() {
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Pages and titles come straight from the two lists, so both must be the same length
        // whenever the pager reads them.
        pagerAdapter = new FragmentStatePagerAdapter(this.getChildFragmentManager()) {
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

            // Saved pager state is ignored, so pages are always rebuilt from the lists.
            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {

            }

            // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which setTabs
            // relies on when it replaces the fragments.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        if (null != mTabStrip) {
            mTabStrip.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView textView) {
                }

                @Override
                public void onUnselected(TextView textView) {

                }
            });
        }
        vpContainer.setAdapter(pagerAdapter);
        // The offscreen limit is set to the current page count so that every page is kept alive;
        // setTabs sets it again once tabs are loaded.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        vpContainer.setScrollble(true);
        mTabStrip.setViewPager(vpContainer);

        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(final int i) {
                // Reports the title of the selected tab, read from tabTitles at the selected
                // position.
                UmengDataUtil.report("home_navigation_intelligence_game", new HashMap<String, String>(1) {
                    {
                        put("gameName", tabTitles.get(i));
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void loadTabs() {
        RalvalorNetworkManager.getClientApi().getIntelligenceTabs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        // A list identical to the cached text is skipped, so the pager is not
                        // rebuilt and the current tab is not reset to the first one.
                        if (jsonArray == null) return;
                        String tabs = AppPreferences.getDefault().getString("IntelligenceTabs", "");
                        if (jsonArray.toString().equals(tabs)) return;
                        // The cache is updated before the rebuild, so the next start shows this
                        // list straight away.
                        AppPreferences.getDefault().put("IntelligenceTabs", jsonArray.toString());
                        setTabs(jsonArray);
                    }
                });
    }

    private void setTabs(JSONArray jsonArray) {
        // Trims both lists back to their first fixedCount entries before the new tabs are
        // appended.
        if (childFragments.size() > fixedCount) {
            List<Fragment> temp = new ArrayList<>(this.childFragments.subList(0, fixedCount));
            childFragments.retainAll(temp);
            List<String> temp2 = new ArrayList<>(this.tabTitles.subList(0, fixedCount));
            tabTitles.retainAll(temp2);
        }
        // Each object yields one tab: its title comes from "name", and the child fragment is built
        // from "id" and that title. A missing key gives an empty title or id 0.
        for (JSONObject jsonObject : ApiGsonParser.fromJSONArray(jsonArray, JSONObject.class)) {
            String title = jsonObject.optString("name");
            tabTitles.add(title);
            IntelligenceChildFragment intelligenceChildFragment = IntelligenceChildFragment.newInstance(jsonObject.optInt("id"), title);
            childFragments.add(intelligenceChildFragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // Every page is kept offscreen and the pager returns to the first tab after each rebuild.
        vpContainer.setOffscreenPageLimit(tabTitles.size());
        vpContainer.setCurrentItem(0);
    }
}
