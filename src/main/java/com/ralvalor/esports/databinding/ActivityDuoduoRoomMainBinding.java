/*
 * Holds typed references to the views of the activity_duoduo_room_main layout, so callers read
 * fields instead of calling findViewById themselves. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required id under the root in a fixed order, stops at
 * the first one it does not find and throws. Otherwise it passes all the found views to the
 * private constructor. Every field is final and set once, so an instance stays tied to the one
 * view tree it was bound to.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvalor.esports.R;

/**
 * Implementing ViewBinding lets code that accepts any ViewBinding reach this layout's root through
 * getRoot.
 */
public final class ActivityDuoduoRoomMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to FrameLayout.
     * bind casts the root it is given, so a root of any other class fails with a
     * ClassCastException, and only after all ids have been found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View centerLine;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flMatchSuccess;

    @NonNull
    public final FrameLayout flMatching;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivGameCenter;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivStartIcon;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final LottieAnimationView lottieMatch;

    @NonNull
    public final LottieAnimationView lottieMatchSuccess;

    /**
     * Only the list view itself is bound here: bind attaches no adapter, so the owner must supply
     * one before any rows show.
     */
    @NonNull
    public final RecyclerView rcvPlayer;

    @NonNull
    public final RelativeLayout rlSearchView;

    @NonNull
    public final LinearLayout roomView;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvCancelMatch;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvGameId;

    @NonNull
    public final TextView tvLeave;

    @NonNull
    public final TextView tvMatchingTime;

    @NonNull
    public final TextView tvMatchingTip;

    @NonNull
    public final TextView tvPropInfo;

    @NonNull
    public final TextView tvQipiaoNum;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvSearchCancel;

    @NonNull
    public final TextView tvStart;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Several neighbouring parameters share a type (eleven TextViews in a row), so the
     * argument order in bind must match this list exactly: a swap would still compile.
     */
    private ActivityDuoduoRoomMainBinding(@NonNull FrameLayout rootView, @NonNull View centerLine,
            @NonNull EditText etSearch, @NonNull FrameLayout flMatchSuccess,
            @NonNull FrameLayout flMatching, @NonNull ImageView ivExit,
            @NonNull ImageView ivGameCenter, @NonNull ImageView ivHelp,
            @NonNull ImageView ivSearchIcon, @NonNull ImageView ivStartIcon,
            @NonNull LinearLayout llStart, @NonNull LottieAnimationView lottieMatch,
            @NonNull LottieAnimationView lottieMatchSuccess, @NonNull RecyclerView rcvPlayer,
            @NonNull RelativeLayout rlSearchView, @NonNull LinearLayout roomView,
            @NonNull RelativeLayout tlTitle, @NonNull TextView tvCancelMatch,
            @NonNull TextView tvCopy, @NonNull TextView tvCost, @NonNull TextView tvGameId,
            @NonNull TextView tvLeave, @NonNull TextView tvMatchingTime,
            @NonNull TextView tvMatchingTip, @NonNull TextView tvPropInfo,
            @NonNull TextView tvQipiaoNum, @NonNull TextView tvRecharge,
            @NonNull TextView tvSearchCancel, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.centerLine = centerLine;
        this.etSearch = etSearch;
        this.flMatchSuccess = flMatchSuccess;
        this.flMatching = flMatching;
        this.ivExit = ivExit;
        this.ivGameCenter = ivGameCenter;
        this.ivHelp = ivHelp;
        this.ivSearchIcon = ivSearchIcon;
        this.ivStartIcon = ivStartIcon;
        this.llStart = llStart;
        this.lottieMatch = lottieMatch;
        this.lottieMatchSuccess = lottieMatchSuccess;
        this.rcvPlayer = rcvPlayer;
        this.rlSearchView = rlSearchView;
        this.roomView = roomView;
        this.tlTitle = tlTitle;
        this.tvCancelMatch = tvCancelMatch;
        this.tvCopy = tvCopy;
        this.tvCost = tvCost;
        this.tvGameId = tvGameId;
        this.tvLeave = tvLeave;
        this.tvMatchingTime = tvMatchingTime;
        this.tvMatchingTip = tvMatchingTip;
        this.tvPropInfo = tvPropInfo;
        this.tvQipiaoNum = tvQipiaoNum;
        this.tvRecharge = tvRecharge;
        this.tvSearchCancel = tvSearchCancel;
        this.tvStart = tvStart;
    }

    /**
     * Returns the same root that was passed to bind, which is the view inflate created when
     * inflate was used.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and does not attach, so the root tag's layout attributes get no
     * LayoutParams until a caller adds the root to a container.
     */
    @NonNull
    public static ActivityDuoduoRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the root by hand when asked. Passing
     * parent still lets the inflater build LayoutParams of the parent's type from the root tag. A
     * true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ActivityDuoduoRoomMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_duoduo_room_main, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required id is missing, the root is
            // already inside parent when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, not only through inflate. findViewById
     * searches the root and all its descendants, so an id placed anywhere in the tree is found.
     */
    @NonNull
    public static ActivityDuoduoRoomMainBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the missing view,
        // which is how the message below knows what to report.
        int id;
        // Labelled block: any failed lookup breaks out of it, skipping the constructor and falling
        // through to the throw. Only a full run of all 28 lookups reaches the return.
        missingId: {
            id = R.id.center_line;
            // Typed as plain View, so any widget class with this id is accepted. The typed lookups
            // below cast to the field's class instead, and a mismatch there throws
            // ClassCastException rather than taking the missing-id path.
            View centerLine = rootView.findViewById(id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_match_success;
            FrameLayout flMatchSuccess = rootView.findViewById(id);
            if (flMatchSuccess == null) {
                break missingId;
            }

            id = R.id.fl_matching;
            FrameLayout flMatching = rootView.findViewById(id);
            if (flMatching == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_game_center;
            ImageView ivGameCenter = rootView.findViewById(id);
            if (ivGameCenter == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_start_icon;
            ImageView ivStartIcon = rootView.findViewById(id);
            if (ivStartIcon == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = rootView.findViewById(id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.lottie_match;
            LottieAnimationView lottieMatch = rootView.findViewById(id);
            if (lottieMatch == null) {
                break missingId;
            }

            id = R.id.lottie_match_success;
            LottieAnimationView lottieMatchSuccess = rootView.findViewById(id);
            if (lottieMatchSuccess == null) {
                break missingId;
            }

            id = R.id.rcv_player;
            RecyclerView rcvPlayer = rootView.findViewById(id);
            if (rcvPlayer == null) {
                break missingId;
            }

            id = R.id.rl_search_view;
            RelativeLayout rlSearchView = rootView.findViewById(id);
            if (rlSearchView == null) {
                break missingId;
            }

            id = R.id.room_view;
            LinearLayout roomView = rootView.findViewById(id);
            if (roomView == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel_match;
            TextView tvCancelMatch = rootView.findViewById(id);
            if (tvCancelMatch == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_game_id;
            TextView tvGameId = rootView.findViewById(id);
            if (tvGameId == null) {
                break missingId;
            }

            id = R.id.tv_leave;
            TextView tvLeave = rootView.findViewById(id);
            if (tvLeave == null) {
                break missingId;
            }

            id = R.id.tv_matching_time;
            TextView tvMatchingTime = rootView.findViewById(id);
            if (tvMatchingTime == null) {
                break missingId;
            }

            id = R.id.tv_matching_tip;
            TextView tvMatchingTip = rootView.findViewById(id);
            if (tvMatchingTip == null) {
                break missingId;
            }

            id = R.id.tv_prop_info;
            TextView tvPropInfo = rootView.findViewById(id);
            if (tvPropInfo == null) {
                break missingId;
            }

            id = R.id.tv_qipiao_num;
            TextView tvQipiaoNum = rootView.findViewById(id);
            if (tvQipiaoNum == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_search_cancel;
            TextView tvSearchCancel = rootView.findViewById(id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // Reached only when all 28 views were found, so no field of the new binding is ever
            // null.
            return new ActivityDuoduoRoomMainBinding((FrameLayout) rootView, centerLine, etSearch,
                    flMatchSuccess, flMatching, ivExit, ivGameCenter, ivHelp, ivSearchIcon,
                    ivStartIcon, llStart, lottieMatch, lottieMatchSuccess, rcvPlayer, rlSearchView,
                    roomView, tlTitle, tvCancelMatch, tvCopy, tvCost, tvGameId, tvLeave,
                    tvMatchingTime, tvMatchingTip, tvPropInfo, tvQipiaoNum, tvRecharge,
                    tvSearchCancel, tvStart);
        }
        // Example: if tv_copy is absent, id still equals R.id.tv_copy, and getResourceName returns
        // a name of the form package:id/tv_copy, which ends the message. The sixteen views found
        // before it are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never see a half-built binding.
        // Only the first missing id in lookup order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
