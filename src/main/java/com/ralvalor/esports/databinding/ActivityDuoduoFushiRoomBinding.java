/*
 * Holds typed references to six views of the activity_duoduo_fushi_room layout, whose root is a
 * FrameLayout: an exit image, a RecyclerView, a LinearLayout and three TextViews. inflate builds
 * the view tree and delegates to bind, which finds each child under the root, checks it, and then
 * constructs the binding. bind can also wrap a tree inflated elsewhere, as long as that tree's
 * root is a FrameLayout.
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

public final class ActivityDuoduoFushiRoomBinding implements ViewBinding {
    /**
     * getRoot returns this unchanged; it is the view that bind received, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    public final ImageView ivExit;

    public final RecyclerView rcvPlayer;

    public final LinearLayout roomView;

    public final TextView tvJoinOrLeave;

    public final TextView tvPeopleCount;

    public final TextView tvStart;

    private ActivityDuoduoFushiRoomBinding(FrameLayout rootView, ImageView ivExit,
            RecyclerView rcvPlayer, LinearLayout roomView, TextView tvJoinOrLeave,
            TextView tvPeopleCount, TextView tvStart) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.rcvPlayer = rcvPlayer;
        this.roomView = roomView;
        this.tvJoinOrLeave = tvJoinOrLeave;
        this.tvPeopleCount = tvPeopleCount;
        this.tvStart = tvStart;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoFushiRoomBinding inflate(LayoutInflater inflater) {
        // The inflated tree is left unattached, and adding getRoot() to a window or container is
        // up to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoFushiRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_duoduo_fushi_room, parent, false);
        if (attachToParent) {
            // This runs only after the full tree is inflated, so bind sees the same children
            // whether or not the root was attached. parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoFushiRoomBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rcv_player;
            RecyclerView rcvPlayer = rootView.findViewById(id);
            if (rcvPlayer == null) {
                break missingId;
            }

            id = R.id.room_view;
            LinearLayout roomView = rootView.findViewById(id);
            if (roomView == null) {
                break missingId;
            }

            // Lookups match by id only. If tv_join_or_leave occurs more than once under the root,
            // findViewById returns whichever match it reaches first.
            id = R.id.tv_join_or_leave;
            TextView tvJoinOrLeave = rootView.findViewById(id);
            if (tvJoinOrLeave == null) {
                break missingId;
            }

            id = R.id.tv_people_count;
            TextView tvPeopleCount = rootView.findViewById(id);
            if (tvPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            // This is reached only when all six lookups returned a view. A root that is not a
            // FrameLayout throws ClassCastException here instead of the missing-view error.
            return new ActivityDuoduoFushiRoomBinding((FrameLayout) rootView, ivExit, rcvPlayer, roomView, tvJoinOrLeave, tvPeopleCount, tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
