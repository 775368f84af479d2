/*
 * Shows a full-screen onboarding pager built from four drawables, with a translucent light status
 * bar. init builds every page view once into viewList, and the adapter attaches and detaches those
 * same instances as the user swipes. The last page puts a button over its image. Tapping it
 * records the guide version, opens MainActivity and closes the guide.
 */
package com.ralvalor.esports.launch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.StatusBarUtil;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.SettingHelper;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private ViewPager viewPager;
    /**
     * Page views indexed by pager position, built once in init and reused rather than recreated.
     */
    private List<View> viewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        setContentView(R.layout.guide_activity);
        viewPager = findViewById(R.id.guide_viewpager);
        // init sets the adapter, so viewPager must be found first.
        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        // The order of this array is the order of the pages.
        int[] image = new int[]{R.drawable.update_lanuch_image_1,
                R.drawable.update_lanuch_image_2,
                R.drawable.update_lanuch_image_3,
                R.drawable.update_lanuch_image_4};
        for (int i = 0; i < image.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(image[i]);
            // Only the last page is wrapped in a FrameLayout, so the button can overlay the image.
            // The other pages are added as bare ImageViews.
            if (i == image.length - 1) {
                FrameLayout frameLayout = new FrameLayout(this);
                LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                frameLayout.addView(imageView, p);
                Button button = new Button(this);
                button.setBackgroundResource(R.drawable.update_lanuch_button);
                button.setOnClickListener(v -> {
                    // Stores the current app version as the one whose guide has been shown.
                    SettingHelper.getInstance().setShowGuideVersion(GlobalConfig.RALVALOR_VERSION);
                    Intent intent = new Intent();
                    intent.setClass(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                    // finish removes the guide from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                });
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // The 50 dp bottom margin is converted to pixels, which lifts the button above the
                // bottom edge.
                layoutParams.bottomMargin = RalvalorApplication.dip2px(50);
                frameLayout.addView(button, layoutParams);
                viewList.add(frameLayout);
            } else {
                viewList.add(imageView);
            }

        }
        // Set after viewList is filled, since getCount reads the list size.
        viewPager.setAdapter(new UpdataViewPagerAdapter());
    }

    /**
     * viewPage适配器
     */
    class UpdataViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaching the cached view lets instantiateItem add the same instance again later
            // without it still having a parent.
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The page view itself is returned as the item key, which isViewFromObject compares by
            // identity.
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;
        }

    }
}
