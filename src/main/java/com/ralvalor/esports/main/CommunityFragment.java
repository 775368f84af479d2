/*
 * Builds the community screen: a tab strip over a pager whose first page is a fixed feed and whose
 * other pages come from a server list of game tabs. On view creation the tabs are first built from
 * the JSON array stored in AppPreferences, and then the tab list is fetched from the network. A
 * reply that differs from the stored copy is saved and rebuilds the pages. tabTitles and
 * childFragments are parallel lists that the pager adapter reads by index, so they are changed
 * together and then followed by notifyDataSetChanged.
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
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityFragment extends BaseFragment {

    /**
     * Inflated once and reused on later onCreateView calls, so ButterKnife binding happens only
     * the first time the view is built.
     */
    private View                            contentView;

    @BindView(R.id.main_fragment_tab_layout)
    PagerSlidingTabBackground mTabStrip;

    @BindView(R.id.vp_container)
    NestedViewPager           vpContainer;
    private FragmentStatePagerAdapter pagerAdapter;

    /**
     * Number of leading tabs that do not come from the server; loadGameTabs keeps this many
     * entries before it appends. It is set to 1 for the fixed feed tab.
     */
    private int fixedCount;
    /**
     * Titles by pager position; index i must match index i of childFragments, or the tab strip
     * labels the wrong page.
     */
    private List<String>               tabTitles    = new ArrayList<>();
    private List<Fragment>             childFragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_community, container, false);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before loadGameTabs, which needs pagerAdapter and fixedCount to be set.
        initTabLayoutAndViewPager();

        // Showing the stored tabs first fills the pager without waiting for the network. If the
        // stored text does not parse as a JSON array, the exception is dropped and only the fixed
        // tab shows until loadTabs replies.
        String cached = AppPreferences.getDefault().getString("communityTabs", "");
        try {
            loadGameTabs(new JSONArray(cached));
        } catch (JSONException e) {
        }
        loadTabs();
    }

    private void initTabLayoutAndViewPager() {

        // Clearing first matters because onViewCreated can run again with the reused contentView;
        // without it the fixed tab would be added a second time.
        tabTitles.clear();
        childFragments.clear();
        tabTitles.add("最新");
        fixedCount = 1;
        // Category id 0 makes CommunityPageFragment load the recommended feed rather than one
        // game's posts.
        childFragments.add(CommunityPageFragment.newInstance(0));

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // The adapter reads pages and titles straight from the two lists and keeps no copy of its
        // own.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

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
                // Reporting every page as moved makes notifyDataSetChanged drop and re-request all
                // pages, so a rebuilt tab list replaces the old fragments instead of leaving stale
                // ones at the same index.
                return POSITION_NONE;
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                // Saved fragment state is intentionally not restored
            }
        };

        if (mTabStrip != null) {
            mTabStrip.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
                @Override
                public void onSelected(TextView view) {

                }

                @Override
                public void onUnselected(TextView view) {

                }
            });
        }

        vpContainer.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps every page alive while the user swipes.
        vpContainer.setOffscreenPageLimit(childFragments.size());
        mTabStrip.setViewPager(vpContainer);
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                HashMap<String, String> map = new HashMap<String, String>(1) {
                    {
                        // The title is looked up when the page is selected, so it comes from the
                        // current list even after a rebuild.
                        put("name", tabTitles.get(position));
                    }
                };
                // Sends the selected tab's title as an analytics event.
                UmengDataUtil.report("home_navigation_spot_strategy_classify_term", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadGameTabs(JSONArray tabs) {

        // On a rebuild, both lists are cut back to their first fixedCount entries, so server tabs
        // are replaced rather than appended after the old ones. Example: with one fixed tab and
        // three game tabs, both lists shrink from 4 entries to 1 before the new tabs are added.
        if (childFragments.size() > fixedCount) {
            ArrayList childs = new ArrayList(childFragments.subList(0, fixedCount));
            childFragments.retainAll(childs);

            ArrayList<String> titles = new ArrayList(tabTitles.subList(0, fixedCount));
            tabTitles.retainAll(titles);
        }

        List<JSONObject> gameTabs = ApiGsonParser.fromJSONArray(tabs, JSONObject.class);
        for (final JSONObject game : gameTabs) {
            // Each server tab gives a title from name and a page built for its id. optInt yields 0
            // for a missing id, which the page treats as the recommended feed.
            tabTitles.add(game.optString("name"));
            CommunityPageFragment fragment = CommunityPageFragment.newInstance(game.optInt("id"));
            childFragments.add(fragment);

            HashMap<String, String> map = new HashMap<String, String>(1) {
                {
                    put("name", game.optString("name"));
                }
            };
            // One analytics event is sent for each tab added, carrying its name.
            UmengDataUtil.report("home_navigation_spot_strategy_classify_term", map);
        }
        pagerAdapter.notifyDataSetChanged();
        vpContainer.setOffscreenPageLimit(tabTitles.size());
        // Returns to the first, fixed tab after every rebuild.
        vpContainer.setCurrentItem(0);
    }

    private void loadTabs() {
        RalvalorNetworkManager.getClientApi().getCommunityTabs()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(new ApiSubscriber<JSONObject>() {
                                @Override
                                public void onNext(JSONObject json) {
                                    JSONArray tabs = json.optJSONArray("list");
                                    // A reply without a list array leaves the current tabs in
                                    // place.
                                    if (tabs == null) return;

                                    String cached = AppPreferences.getDefault().getString("communityTabs", "");
                                    // Text identical to the stored copy means the tabs on screen
                                    // are already current, so the pager is not rebuilt and the
                                    // selected page is not reset.
                                    if (tabs.toString().equals(cached)) return;

                                    // Stored before the rebuild, so the next view creation starts
                                    // from this list.
                                    AppPreferences.getDefault().put("communityTabs", tabs.toString());
                                    loadGameTabs(tabs);
                                }
                            });
    }
}
