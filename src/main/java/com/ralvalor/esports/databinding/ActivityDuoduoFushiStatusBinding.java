/*
 * Wraps the activity_duoduo_fushi_status layout as one object with public final fields. The layout
 * has a FrameLayout root with two images, a RecyclerView, a LinearLayout and two TextViews.
 * Construction goes only through bind, reached directly or from either inflate overload. bind
 * checks all six ids in field order before building anything, so a partly bound instance never
 * exists.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityDuoduoFushiStatusBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivExit;

    /**
     * Each field is final and assigned once in the private constructor. It keeps pointing at the
     * same view for the life of the binding, even if that view is later removed from the tree.
     */
    public final ImageView ivGameStatus;

    public final RecyclerView rcvGameInfo;

    public final LinearLayout roomView;

    public final TextView tvGameStatus;

    public final TextView tvWatch;

    private ActivityDuoduoFushiStatusBinding(FrameLayout rootView, ImageView ivExit,
            ImageView ivGameStatus, RecyclerView rcvGameInfo, LinearLayout roomView,
            TextView tvGameStatus, TextView tvWatch) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivGameStatus = ivGameStatus;
        this.rcvGameInfo = rcvGameInfo;
        this.roomView = roomView;
        this.tvGameStatus = tvGameStatus;
        this.tvWatch = tvWatch;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoFushiStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoFushiStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Both overloads use the same three-argument inflate call and differ only in the addView
        // step. That step throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.activity_duoduo_fushi_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoFushiStatusBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_game_status;
            // If a view with this id is not an ImageView, the assignment throws ClassCastException
            // rather than the missing-view NullPointerException below.
            ImageView ivGameStatus = rootView.findViewById(id);
            if (ivGameStatus == null) {
                break missingId;
            }

            id = R.id.rcv_game_info;
            RecyclerView rcvGameInfo = rootView.findViewById(id);
            if (rcvGameInfo == null) {
                break missingId;
            }

            id = R.id.room_view;
            LinearLayout roomView = rootView.findViewById(id);
            if (roomView == null) {
                break missingId;
            }

            id = R.id.tv_game_status;
            TextView tvGameStatus = rootView.findViewById(id);
            if (tvGameStatus == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = rootView.findViewById(id);
            if (tvWatch == null) {
                break missingId;
            }

            return new ActivityDuoduoFushiStatusBinding((FrameLayout) rootView, ivExit,
                    ivGameStatus, rcvGameInfo, roomView, tvGameStatus, tvWatch);
        }
        // For example, if the layout has every id except tv_watch, the first five checks pass, id
        // ends as R.id.tv_watch, and the message names tv_watch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
