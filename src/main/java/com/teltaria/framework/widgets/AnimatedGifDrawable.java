package com.teltaria.framework.widgets;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * The frames of an animated image (added with addFrame), stepped by hand: the span that shows it
 * calls nextFrame once the current frame's duration has passed.
 */
public class AnimatedGifDrawable extends AnimationDrawable {

    private int currentFrame;

    public void nextFrame() {
        currentFrame = (currentFrame + 1) % getNumberOfFrames();
    }

    public int getFrameDuration() {
        return getDuration(currentFrame);
    }

    public Drawable getDrawable() {
        return getFrame(currentFrame);
    }
}
