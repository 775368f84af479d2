/*
 * A pull-to-refresh header that places an image banner and a centered loading indicator above its
 * top edge using negative top margins. Drag deltas add up to one offset that both children take as
 * a Y translation, so they slide down together. Once the offset reaches the maximum drag distance
 * (the banner height), the static indicator is replaced by a frame animation. startRefreshAnim and
 * stopRefreshAnim set a running flag that keeps the animation in place while the header is dragged
 * back.
 */
package com.teltaria.framework.widgets.pullrefresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;

/**
 * 带广告的刷新VIEW
 */
public class ADRefreshView extends RefreshView {

    /**
     * Static, so it is read once when the class loads and shared by every instance.
     */
    private static int screenWidth = ScreenUtil.getRealScreenWidth();

    private boolean runningAnim;
    /**
     * 广告区域高度与屏幕宽度之比
     */
    private int adViewHeight = (int) (screenWidth * 0.32);
    private int indicatorSize = dp2px(50);
    /**
     * Hides the indicator fully, plus a further 24dp gap above the top edge.
     */
    private int indicatorMarginTop = -(indicatorSize + dp2px(24));
    private int adViewMarginTop = -adViewHeight;
    /**
     * Running sum of the deltas passed to setDragOffset, not an absolute position.
     */
    private int dragDistance = 0;
    private boolean isRotated = false;

    private Drawable indicatorDrawable;
    private AnimationDrawable loadingDrawable;

    FrescoImage sdvAd;
    private ImageView ivIndicator;

    public ADRefreshView(Context context) {
        super(context);

        // The threshold equals the banner height, so a translation of adViewHeight cancels the
        // banner's top margin of -adViewHeight and shows it fully.
        setMaxDragDistance(adViewHeight);
        indicatorDrawable =
                ContextCompat.getDrawable(context, R.drawable.refresh_loading_1);
        loadingDrawable = (AnimationDrawable)
                ContextCompat.getDrawable(context, R.drawable.refresh_loading_anim);


        sdvAd = new FrescoImage(context);
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                adViewHeight);
        adLayoutParams.gravity = Gravity.TOP;
        adLayoutParams.topMargin = adViewMarginTop;
        sdvAd.setLayoutParams(adLayoutParams);
        // 3.125 is 1 / 0.32, the same width-to-height ratio used for adViewHeight.
        sdvAd.setAspectRatio(3.125f);
        sdvAd.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(sdvAd);

        ivIndicator = new ImageView(context);
        FrameLayout.LayoutParams indicatorLayoutParams =
                new FrameLayout.LayoutParams(indicatorSize, indicatorSize);
        indicatorLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        indicatorLayoutParams.topMargin = indicatorMarginTop;
        ivIndicator.setLayoutParams(indicatorLayoutParams);
        ivIndicator.setImageDrawable(indicatorDrawable);
        addView(ivIndicator);
    }

    public void setBackgroundAD(int resId) {
        sdvAd.setImageResource(resId);
    }

    public void setBackgroundAD(String res) {
        sdvAd.setImageURI(res);
    }

    public void setADVisibility(boolean visible) {
        sdvAd.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setDragOffset(int dragDistance) {
        // Callers pass increments; a negative delta moves both views back up.
        this.dragDistance += dragDistance;
        ivIndicator.setTranslationY(this.dragDistance);
        sdvAd.setTranslationY(this.dragDistance);
        // isRotated keeps the animation from being restarted on every delta past the threshold.
        if (this.dragDistance >= getMaxDragDistance() && !isRotated) {
            ivIndicator.setImageDrawable(loadingDrawable);
            loadingDrawable.start();
            isRotated = true;
        } else if (this.dragDistance <= getMaxDragDistance() && isRotated && !isRunningAnim()) {
            loadingDrawable.stop();
            ivIndicator.setImageDrawable(indicatorDrawable);
            isRotated = false;
        } else if (this.dragDistance <= 0 && !isRunningAnim()) {
            loadingDrawable.stop();
            ivIndicator.setImageDrawable(indicatorDrawable);
            isRotated = false;
        }
        requestLayout();
    }

    @Override
    public void startRefreshAnim() {
        // Read by setDragOffset to decide whether the animation may be removed.
        runningAnim = true;
        ivIndicator.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }

    @Override
    public void stopRefreshAnim() {
        runningAnim = false;
        loadingDrawable.stop();
        ivIndicator.setImageDrawable(indicatorDrawable);
    }

    @Override
    public boolean isRunningAnim() {
        return runningAnim;
    }
}
