/*
 * Gives typed access to the three text views of the dialog_duoduo_fushi_pool layout, under a
 * LinearLayout root. inflate parses the layout and passes the tree to bind. bind looks up each
 * view by ID and fails on the first one that is absent. Because bind takes any View, the same
 * binding can be built over a tree that was inflated elsewhere.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogDuoduoFushiPoolBinding implements ViewBinding {
    /**
     * Returned by getRoot and set to the view passed to bind, not to a looked-up child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvSure;

    private DialogDuoduoFushiPoolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvHint, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDuoduoFushiPoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDuoduoFushiPoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the inflater returns the root itself for
        // bind.
        View root = inflater.inflate(R.layout.dialog_duoduo_fushi_pool, parent, false);
        // A true attachToParent with a null parent would fail at addView, so callers that attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDuoduoFushiPoolBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups go tv_content, tv_hint, tv_sure, and the first null breaks out with id on that
        // view; if tv_content is missing, neither of the other two is looked up.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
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

            // The LinearLayout cast happens only after all lookups succeed; any other root type
            // throws ClassCastException here.
            return new DialogDuoduoFushiPoolBinding((LinearLayout) rootView, tvContent, tvHint,
                    tvSure);
        }
        // The resource name of the failing ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
