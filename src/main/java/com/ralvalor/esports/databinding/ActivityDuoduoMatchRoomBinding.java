/*
 * Gives typed access to the eight required views of the activity_duoduo_match_room layout: exit
 * and help images, a player list, a title bar, and four text views for countdown, match name,
 * stage and time. Callers reach bind either directly, with a tree inflated elsewhere, or through
 * inflate, which first creates the tree from the layout. bind finds each view by id in a fixed
 * order and either constructs the binding with all of them or throws, naming the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityDuoduoMatchRoomBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; it is exposed only through getRoot, which returns
     * the view to attach when inflate was called without a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final RecyclerView rcvPlayer;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvMatchName;

    @NonNull
    public final TextView tvMatchStage;

    @NonNull
    public final TextView tvMatchTime;

    /**
     * The four trailing TextView parameters are positional; reordering them here or in bind would
     * still compile but would put text into the wrong view.
     */
    private ActivityDuoduoMatchRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit, @NonNull ImageView ivHelp, @NonNull RecyclerView rcvPlayer, @NonNull RelativeLayout tlTitle, @NonNull TextView tvCountdown, @NonNull TextView tvMatchName, @NonNull TextView tvMatchStage, @NonNull TextView tvMatchTime) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.ivHelp = ivHelp;
        this.rcvPlayer = rcvPlayer;
        this.tlTitle = tlTitle;
        this.tvCountdown = tvCountdown;
        this.tvMatchName = tvMatchName;
        this.tvMatchStage = tvMatchStage;
        this.tvMatchTime = tvMatchTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoMatchRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to build the root's layout params
        // from, and the returned tree is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoMatchRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_duoduo_match_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoMatchRoomBinding bind(@NonNull View rootView) {
        int id;
        // For example, if iv_help is absent, iv_exit is found, id becomes R.id.iv_help, that
        // lookup returns null, and the break skips the remaining six lookups and the return.
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_help;
            ImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.rcv_player;
            RecyclerView rcvPlayer = rootView.findViewById(id);
            if (rcvPlayer == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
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

            id = R.id.tv_match_time;
            TextView tvMatchTime = rootView.findViewById(id);
            if (tvMatchTime == null) {
                break missingId;
            }

            return new ActivityDuoduoMatchRoomBinding((LinearLayout) rootView, ivExit, ivHelp,
                    rcvPlayer, tlTitle, tvCountdown, tvMatchName, tvMatchStage, tvMatchTime);
        }
        // getResourceName resolves the stored id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
