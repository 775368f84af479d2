/*
 * Shows the user's guess records in four swipeable tabs: all, waiting, won and lost. initView
 * fills two lists in step, one with tab titles and one with record fragments. It then serves both
 * to a pager adapter and attaches the tab strip to the pager. The back icon closes the screen.
 */
package com.ralvalor.esports.guess;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;
import com.ralvalor.esports.live.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ESportGuessRecordActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.psts_tab_title)
  PagerSlidingTabBackground pstsTabTitle;
  @BindView(R.id.view_pager)
  NestedViewPager viewPager;


  /**
   * Titles and fragments are parallel lists. Entry i of each belongs to page i, so they must be
   * added in matching order.
   */
  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_esport_guess_record);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    // Clearing first keeps a repeated initView from appending a second set of four tabs.
    tabTitles.clear();
    fragments.clear();
    tabTitles.add(getResources().getString(R.string.esport_guess_record_type_all));
    fragments.add(ESportGuessRecordFragment.newInstance(ESportGuessRecordFragment.TYPE_ALL));
    tabTitles.add(getResources().getString(R.string.esport_guess_record_type_wait));
    fragments.add(ESportGuessRecordFragment.newInstance(ESportGuessRecordFragment.TYPE_WAIT));
    tabTitles.add(getResources().getString(R.string.esport_guess_record_type_win));
    fragments.add(ESportGuessRecordFragment.newInstance(ESportGuessRecordFragment.TYPE_WIN));
    tabTitles.add(getResources().getString(R.string.esport_guess_record_type_lose));
    fragments.add(ESportGuessRecordFragment.newInstance(ESportGuessRecordFragment.TYPE_LOSE));
    // The limit equals the page count, 4, so every tab stays loaded and switching tabs does not
    // recreate fragments.
    viewPager.setOffscreenPageLimit(fragments.size());
    // The adapter reads the lists directly, so the order of the adds above defines the tab order.
    FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }
    };
    viewPager.setAdapter(mAdapter);
    // The tab strip is attached only after the adapter is set, so the pager already has its pages
    // and titles.
    pstsTabTitle.setViewPager(viewPager);
  }

  @OnClick(R.id.iv_back)
  public void onClickBack() {
    finish();
  }
}
