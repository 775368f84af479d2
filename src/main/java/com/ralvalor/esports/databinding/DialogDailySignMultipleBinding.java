/*
 * Gives typed access to the views of the dialog_daily_sign_multiple layout. inflate parses the
 * layout and hands the tree to bind. bind looks up a button, an image button, an image view and
 * two text views by ID and keeps them with the LinearLayout root in final fields. bind also
 * accepts a tree inflated elsewhere, as long as its root is a LinearLayout and all five IDs are
 * found under it.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogDailySignMultipleBinding implements ViewBinding {
    /**
     * This is the view passed to bind itself, not a child found by ID, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btOk;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView tvImage;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMoney;

    private DialogDailySignMultipleBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
            @NonNull ImageButton ibClose, @NonNull ImageView tvImage, @NonNull TextView tvMessage,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.ibClose = ibClose;
        this.tvImage = tvImage;
        this.tvMessage = tvMessage;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailySignMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailySignMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the optional addView below does it, and the
        // parent, if any, only provides layout params here.
        View root = inflater.inflate(R.layout.dialog_daily_sign_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailySignMultipleBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first null leaves the block with id naming that
        // view. For example, a missing ib_close stops the search before tv_image, tv_message and
        // tv_money are checked.
        missingId: {
            id = R.id.bt_ok;
            // findViewById searches rootView and all its descendants, so these views may be nested
            // at any depth.
            Button btOk = rootView.findViewById(id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = rootView.findViewById(id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.tv_image;
            ImageView tvImage = rootView.findViewById(id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a non-LinearLayout root
            // with all children present fails with ClassCastException, not with the missing-view
            // error.
            return new DialogDailySignMultipleBinding((LinearLayout) rootView, btOk, ibClose,
                    tvImage, tvMessage, tvMoney);
        }
        // Builds the error message from the ID that the last failed lookup left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
