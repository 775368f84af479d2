/*
 * Binds the fragment_community layout, holding its LinearLayout root, a tab layout view and a
 * pager container. Every inflation passes through bind, which looks up the two child ids in order
 * and throws, naming the first one absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;

public final class FragmentCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PagerSlidingTabBackground mainFragmentTabLayout;

    @NonNull
    public final NestedViewPager vpContainer;

    /**
     * Private, so instances come only from bind, once both lookups have returned views.
     */
    private FragmentCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull PagerSlidingTabBackground mainFragmentTabLayout,
            @NonNull NestedViewPager vpContainer) {
        this.rootView = rootView;
        this.mainFragmentTabLayout = mainFragmentTabLayout;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, leaving the root without parent-derived LayoutParams; the
     * caller attaches it.
     */
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from it
        // while still returning the layout's own root.
        View root = inflater.inflate(R.layout.fragment_community, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // If main_fragment_tab_layout is missing, the block exits at once and vp_container is
        // never searched.
        missingId: {
            id = R.id.main_fragment_tab_layout;
            PagerSlidingTabBackground mainFragmentTabLayout = rootView.findViewById(id);
            if (mainFragmentTabLayout == null) {
                break missingId;
            }

            id = R.id.vp_container;
            NestedViewPager vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // both lookups succeeded.
            return new FragmentCommunityBinding((LinearLayout) rootView, mainFragmentTabLayout,
                    vpContainer);
        }
        // getResourceName gives the readable name of the failing id, so the message names the view
        // instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
