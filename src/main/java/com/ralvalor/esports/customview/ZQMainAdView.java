/*
 * Shows a row of ads as a paged image carousel inside a box that the user can drag anywhere within
 * its parent. The close button hides the box. setData must run first: it stores the ad list,
 * builds an AdPagerAdapter over it, and sets up the LoopViewPager. onLayout then works out the
 * drag limits from the parent size. In onTouchEvent, ACTION_DOWN records the finger position,
 * ACTION_MOVE moves the whole view, and an ACTION_UP with no drag counts as a tap. A tap opens the
 * ad at currentId, which the page-change listener keeps in step with the visible page.
 */
package com.ralvalor.esports.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ZQMainAdView extends RelativeLayout {
    /**
     * Used to inflate adapter pages, resolve url schemes and start WebViewActivity.
     */
    private Context mContext;

    @BindView(R.id.ad_viewpager)
    LoopViewPager adViewpager;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**广告Adapter*/
    private AdPagerAdapter mAdPagerAdapter;
    /**
     * Holds the same list object passed to setData, which the adapter also holds. A tap reads
     * entry currentId from it.
     */
    private List<AdInfo> adInfoList;
    /**当前广告展示到哪一张*/
    private int currentId;

    /**本次触摸是否发生了拖动*/
    private boolean isDrag = false;
    /**最大移动距离, X方向为父布局宽度去掉本身宽度,
     * Y方向为父布局高度去掉本身高度*/
    private int maxX;
    /**
     * Both limits are recomputed on every layout. With a parent 1080 px wide and this view 300 px
     * wide, maxX is 780, so the view's left edge stays between 0 and 780.
     */
    private int maxY;
    /**识别是否是移动事件的最小距离*/
    private float mTouchSlop;
    /**最初按下位置*/
    private float downX;
    /**
     * Taken from MotionEvent.getX/getY at ACTION_DOWN, so these are in this view's own
     * coordinates, not the parent's.
     */
    private float downY;

    public ZQMainAdView(Context context) {
        super(context);
        init(context);
    }

    public ZQMainAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZQMainAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZQMainAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout is inflated with this view as parent before ButterKnife.bind runs, because
     * binding looks the children up by ID. The touch slop is the platform's scaled distance for
     * the current display density.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void init(Context context) {
        mContext = context;
        LayoutInflater.from(getContext()).inflate( R.layout.layout_zq_main_ad, this);
        ButterKnife.bind(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The parent must be a ViewGroup. If the parent is smaller than this view, the limit goes
        // negative, and inside() then pins the position to 0.
        maxX = ((ViewGroup) getParent()).getWidth() - getWidth();
        maxY = ((ViewGroup) getParent()).getHeight() - getHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs the RelativeLayout handling first, for things like pressed state, but its return
        // value is ignored.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    isDrag = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The delta is measured from the down point in local coordinates. Because the
                    // view then shifts by that delta, the finger lands back near downX, so each
                    // MOVE adds only the new motion. Example with slop 8: down at x=50, move to
                    // x=70, delta 20, and the view shifts right by 20. The next event near x=50
                    // gives a delta under the slop.
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    if (Math.abs(deltaX) < mTouchSlop && Math.abs(deltaY) < mTouchSlop) {
                        break;  //太小的移动不处理
                    }
                    //限制在可拖动的范围内
                    setX(inside(getX() + deltaX, 0, maxX));
                    setY(inside(getY() + deltaY, 0, maxY));
                    // Stays true until the next ACTION_DOWN, so the ACTION_UP that ends this
                    // gesture is not treated as a tap.
                    isDrag = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (isDrag) {   //是拖动事件
                         return true;
                    }
                    // setData must have run before the first tap, since this reads adInfoList at
                    // the current page.
                    AdInfo info = adInfoList.get(currentId);
                    // When AppSchemes does not handle the url, the ad opens in WebViewActivity
                    // with its title and no navigation bar. The click is reported only on this
                    // fallback path.
                    if(!AppSchemes.handleUrlScheme(mContext, info.getUrl())) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("url", info.getUrl());
                        intent.putExtra("showNavigation", false);
                        mContext.startActivity(intent);
                        UmengDataUtil.report("home_multiTask_click");
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.setPressed(false);
                    break;
            }
            // Returning true on ACTION_DOWN is what makes this view receive the later MOVE and UP
            // events. A disabled view returns false and gets none of them.
            return true; //消费该触摸事件
        }
        return false;
    }

    @OnClick({R.id.iv_close})
    void onClose() {
        // GONE also frees the layout space. A later setData makes the view visible again.
        setVisibility(GONE);
    }

    /**
     * Needs mAdPagerAdapter, so setData must come first. Looping is enabled only with two or more
     * pages, but startAutoScroll is called either way.
     */
    public void setAutoScroll() {
        adViewpager.setAutoScroll(mAdPagerAdapter.getCount() > 1);
        adViewpager.startAutoScroll();
    }

    public void setData(List<AdInfo> list) {
        UmengDataUtil.report("home_multiTask_show");
        setVisibility(VISIBLE);
        adInfoList = list;
        currentId = 0;
        // Each call builds a fresh adapter and resets the tracked page to 0.
        mAdPagerAdapter = new AdPagerAdapter(mContext);
        mAdPagerAdapter.setData(list);
        adViewpager.setAdapter(mAdPagerAdapter);
        // Setting the offscreen limit to the page count keeps every ad page alive, so pages are
        // not re-inflated while scrolling.
        adViewpager.setOffscreenPageLimit(mAdPagerAdapter.getCount());
        adViewpager.setAutoScroll(mAdPagerAdapter.getCount() > 1);
        adViewpager.setScrollable(false);    //禁止ViewPager处理滑动

        // Keeps currentId in step with the shown page, so a tap opens the ad the user sees.
        adViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentId = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 把超出边界的值拉转到合适的位置
     * */
    private float inside(float origin, float start, float end) {
        // Clamps a value into [start, end]. For example, inside(-12, 0, 780) gives 0, inside(900,
        // 0, 780) gives 780, and 400 passes through. If end is below start, values under start
        // become start and all others become end.
        if (origin < start) {
            origin = start;
        } else if (origin > end) {
            origin = end;
        }
        return origin;
    }

    /**
     * Makes one page per AdInfo, each showing the image from getPic in a FrescoImage.
     */
    class AdPagerAdapter extends PagerAdapter {
        private Context mContext;
        private List<AdInfo> adInfoList = new ArrayList<>();

        public AdPagerAdapter(Context context) {
            mContext = context;
        }

        public void setData(List<AdInfo> list) {
            // Keeps the caller's list itself, not a copy. clearData therefore empties that same
            // object, which ZQMainAdView.adInfoList also points to.
            adInfoList = list;
            notifyDataSetChanged();
        }

        public void clearData() {
            adInfoList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return adInfoList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without attaching and then added once by hand. The returned
            // view is the page key: isViewFromObject matches it by identity, and destroyItem
            // removes it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_duoduo_ad_item, container, false);
            AdInfo adInfo = adInfoList.get(position);

            FrescoImage duoduoView = view.findViewById(R.id.fi_ad);
            duoduoView.setImageURI(adInfo.getPic());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
