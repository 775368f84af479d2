/*
 * Binds the fragment_esport_24 layout, holding its RelativeLayout root with a loading view, a
 * RecyclerView and a pull-to-refresh container. The inflate overloads create the hierarchy and
 * pass its root to bind. bind looks up lv_loading, rcv_info_list and refresh_layout in turn and
 * throws, naming the first one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentEsport24Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LoadingView lvLoading;

    @NonNull
    public final RecyclerView rcvInfoList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Private; bind invokes it only once all three views have been found, so the stored references
     * are never null.
     */
    private FragmentEsport24Binding(@NonNull RelativeLayout rootView,
            @NonNull LoadingView lvLoading, @NonNull RecyclerView rcvInfoList,
            @NonNull PullRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.lvLoading = lvLoading;
        this.rcvInfoList = rcvInfoList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived LayoutParams
     * and must be added by the caller.
     */
    @NonNull
    public static FragmentEsport24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEsport24Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the RelativeLayout root itself rather than
        // parent, keeping bind's cast valid.
        View root = inflater.inflate(R.layout.fragment_esport_24, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEsport24Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // If lv_loading is found but rcv_info_list is not, the block exits there, refresh_layout
        // is never searched, and the error names rcv_info_list.
        missingId: {
            id = R.id.lv_loading;
            LoadingView lvLoading = rootView.findViewById(id);
            if (lvLoading == null) {
                break missingId;
            }

            id = R.id.rcv_info_list;
            RecyclerView rcvInfoList = rootView.findViewById(id);
            if (rcvInfoList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException.
            return new FragmentEsport24Binding((RelativeLayout) rootView, lvLoading, rcvInfoList,
                    refreshLayout);
        }
        // Only reached through a break, so id is the missing view's id; getResourceName makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
