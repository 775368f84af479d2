/*
 * Gives typed access to the views of the dialog_duoduo_match_result layout: a close image, a
 * result image and four text views, under a LinearLayout root. The inflate overloads parse the
 * layout and call bind. bind resolves each view by ID in field order and throws on the first one
 * that is not found. The private constructor only stores what bind found, so a binding always
 * holds non-null views.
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

public final class DialogDuoduoMatchResultBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivResultImg;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvResultText;

    @NonNull
    public final TextView tvSure;

    private DialogDuoduoMatchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivResultImg, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
            @NonNull TextView tvResultText, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivResultImg = ivResultImg;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvResultText = tvResultText;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDuoduoMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the root somewhere
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDuoduoMatchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the root; any attaching is done by the
        // addView below.
        View root = inflater.inflate(R.layout.dialog_duoduo_match_result, parent, false);
        // attachToParent true assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDuoduoMatchResultBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null result breaks out with id still naming that view. If tv_hint2 is absent, id ends
        // as R.id.tv_hint2 and tv_result_text and tv_sure are not checked.
        missingId: {
            id = R.id.iv_close;
            // The search covers only rootView and its descendants, so views in other dialogs with
            // the same iv_close ID never interfere.
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_result_img;
            ImageView ivResultImg = rootView.findViewById(id);
            if (ivResultImg == null) {
                break missingId;
            }

            id = R.id.tv_hint1;
            TextView tvHint1 = rootView.findViewById(id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint2;
            TextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_result_text;
            TextView tvResultText = rootView.findViewById(id);
            if (tvResultText == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogDuoduoMatchResultBinding((LinearLayout) rootView, ivClose, ivResultImg,
                    tvHint1, tvHint2, tvResultText, tvSure);
        }
        // getResourceName maps the failing int ID to its package:id/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
