package com.ralvalor.esports.main.guess.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container that is either shown at its content's height or folded to height 0; folding is
 * animated.
 */
public class ExpandLayout extends FrameLayout {

    private static final long ANIMATION_DURATION = 300;

    private boolean isExpand;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows or hides the content at once, without animation.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        cancelAnimation();
        setViewHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    /**
     * Folds the content away from its current height.
     */
    public void collapse() {
        if (!isExpand) {
            return;
        }
        isExpand = false;
        cancelAnimation();
        animator = ValueAnimator.ofInt(getHeight(), 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> setViewHeight((int) animation.getAnimatedValue()));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
