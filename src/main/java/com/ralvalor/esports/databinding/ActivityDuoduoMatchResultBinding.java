/*
 * Binds the five required views of the activity_duoduo_match_result layout: the same four views as
 * the game result binding plus a score title text. The two inflate overloads build the tree and
 * route through bind. bind looks up the exit image, result list, title bar, back text and score
 * title in that order and throws on the first missing one, so a finished binding never holds a
 * null field.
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

public final class ActivityDuoduoMatchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RecyclerView rcvResult;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvBack;

    /**
     * tvScoreTitle is the only view here that the game result binding lacks; a layout without
     * tv_score_title passes the first four lookups and fails at the last one.
     */
    @NonNull
    public final TextView tvScoreTitle;

    /**
     * Called only from bind, once all five views are non-null.
     */
    private ActivityDuoduoMatchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit, @NonNull RecyclerView rcvResult, @NonNull RelativeLayout tlTitle, @NonNull TextView tvBack, @NonNull TextView tvScoreTitle) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.rcvResult = rcvResult;
        this.tlTitle = tlTitle;
        this.tvBack = tvBack;
        this.tvScoreTitle = tvScoreTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoMatchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is applied with addView rather than by the inflater, so the view handed to bind
        // is always this layout's root, never parent.
        View root = inflater.inflate(R.layout.activity_duoduo_match_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoMatchResultBinding bind(@NonNull View rootView) {
        int id;
        // Because the block exits at the first null, a layout lacking both tv_back and
        // tv_score_title reports only tv_back.
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rcv_result;
            RecyclerView rcvResult = rootView.findViewById(id);
            if (rcvResult == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_score_title;
            TextView tvScoreTitle = rootView.findViewById(id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            return new ActivityDuoduoMatchResultBinding((LinearLayout) rootView, ivExit, rcvResult,
                    tlTitle, tvBack, tvScoreTitle);
        }
        // The message carries the resource name, for example
        // "com.ralvalor.esports:id/tv_score_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
