/*
 * Shop screen: a one-page tabbed pager holding a MainExchangeFragment under the title "商城", plus a
 * back button that finishes the activity. The pager setup mirrors MainExchangeFragment's but uses
 * the activity's fragment manager. SoftHideKeyBoardUtil is applied after the views are set up.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.common.SoftHideKeyBoardUtil;
import com.ralvalor.esports.databinding.ActivityMallBinding;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends SimpleViewBindingActivity<ActivityMallBinding> {

  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> childFragments = new ArrayList<Fragment>();
  private FragmentStatePagerAdapter pagerAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before SoftHideKeyBoardUtil.assistActivity.
    initView();
    SoftHideKeyBoardUtil.assistActivity(this);
  }

  private void initView() {
    //商城
    tabTitles.add("商城");
    childFragments.add(new MainExchangeFragment());

    // tabTitles and childFragments are parallel lists; the adapter reads both by index.
    pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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

      // Forces every page to be recreated on notifyDataSetChanged.
      @Override
      public int getItemPosition(Object object) {
        //数据变化时重新创建页面
        return POSITION_NONE;
      }

      // Left empty, so saved page state is discarded.
      @Override
      public void restoreState(Parcelable arg0, ClassLoader arg1) {
        // 不恢复保存的fragment状态
      }
    };

    // Same text styling as MainExchangeFragment: bold 15 when selected, normal 14 otherwise.
    getViewBinding().tabStrip.setItemSelectChangeListener(new PagerSlidingTabStrip.ItemSelectChangeListener() {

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

    getViewBinding().vpContainer.setAdapter(pagerAdapter);
    // With one page the limit is 1, so the page is kept.
    getViewBinding().vpContainer.setOffscreenPageLimit(childFragments.size()); // 保留引用Fragment
    getViewBinding().tabStrip.setViewPager(getViewBinding().vpContainer);


    getViewBinding().ivBack.setOnClickListener(v->onBackClicked());
  }

  public void onBackClicked() {
    finish();
  }

}
