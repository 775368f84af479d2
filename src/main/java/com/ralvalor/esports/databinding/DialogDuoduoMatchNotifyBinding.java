/*
 * Gives typed access to the eight views of the dialog_duoduo_match_notify layout. The views are a
 * close image, a nested LinearLayout panel and six text views, split into match name, stage, an
 * in-progress label, a go button and separate minute and second fields. The inflate overloads
 * parse the layout and pass the tree to bind. bind resolves each view by ID in field order and
 * throws naming the first absent one. All fields are final, and callers update the views through
 * these references.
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

public final class DialogDuoduoMatchNotifyBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot; it is a different object from panelCountDown,
     * which is a child found by ID.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * A LinearLayout inside the root, found by ID. It is typed as a layout rather than a text
     * view, so it can be shown or hidden as a unit apart from tvMin and tvSec.
     */
    @NonNull
    public final LinearLayout panelCountDown;

    @NonNull
    public final TextView tvGoMatch;

    @NonNull
    public final TextView tvInProgress;

    @NonNull
    public final TextView tvMatchName;

    @NonNull
    public final TextView tvMatchStage;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvSec;

    private DialogDuoduoMatchNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout panelCountDown, @NonNull TextView tvGoMatch, @NonNull TextView tvInProgress,
            @NonNull TextView tvMatchName, @NonNull TextView tvMatchStage, @NonNull TextView tvMin,
            @NonNull TextView tvSec) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.panelCountDown = panelCountDown;
        this.tvGoMatch = tvGoMatch;
        this.tvInProgress = tvInProgress;
        this.tvMatchName = tvMatchName;
        this.tvMatchStage = tvMatchStage;
        this.tvMin = tvMin;
        this.tvSec = tvSec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDuoduoMatchNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDuoduoMatchNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the root and not the parent; a given
        // parent contributes only layout params.
        View root = inflater.inflate(R.layout.dialog_duoduo_match_notify, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDuoduoMatchNotifyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Eight checks run in field order, and each null breaks out with id on that view. If
        // tv_match_stage is missing, id ends as R.id.tv_match_stage and tv_min and tv_sec are
        // skipped.
        missingId: {
            id = R.id.iv_close;
            // iv_close is also used by other layouts. The search is limited to rootView and its
            // descendants, so a view with the same ID in another dialog is never matched.
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.panel_count_down;
            // findViewById is generic, so the result is assigned straight to LinearLayout; if the
            // view under this ID is another type, a ClassCastException is thrown here instead of
            // the missing-view error.
            LinearLayout panelCountDown = rootView.findViewById(id);
            if (panelCountDown == null) {
                break missingId;
            }

            id = R.id.tv_go_match;
            TextView tvGoMatch = rootView.findViewById(id);
            if (tvGoMatch == null) {
                break missingId;
            }

            id = R.id.tv_in_progress;
            TextView tvInProgress = rootView.findViewById(id);
            if (tvInProgress == null) {
                break missingId;
            }

            id = R.id.tv_match_name;
            TextView tvMatchName = rootView.findViewById(id);
            if (tvMatchName == null) {
                break missingId;
            }

            id = R.id.tv_match_stage;
            TextView tvMatchStage = rootView.findViewById(id);
            if (tvMatchStage == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_sec;
            TextView tvSec = rootView.findViewById(id);
            if (tvSec == null) {
                break missingId;
            }

            // The root is cast only after all eight views are found, so a root of the wrong type
            // fails here with ClassCastException.
            return new DialogDuoduoMatchNotifyBinding((LinearLayout) rootView, ivClose, panelCountDown,
                    tvGoMatch, tvInProgress, tvMatchName, tvMatchStage, tvMin, tvSec);
        }
        // Only a break reaches this point, and the resource name of id identifies the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
