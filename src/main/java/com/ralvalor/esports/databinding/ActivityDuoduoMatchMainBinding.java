/*
 * Binds the eleven required views of the activity_duoduo_match_main layout into final fields,
 * among them two RecyclerViews, a FlowLayout, a LoadingView, two image views and four text views.
 * Callers either inflate through one of the inflate overloads or pass an existing root to bind;
 * both paths end in bind, which resolves each id under the root in a fixed order. If any lookup
 * returns null, bind reports that id by name and throws, so no binding is ever created with a null
 * field. The root is exposed through getRoot, typed as LinearLayout.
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

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoMatchMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flCommonQuestions;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivUserCenter;

    @NonNull
    public final LoadingView loadingView;

    /**
     * rcvMatchList and rcvMyMatch are separate RecyclerView instances found by different ids;
     * nothing here gives either one an adapter or layout manager, so that is left to whoever holds
     * the binding.
     */
    @NonNull
    public final RecyclerView rcvMatchList;

    @NonNull
    public final RecyclerView rcvMyMatch;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvMyMatchMore;

    @NonNull
    public final TextView tvPropInfo;

    @NonNull
    public final TextView tvQipiaoNum;

    @NonNull
    public final TextView tvRecharge;

    private ActivityDuoduoMatchMainBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flCommonQuestions, @NonNull ImageView ivExit, @NonNull ImageView ivUserCenter, @NonNull LoadingView loadingView, @NonNull RecyclerView rcvMatchList, @NonNull RecyclerView rcvMyMatch, @NonNull RelativeLayout tlTitle, @NonNull TextView tvMyMatchMore, @NonNull TextView tvPropInfo, @NonNull TextView tvQipiaoNum, @NonNull TextView tvRecharge) {
        this.rootView = rootView;
        this.flCommonQuestions = flCommonQuestions;
        this.ivExit = ivExit;
        this.ivUserCenter = ivUserCenter;
        this.loadingView = loadingView;
        this.rcvMatchList = rcvMatchList;
        this.rcvMyMatch = rcvMyMatch;
        this.tlTitle = tlTitle;
        this.tvMyMatchMore = tvMyMatchMore;
        this.tvPropInfo = tvPropInfo;
        this.tvQipiaoNum = tvQipiaoNum;
        this.tvRecharge = tvRecharge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, returning a detached tree that the caller
        // must add to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoMatchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_duoduo_match_main, parent, false);
        if (attachToParent) {
            // parent is @Nullable, but this branch dereferences it, so passing attachToParent true
            // requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoMatchMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and the block exits at the first null, so if both
        // fl_common_questions and tv_recharge are absent, only fl_common_questions is reported.
        missingId: {
            id = R.id.fl_common_questions;
            FlowLayout flCommonQuestions = rootView.findViewById(id);
            if (flCommonQuestions == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.iv_user_center;
            ImageView ivUserCenter = rootView.findViewById(id);
            if (ivUserCenter == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rcv_match_list;
            RecyclerView rcvMatchList = rootView.findViewById(id);
            if (rcvMatchList == null) {
                break missingId;
            }

            id = R.id.rcv_my_match;
            RecyclerView rcvMyMatch = rootView.findViewById(id);
            if (rcvMyMatch == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_match_more;
            TextView tvMyMatchMore = rootView.findViewById(id);
            if (tvMyMatchMore == null) {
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

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here even though all children were found.
            return new ActivityDuoduoMatchMainBinding((LinearLayout) rootView, flCommonQuestions,
                    ivExit, ivUserCenter, loadingView, rcvMatchList, rcvMyMatch, tlTitle, tvMyMatchMore,
                    tvPropInfo, tvQipiaoNum, tvRecharge);
        }
        // Turns the failing int back into its full resource name, so the message names, for
        // example, id/tv_prop_info rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
