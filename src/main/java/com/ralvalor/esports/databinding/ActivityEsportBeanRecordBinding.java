/*
 * Binds the activity_esport_bean_record layout: a loading indicator, a RecyclerView and a
 * pull-to-refresh container under a LinearLayout root. inflate builds the tree and calls bind.
 * bind checks the three ids in order and throws a NullPointerException naming the first one
 * absent.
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

public final class ActivityEsportBeanRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These are widget classes from the framework package rather than the platform. findViewById
     * casts to them, so the views with these ids must be of these classes or a subclass.
     */
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    private ActivityEsportBeanRecordBinding(@NonNull LinearLayout rootView,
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

    @NonNull
    public static ActivityEsportBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEsportBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_esport_bean_record, parent, false);
        // A true value requires a non-null parent. The root is added before bind runs, so it stays
        // in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEsportBeanRecordBinding bind(@NonNull View rootView) {
        int id;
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

            // Reached only when all three views were found, so none of the fields is null.
            return new ActivityEsportBeanRecordBinding((LinearLayout) rootView, loadingView, rcvList,
                    refreshLayout);
        }
        // Example: with rcv_list absent, the block breaks while id equals R.id.rcv_list, so the
        // message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
