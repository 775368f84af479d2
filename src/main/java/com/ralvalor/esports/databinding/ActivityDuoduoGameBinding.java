/*
 * Exposes five views of the activity_duoduo_game layout, rooted in a FrameLayout: an exit image, a
 * LoadingView, a title RelativeLayout, and hint and start TextViews. The inflate overloads create
 * the tree and pass its root to bind. bind looks the views up and fails fast on the first one that
 * is missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoGameBinding implements ViewBinding {
    /**
     * This is private, so callers reach the root only through getRoot. It is typed as FrameLayout
     * because bind casts it that way.
     */
    private final FrameLayout rootView;

    public final ImageView ivExit;

    public final LoadingView loadingView;

    public final RelativeLayout tlTitle;

    public final TextView tvHint;

    public final TextView tvStart;

    private ActivityDuoduoGameBinding(FrameLayout rootView, ImageView ivExit,
            LoadingView loadingView, RelativeLayout tlTitle, TextView tvHint, TextView tvStart) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.loadingView = loadingView;
        this.tlTitle = tlTitle;
        this.tvHint = tvHint;
        this.tvStart = tvStart;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoGameBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a detached tree, and attaching it later
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the branch below calls
        // addView on it.
        View root = inflater.inflate(R.layout.activity_duoduo_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoGameBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // The LoadingView is found by id like the platform widgets, and the only type check on
            // it is the cast the assignment requires.
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the field order.
            // Reordering one without the other would mix up the two same-typed TextViews, tvHint
            // and tvStart.
            return new ActivityDuoduoGameBinding((FrameLayout) rootView, ivExit, loadingView, tlTitle, tvHint, tvStart);
        }
        // The name comes in package:type/entry form, for example com.ralvalor.esports:id/tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
