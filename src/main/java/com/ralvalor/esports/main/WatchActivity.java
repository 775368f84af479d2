/*
 * Hosts four tabbed pages in a view pager, built once in init in a fixed order. tabTitles and
 * childFragments are filled in step, so each index pairs a title with its fragment, and the pager
 * adapter reads both lists by position. The tab strip restyles the selected title and is linked to
 * the pager last, after the adapter is set.
 */
package com.ralvalor.esports.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.databinding.ActivityWatchBinding;
import com.ralvalor.esports.information.ui.GameInformationListFragment;
import com.ralvalor.esports.video.VideoFragment;
import com.ralvalor.esports.video.entity.Category;

import java.util.ArrayList;
import java.util.List;

public class WatchActivity extends SimpleViewBindingActivity<ActivityWatchBinding> {

  private FragmentStatePagerAdapter pagerAdapter;
  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> childFragments = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Immersive mode lays content under the status bar, so the navigation bar gets top padding to
    // stay clear of it.
    this.setImmersiveMode(true);
    this.setImmersiveTopPadding(getViewBinding().navigationBar);

    this.init();
  }

  private void init() {
    tabTitles.add("资讯");
    childFragments.add(GameInformationListFragment.newInstance());
    tabTitles.add("攻略");
    childFragments.add(new CommunityFragment());
    tabTitles.add("视频");
    // The video page is given a single category, built by hand, as its only entry.
    List<Category> categories = new ArrayList<>();
    Category recommendCategory = new Category();
    recommendCategory.setId(58);
    recommendCategory.setName("推荐");
    categories.add(0, recommendCategory);
    VideoFragment videoFragment = VideoFragment.newInstance(categories);
    childFragments.add(videoFragment);
    tabTitles.add("情报");
    childFragments.add(new IntelligenceFragment());

    pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return childFragments.get(position);
      }

      // The empty override makes the adapter ignore saved page state, so pages always come from
      // childFragments.
      @Override
      public void restoreState(Parcelable arg0, ClassLoader arg1) {
      }

      @Override
      public int getCount() {
        return childFragments.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
      }

      // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
      // notified.
      @Override
      public int getItemPosition(Object object) {
        return POSITION_NONE;
      }
    };

    // The selected tab turns bold at size 15, and the others return to normal at size 14.
    getViewBinding().tabLayout.setItemSelectChangeListener(new PagerSlidingTabBackground.ItemSelectChangeListener() {
      @Override
      public void onSelected(TextView targetView) {
        targetView.setTypeface(null, Typeface.BOLD);
        targetView.setTextSize(15);
      }

      @Override
      public void onUnselected(TextView targetView) {
        targetView.setTypeface(null, Typeface.NORMAL);
        targetView.setTextSize(14);
      }
    });

    getViewBinding().vpContainer.setAdapter(pagerAdapter);
    // A limit equal to the page count keeps all four pages alive instead of destroying off-screen
    // ones.
    getViewBinding().vpContainer.setOffscreenPageLimit(childFragments.size());
    // Linked only after the pager has its adapter.
    getViewBinding().tabLayout.setViewPager(getViewBinding().vpContainer);
  }

  /**
   * Finishes the activity; the View argument is not used.
   */
  public void onBack(View view) {
    finish();
  }
}
