/*
 * Binds the fragment_duoduo_game_record layout, keeping its LinearLayout root and three children:
 * a loading view, a RecyclerView list and a pull-to-refresh container. Inflation passes the new
 * root to bind. bind checks the same three ids as FragmentCommunityPageBinding but expects a
 * LinearLayout root, and throws on the first id it cannot find.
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

public final class FragmentDuoduoGameRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView rcvList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    /**
     * Private and reached only from bind after every lookup has returned a view, so no field is
     * ever null.
     */
    private FragmentDuoduoGameRecordBinding(@NonNull LinearLayout rootView,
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
     * Inflates with a null parent and no attachment, so the root's layout_ attributes produce no
     * LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentDuoduoGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDuoduoGameRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root; the parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_duoduo_game_record, parent, false);
        // Attaching here requires a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDuoduoGameRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // Lookups stop at the first missing id; e.g. with loading_view present and rcv_list
        // absent, the error names rcv_list and refresh_layout is skipped.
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

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new FragmentDuoduoGameRecordBinding((LinearLayout) rootView, loadingView, rcvList,
                    refreshLayout);
        }
        // Reached only by a break, so id is the failing lookup; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
