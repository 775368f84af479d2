/*
 * Shows a tabbed pager of web shop pages. "多多道具" and "神秘商店" are always present, and "椰子商店" sits
 * between them when GLOBAL.showCoconutMall() is true. The view is inflated once and cached in
 * contentView, and initView runs only on that first inflation, so the title and fragment lists are
 * filled once. The adapter reads both parallel lists by index, recreates pages on data change and
 * discards saved page state.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.guess.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class MainExchangeFragment extends BaseFragment {
  @BindView(R.id.header)
  FrameLayout headerView;
  @BindView(R.id.tab_layout)
  PagerSlidingTabStrip tabLayout;
  @BindView(R.id.vp_container)
  NestedViewPager vpContainer;

  private View contentView;
  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> childFragments = new ArrayList<Fragment>();
  private FragmentStatePagerAdapter pagerAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Returns the cached view on later calls, which keeps initView from adding duplicate tabs.
    if (contentView == null) {
      contentView = inflater.inflate(R.layout.fragment_main_exchange, container, false);
      ButterKnife.bind(this, contentView);
      initView();
    }
    return contentView;
  }

  private void initView() {
    //多多道具商店
    tabTitles.add("多多道具");
    // Each shop URL gets "?theme=single" appended.
    childFragments.add(WebViewFragment.newInstance(URLFactory.getPropShop()+"?theme=single"));

    //椰子商店
    if (RalvalorApplication.GLOBAL.showCoconutMall()){
      tabTitles.add("椰子商店");
      childFragments.add(WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_COCONUT_PAGE+"?theme=single"));
    }

    //神秘商店
    tabTitles.add("神秘商店");
    childFragments.add(WebViewFragment.newInstance(URLFactory.ESPORT_GUESS_EXCHANGE_PAGE+"?theme=single"));

    // Uses the child fragment manager because the pages are nested inside this fragment.
    pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int i) {
        return childFragments.get(i);
      }

      @Override
      public int getCount() {
        return childFragments.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }

      // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
      @Override
      public int getItemPosition(Object object) {
        //数据变化时重新创建页面
        return POSITION_NONE;
      }

      // Left empty, so saved page state is not restored.
      @Override
      public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // 不恢复保存的fragment状态
      }
    };

    // The selected tab text is bold at size 15; unselected text is normal at size 14.
    tabLayout.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {

      @Override
      public void onSelected(TextView view) {
        view.setTypeface(null, Typeface.BOLD);
        view.setTextSize(15);
      }

      @Override
      public void onUnselected(TextView view) {
        view.setTypeface(null, Typeface.NORMAL);
        view.setTextSize(14);
      }
    });

    vpContainer.setAdapter(pagerAdapter);
    // The limit equals the page count (2 or 3), so every page stays alive while swiping.
    vpContainer.setOffscreenPageLimit(childFragments.size()); // 保留引用Fragment
    // Attached after setAdapter so the strip can read titles from the adapter.
    tabLayout.setViewPager(vpContainer);
  }
}
