/*
 * Gives typed access to the two text views of the dialog_duoduo_fushi_notify layout, under a
 * LinearLayout root. inflate parses the layout, attaches it to the parent only when asked, and
 * calls bind. bind finds both views by ID and throws naming the first one that is absent.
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

public final class DialogDuoduoFushiNotifyBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvMatchName;

    private DialogDuoduoFushiNotifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnter,
            @NonNull TextView tvMatchName) {
        this.rootView = rootView;
        this.tvEnter = tvEnter;
        this.tvMatchName = tvMatchName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDuoduoFushiNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDuoduoFushiNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root is what comes back; a given parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.dialog_duoduo_fushi_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDuoduoFushiNotifyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The tv_enter check runs first, so if both views are missing, only tv_enter is reported.
        missingId: {
            id = R.id.tv_enter;
            // This ID is also used in other layouts, but findViewById only searches this root and
            // its descendants, so it cannot pick up a view from another tree.
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_match_name;
            TextView tvMatchName = rootView.findViewById(id);
            if (tvMatchName == null) {
                break missingId;
            }

            return new DialogDuoduoFushiNotifyBinding((LinearLayout) rootView, tvEnter,
                    tvMatchName);
        }
        // Reached only after a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
