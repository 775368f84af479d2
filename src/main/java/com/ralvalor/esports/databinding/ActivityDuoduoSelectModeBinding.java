/*
 * Binds the activity_duoduo_select_mode layout. For the four item ids, bind wraps each found view
 * in an ItemDuoduoModeBinding, so callers reach that item's children through it. inflate builds
 * the tree and defers to bind. A missing id ends in a NullPointerException naming it, and a
 * complete set goes to the private constructor.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityDuoduoSelectModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Four nested bindings of the same class, one per item id. Because they share a type, swapping
     * fields or constructor arguments compiles without error.
     */
    @NonNull
    public final ItemDuoduoModeBinding itemFushi;

    @NonNull
    public final ItemDuoduoModeBinding itemMatch;

    @NonNull
    public final ItemDuoduoModeBinding itemMore;

    @NonNull
    public final ItemDuoduoModeBinding itemPk;

    @NonNull
    public final ImageView ivExit;

    /**
     * Typed TextView here, unlike the ImageView bound under the same id name in
     * ActivityDuoduoRoomMainBinding, so code touching both screens cannot treat the two alike.
     */
    @NonNull
    public final TextView ivGameCenter;

    @NonNull
    public final RelativeLayout tlTitle;

    private ActivityDuoduoSelectModeBinding(@NonNull LinearLayout rootView,
            @NonNull ItemDuoduoModeBinding itemFushi, @NonNull ItemDuoduoModeBinding itemMatch,
            @NonNull ItemDuoduoModeBinding itemMore, @NonNull ItemDuoduoModeBinding itemPk,
            @NonNull ImageView ivExit, @NonNull TextView ivGameCenter,
            @NonNull RelativeLayout tlTitle) {
        this.rootView = rootView;
        this.itemFushi = itemFushi;
        this.itemMatch = itemMatch;
        this.itemMore = itemMore;
        this.itemPk = itemPk;
        this.ivExit = ivExit;
        this.ivGameCenter = ivGameCenter;
        this.tlTitle = tlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent by hand when attachToParent is true; in that
     * case parent must not be null.
     */
    @NonNull
    public static ActivityDuoduoSelectModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_duoduo_select_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoSelectModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_fushi;
            View itemFushi = rootView.findViewById(id);
            if (itemFushi == null) {
                break missingId;
            }
            // ItemDuoduoModeBinding.bind runs only after the null check, so it never receives
            // null. Anything it throws leaves this method at once, before the later ids are
            // checked.
            ItemDuoduoModeBinding binditemFushi = ItemDuoduoModeBinding.bind(itemFushi);

            id = R.id.item_match;
            View itemMatch = rootView.findViewById(id);
            if (itemMatch == null) {
                break missingId;
            }
            ItemDuoduoModeBinding binditemMatch = ItemDuoduoModeBinding.bind(itemMatch);

            id = R.id.item_more;
            View itemMore = rootView.findViewById(id);
            if (itemMore == null) {
                break missingId;
            }
            ItemDuoduoModeBinding binditemMore = ItemDuoduoModeBinding.bind(itemMore);

            id = R.id.item_pk;
            View itemPk = rootView.findViewById(id);
            if (itemPk == null) {
                break missingId;
            }
            ItemDuoduoModeBinding binditemPk = ItemDuoduoModeBinding.bind(itemPk);

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_game_center;
            TextView ivGameCenter = rootView.findViewById(id);
            if (ivGameCenter == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            // Passes the nested bindings, not the raw item views. Casts the root to LinearLayout,
            // which throws ClassCastException for any other root class.
            return new ActivityDuoduoSelectModeBinding((LinearLayout) rootView, binditemFushi,
                    binditemMatch, binditemMore, binditemPk, ivExit, ivGameCenter, tlTitle);
        }
        // id still holds the last id tried. For a missing item_pk, the message names item_pk even
        // though item_fushi, item_match and item_more were already wrapped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
