/*
 * Binds the fragment_duoduo_match_record layout, exposing its LinearLayout root plus a loading
 * view, a RecyclerView list and a pull-to-refresh container. Both inflate overloads produce a root
 * and delegate to bind. bind resolves the three ids in order and builds the binding only when all
 * are present, throwing otherwise with the first missing id's name.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentDuoduoMatchRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Only bind calls this, and only after all three lookups return views, so each final field is
     * non-null.
     */
    private FragmentDuoduoMatchRecordBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingView loadingView, @NonNull RecyclerView rcvList,
            @NonNull PullRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rcvList = rcvList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to derive LayoutParams from; the caller is responsible for
     * attaching the root.
     */
    @NonNull
    public static FragmentDuoduoMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDuoduoMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root rather than parent,
        // as bind's cast expects.
        View root = inflater.inflate(R.layout.fragment_duoduo_match_record, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDuoduoMatchRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // Order matters for the error: loading_view is checked first, so if it and refresh_layout
        // are both missing, only loading_view is reported.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rcv_list;
            RecyclerView rcvList = rootView.findViewById(id);
            if (rcvList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new FragmentDuoduoMatchRecordBinding((LinearLayout) rootView, loadingView, rcvList,
                    refreshLayout);
        }
        // id still holds the failed lookup here; its resource name identifies the missing view in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
