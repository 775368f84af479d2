/*
 * Gives typed access to the views of the dialog_daily_sign_success layout, whose root is a
 * FrameLayout. The inflate overloads parse the layout, attach it by hand only when asked, and pass
 * the tree to bind. bind resolves a submit button, a close image button, an image view and three
 * text views, and throws on the first one that is absent. Every field is final and set once by the
 * private constructor, which only bind calls.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogDailySignSuccessBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the given view to FrameLayout and stores it here.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivAnim;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMoney;

    private DialogDailySignSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btSubmit,
            @NonNull ImageButton ibClose, @NonNull ImageView ivAnim, @NonNull TextView tvExtra,
            @NonNull TextView tvMessage, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.ibClose = ibClose;
        this.ivAnim = ivAnim;
        this.tvExtra = tvExtra;
        this.tvMessage = tvMessage;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a binding with no parent, whose root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies the root's layout params, but attachToRoot stays false so
        // that the root itself is returned and bound.
        View root = inflater.inflate(R.layout.dialog_daily_sign_success, parent, false);
        // When attachToParent is true, parent must not be null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailySignSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Checks run in field order, and a null breaks out with id holding that view's ID. If
        // iv_anim is absent, id ends as R.id.iv_anim and tv_extra, tv_message and tv_money are
        // never looked up.
        missingId: {
            id = R.id.bt_submit;
            // findViewById matches rootView itself or any descendant, so a view's nesting depth in
            // the layout does not matter.
            Button btSubmit = rootView.findViewById(id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = rootView.findViewById(id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.iv_anim;
            ImageView ivAnim = rootView.findViewById(id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.tv_extra;
            TextView tvExtra = rootView.findViewById(id);
            if (tvExtra == null) {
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

            // The FrameLayout cast happens only once every view was found; a root of another type
            // throws ClassCastException here.
            return new DialogDailySignSuccessBinding((FrameLayout) rootView, btSubmit, ibClose,
                    ivAnim, tvExtra, tvMessage, tvMoney);
        }
        // Only reached through a break; the resource name of id identifies the first missing view
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
