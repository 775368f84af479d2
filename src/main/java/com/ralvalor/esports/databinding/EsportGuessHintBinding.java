/*
 * Inflates or wraps the esport_guess_hint layout and keeps typed references to its RelativeLayout
 * root and five child views. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and pass it to bind. bind resolves each id in order and throws on the first
 * one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class EsportGuessHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final View vMask;

    /**
     * Refers to the same object as rootView: bind takes it from the root itself rather than by id
     * lookup, so it and getRoot() are interchangeable.
     */
    @NonNull
    public final RelativeLayout viewHint;

    private EsportGuessHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivHelp, @NonNull TextView tvHint, @NonNull TextView tvSure,
            @NonNull View vMask, @NonNull RelativeLayout viewHint) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivHelp = ivHelp;
        this.tvHint = tvHint;
        this.tvSure = tvSure;
        this.vMask = vMask;
        this.viewHint = viewHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EsportGuessHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EsportGuessHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own top view, which bind then
        // casts to RelativeLayout.
        View root = inflater.inflate(R.layout.esport_guess_hint, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EsportGuessHintBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.v_mask;
            // vMask is typed as plain View, so a view of any class with this id is accepted
            // without a cast failure.
            View vMask = rootView.findViewById(id);
            if (vMask == null) {
                break missingId;
            }

            // No lookup here: the root is used directly, so this cast and the one below both throw
            // ClassCastException if rootView is not a RelativeLayout.
            RelativeLayout viewHint = (RelativeLayout) rootView;

            return new EsportGuessHintBinding((RelativeLayout) rootView, ivArrow, ivHelp, tvHint,
                    tvSure, vMask, viewHint);
        }
        // Only reached via a break, so id names the missing view, e.g. v_mask when the four
        // earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
