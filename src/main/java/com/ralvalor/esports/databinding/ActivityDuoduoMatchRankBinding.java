/*
 * Holds typed references to the four required views of the activity_duoduo_match_rank layout: a
 * LoadingView, a navigation bar, a rank list and a title text. inflate produces the tree and
 * passes it to bind, which finds each child by id. bind builds the binding only if no view is
 * missing; otherwise it throws, naming the absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoMatchRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final RecyclerView rcvRankList;

    @NonNull
    public final TextView tvTitle;

    private ActivityDuoduoMatchRankBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar, @NonNull RecyclerView rcvRankList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.navigationBar = navigationBar;
        this.rcvRankList = rcvRankList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoMatchRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoMatchRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView separately keeps the returned view
        // as the layout's root, so bind searches the right tree whether or not it gets attached.
        View root = inflater.inflate(R.layout.activity_duoduo_match_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoMatchRankBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each findViewById so that, when a lookup fails and the block is
        // left, id names the view that was not found.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.rcv_rank_list;
            RecyclerView rcvRankList = rootView.findViewById(id);
            if (rcvRankList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four lookups have succeeded by the time control reaches here; the root is cast
            // to LinearLayout to match the field type.
            return new ActivityDuoduoMatchRankBinding((LinearLayout) rootView, loadingView,
                    navigationBar, rcvRankList, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
