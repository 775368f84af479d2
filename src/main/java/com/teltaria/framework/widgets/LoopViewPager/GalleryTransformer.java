package com.teltaria.framework.widgets.LoopViewPager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look for a pager whose neighbouring pages show at the sides: the centred page is drawn
 * at full size and opacity, and a page one place away at minScale and minAlpha, in between in
 * proportion.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {

    private final float minAlpha;
    private final float minScale;

    public GalleryTransformer(float minAlpha, float minScale) {
        this.minAlpha = minAlpha;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - minAlpha) * distance);
    }
}
