/*
 * Wraps the views of the activity_duoduo_game_record layout so callers get typed references
 * instead of repeated lookups. Both inflate calls build the view tree and hand its root to bind,
 * which finds each of the four required child views by id and passes them, with the root, to the
 * private constructor. A binding is created only when every lookup succeeds; otherwise bind throws
 * before construction, so no public field is ever null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public final class ActivityDuoduoGameRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot; bind casts it to
     * LinearLayout, so a tree with any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final PagerSlidingTabStrip tabLayout;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final NestedViewPager vpContainer;

    private ActivityDuoduoGameRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit, @NonNull PagerSlidingTabStrip tabLayout, @NonNull RelativeLayout tlTitle, @NonNull NestedViewPager vpContainer) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.tabLayout = tabLayout;
        this.tlTitle = tlTitle;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree comes back detached, and the caller must attach getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params for parent
        // without adding it; the add below runs only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_duoduo_game_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoGameRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so breaking out of this block leaves the
        // id of the first missing view, in the order listed, for the error below.
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            PagerSlidingTabStrip tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.vp_container;
            NestedViewPager vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            return new ActivityDuoduoGameRecordBinding((LinearLayout) rootView, ivExit, tabLayout,
                    tlTitle, vpContainer);
        }
        // Reports the resource name, such as "com.ralvalor.esports:id/tab_layout", instead of the
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
