/*
 * Gives typed access to the three child views of the dialog_ddc_join_fail layout: a close image
 * and two text views, under a LinearLayout root. The inflate overloads parse the layout and pass
 * the tree to bind. bind finds each view by ID and throws naming the first one that is missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogDdcJoinFailBinding implements ViewBinding {
    /**
     * The root that getRoot returns, which is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSubmit;

    private DialogDdcJoinFailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogClose, @NonNull TextView tvHint, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.tvHint = tvHint;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDdcJoinFailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is left detached for the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDdcJoinFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater here; only the optional addView below
        // attaches it.
        View root = inflater.inflate(R.layout.dialog_ddc_join_fail, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDdcJoinFailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to that view's ID. For example, if tv_hint is
        // missing, tv_submit is never looked up and tv_hint is the view reported.
        missingId: {
            id = R.id.dialog_close;
            ImageView dialogClose = rootView.findViewById(id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast comes after all three lookups, so a root that is not a LinearLayout
            // fails with ClassCastException only when every child was found.
            return new DialogDdcJoinFailBinding((LinearLayout) rootView, dialogClose, tvHint,
                    tvSubmit);
        }
        // getResourceName gives the package:id/entry form of the failing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
