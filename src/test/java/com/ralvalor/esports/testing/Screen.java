package com.ralvalor.esports.testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltaria.framework.R;
import com.teltaria.framework.widgets.LoadingView;

/**
 * What a user sees of a view once the main looper has run its layout pass: tests that draw on a
 * phone screen use {@code @Config(qualifiers = PHONE)}.
 */
public final class Screen {

    /** A 1080x1920 phone. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    private Screen() {
    }

    /** Where the view lies in its window. */
    public static Rect rect(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Shown, with a size, wholly inside its window. */
    public static boolean shows(View view) {
        Rect rect = rect(view);
        View root = view.getRootView();
        return view.isShown() && !rect.isEmpty() && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(rect);
    }

    /** The text a loading view shows. */
    public static String loadingText(LoadingView view) {
        return ((TextView) view.findViewById(R.id.loading_text)).getText().toString();
    }
}
