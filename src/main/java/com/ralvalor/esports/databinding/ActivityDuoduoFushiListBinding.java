/*
 * Binds the activity_duoduo_fushi_list layout, rooted in a RelativeLayout, to twelve public view
 * fields, among them a LoadingView, a RecyclerView, a PullRefreshLayout and several TextViews.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * root to bind, and both routes run the same ordered lookup. Lookups follow the order in which the
 * fields are declared, so when several views are absent only the first one in that order appears
 * in the exception. Instances come only from bind, and only once all twelve lookups succeed.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class ActivityDuoduoFushiListBinding implements ViewBinding {
    /**
     * This field is private, and getRoot is the way out: it returns the RelativeLayout that bind
     * cast the root to.
     */
    private final RelativeLayout rootView;

    /**
     * The lookup in bind assigns this to a TextView, so the layout entry for iv_creat_match must
     * be a TextView or a subclass, or bind fails with ClassCastException.
     */
    public final TextView ivCreatMatch;

    public final ImageView ivExit;

    public final LoadingView loadingView;

    public final TextView matchCost;

    public final TextView matchModle;

    public final TextView matchReward;

    public final TextView matchState;

    public final RelativeLayout modleLayout;

    public final RecyclerView rcvMatchList;

    public final PullRefreshLayout refreshLayout;

    public final ImageView showAlertTip;

    public final RelativeLayout tlTitle;

    private ActivityDuoduoFushiListBinding(RelativeLayout rootView, TextView ivCreatMatch,
            ImageView ivExit, LoadingView loadingView, TextView matchCost, TextView matchModle,
            TextView matchReward, TextView matchState, RelativeLayout modleLayout,
            RecyclerView rcvMatchList, PullRefreshLayout refreshLayout, ImageView showAlertTip,
            RelativeLayout tlTitle) {
        this.rootView = rootView;
        this.ivCreatMatch = ivCreatMatch;
        this.ivExit = ivExit;
        this.loadingView = loadingView;
        this.matchCost = matchCost;
        this.matchModle = matchModle;
        this.matchReward = matchReward;
        this.matchState = matchState;
        this.modleLayout = modleLayout;
        this.rcvMatchList = rcvMatchList;
        this.refreshLayout = refreshLayout;
        this.showAlertTip = showAlertTip;
        this.tlTitle = tlTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoFushiListBinding inflate(LayoutInflater inflater) {
        // This is the same as passing a null parent and false, so the result stays detached and
        // the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoFushiListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. The manual addView below adds the root only after
        // inflation finishes, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_duoduo_fushi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoFushiListBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_creat_match;
            TextView ivCreatMatch = rootView.findViewById(id);
            if (ivCreatMatch == null) {
                // break skips past the return and leaves id set to the view that was not found,
                // which the code after the block reads.
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.match_cost;
            TextView matchCost = rootView.findViewById(id);
            if (matchCost == null) {
                break missingId;
            }

            id = R.id.match_modle;
            TextView matchModle = rootView.findViewById(id);
            if (matchModle == null) {
                break missingId;
            }

            id = R.id.match_reward;
            TextView matchReward = rootView.findViewById(id);
            if (matchReward == null) {
                break missingId;
            }

            id = R.id.match_state;
            TextView matchState = rootView.findViewById(id);
            if (matchState == null) {
                break missingId;
            }

            id = R.id.modle_layout;
            RelativeLayout modleLayout = rootView.findViewById(id);
            if (modleLayout == null) {
                break missingId;
            }

            id = R.id.rcv_match_list;
            // findViewById searches the root and all its descendants, so the RecyclerView and the
            // PullRefreshLayout may sit at any depth under it.
            RecyclerView rcvMatchList = rootView.findViewById(id);
            if (rcvMatchList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.show_alert_tip;
            ImageView showAlertTip = rootView.findViewById(id);
            if (showAlertTip == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            // All twelve lookups succeeded, so every field of the new binding is non-null.
            return new ActivityDuoduoFushiListBinding((RelativeLayout) rootView, ivCreatMatch, ivExit, loadingView, matchCost, matchModle, matchReward, matchState, modleLayout, rcvMatchList, refreshLayout, showAlertTip, tlTitle);
        }
        // For example, if only match_state is absent, id still holds R.id.match_state and the
        // message ends in its full resource name of the form package:id/match_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
