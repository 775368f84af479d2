/*
 * Shows an animation-list drawable on an ImageView by reading its XML into a list of {drawable id,
 * duration} pairs and then setting one frame at a time. Each frame posts the next step to the view
 * after that frame's duration. All frames share the same list, and the chain moves through it by
 * index. There is no cancel method: the chain stops only when onComplete is reached or no further
 * step is posted.
 */
package com.ralvalor.esports.common;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.widget.ImageView;

import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Plays an animation-list drawable frame by frame on an ImageView, without keeping all frames
 * decoded at once. The animation starts over while the view's R.id.frame_animation_repeat tag is
 * true; otherwise onComplete runs after the last frame.
 */
public class FrameAnimationDrawable {

    /**
     * Namespace used to read the android:drawable and android:duration attributes of each item
     * tag.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Runs onStart only when at least one frame was read. An empty or unparsable list returns at
     * once, and neither callback runs.
     */
    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView, final Runnable onStart,
                                                 final Runnable onComplete) {
        List<int[]> frames = loadFrames(imageView.getContext(), resourceId);
        if (frames.isEmpty()) {
            return;
        }
        if (onStart != null) {
            onStart.run();
        }
        showFrame(frames, 0, imageView, onComplete);
    }

    /**
     * Each frame is {drawable id, duration in ms}.
     */
    private static List<int[]> loadFrames(Context context, int resourceId) {
        List<int[]> frames = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    // Returns 0 when the item has no drawable resource, and such items are left
                    // out of the list.
                    int drawable = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    // A missing duration gives 0, so that frame is replaced on the next pass of
                    // the view's message queue.
                    int duration = parser.getAttributeIntValue(ANDROID_NS, "duration", 0);
                    if (drawable != 0) {
                        frames.add(new int[]{drawable, duration});
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the parser on every path, including after an error.
            parser.close();
        }
        return frames;
    }

    private static void showFrame(final List<int[]> frames, final int index, final ImageView imageView,
                                  final Runnable onComplete) {
        // Sets the image now and schedules what follows after frame[1] ms. For example, a frame
        // {id, 80} stays on screen for 80 ms.
        int[] frame = frames.get(index);
        imageView.setImageResource(frame[0]);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (index + 1 < frames.size()) {
                    showFrame(frames, index + 1, imageView, onComplete);
                } else if (Boolean.TRUE.equals(imageView.getTag(R.id.frame_animation_repeat))) {
                    showFrame(frames, 0, imageView, onComplete);
                } else if (onComplete != null) {
                    onComplete.run();
                }
            }
        }, frame[1]);
    }
}
