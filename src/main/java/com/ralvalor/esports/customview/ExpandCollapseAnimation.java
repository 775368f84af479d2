/*
 * Animates a view's layout height from a start value to a target value, setting the height on each
 * frame and requesting a layout so the new size takes effect. The view and both heights come from
 * the three-argument constructor or from the setters, and must be set before the animation starts.
 */
package com.ralvalor.esports.customview;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ExpandCollapseAnimation extends Animation {
    private View view;
    private int targetHeight;
    private int startHeight;

    public ExpandCollapseAnimation(){

    }

    public ExpandCollapseAnimation(View view, int targetHeight, int startHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Linear blend by interpolated progress; e.g. start 0, target 200 at progress 0.5 gives 0
        // + 200 × 0.5 = 100 pixels.
        layoutParams.height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public void setTargetView(View view) {
        this.view = view;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }

}
