/*
 * Gives typed access to the views of the dialog_coupon layout. Either inflate overload parses the
 * layout and passes the tree to bind. bind finds six child views by ID, stops at the first one
 * that is missing, and stores them with the root in final fields. A caller that already has the
 * inflated tree can call bind directly. The root ConstraintLayout is held twice, in the private
 * field that getRoot returns and in the public rootView field, and bind passes the same object to
 * both.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogCouponBinding implements ViewBinding {
    /**
     * Returned by getRoot and assigned the very view passed to bind, so it is the same object as
     * the public rootView field below.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivCouponAnim;

    @NonNull
    public final ConstraintLayout panelCouponOpened;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvOpenResult;

    @NonNull
    public final TextView tvSaved;

    private DialogCouponBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView btnConfirm,
            @NonNull ImageView ivCouponAnim, @NonNull ConstraintLayout panelCouponOpened,
            @NonNull ConstraintLayout rootView, @NonNull TextView tvNotice, @NonNull TextView tvOpenResult,
            @NonNull TextView tvSaved) {
        this.rootView_ = rootView_;
        this.btnConfirm = btnConfirm;
        this.ivCouponAnim = ivCouponAnim;
        this.panelCouponOpened = panelCouponOpened;
        this.rootView = rootView;
        this.tvNotice = tvNotice;
        this.tvOpenResult = tvOpenResult;
        this.tvSaved = tvSaved;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no container layout params
        // until the caller adds getRoot() to something.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the root, not the parent, comes back to be
        // bound; when a parent is given it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this labeled block with id still set to that view's ID,
        // so only the first missing view in this order is reported; passing every check returns
        // from inside the block.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_coupon_anim;
            ImageView ivCouponAnim = rootView.findViewById(id);
            if (ivCouponAnim == null) {
                break missingId;
            }

            id = R.id.panel_coupon_opened;
            ConstraintLayout panelCouponOpened = rootView.findViewById(id);
            if (panelCouponOpened == null) {
                break missingId;
            }

            // This cast runs before the last three lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when tv_notice, tv_open_result or
            // tv_saved is also absent.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_open_result;
            TextView tvOpenResult = rootView.findViewById(id);
            if (tvOpenResult == null) {
                break missingId;
            }

            id = R.id.tv_saved;
            TextView tvSaved = rootView.findViewById(id);
            if (tvSaved == null) {
                break missingId;
            }

            return new DialogCouponBinding((ConstraintLayout) rootView, btnConfirm, ivCouponAnim,
                    panelCouponOpened, rootView1, tvNotice, tvOpenResult, tvSaved);
        }
        // Reached only through a break; getResourceName turns the int ID into its package:id/entry
        // form for the error text, e.g. one ending in id/tv_saved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
