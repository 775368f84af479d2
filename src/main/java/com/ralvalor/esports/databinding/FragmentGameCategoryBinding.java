/*
 * Binds the fragment_game_category layout, a LinearLayout root holding a loading view, a list and
 * a pull-to-refresh container, to typed fields. inflate creates the layout and forwards its root
 * to bind. bind resolves the three ids in order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent id.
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

public final class FragmentGameCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView gamePageFragmentLoadingView;

  @NonNull
  public final RecyclerView rcvGamePageList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentGameCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView gamePageFragmentLoadingView, @NonNull RecyclerView rcvGamePageList,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gamePageFragmentLoadingView = gamePageFragmentLoadingView;
    this.rcvGamePageList = rcvGamePageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it identifies the view that was not
    // found, and getResourceName then turns it into a readable name.
    missingId: {
      id = R.id.game_page_fragment_loading_view;
      LoadingView gamePageFragmentLoadingView = (LoadingView) rootView.findViewById(id);
      if (gamePageFragmentLoadingView == null) {
        break missingId;
      }

      id = R.id.rcv_game_page_list;
      RecyclerView rcvGamePageList = (RecyclerView) rootView.findViewById(id);
      if (rcvGamePageList == null) {
        break missingId;
      }

      // findViewById searches only this root's tree, so the lookup is confined to this layout even
      // if the same id name appears elsewhere.
      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentGameCategoryBinding((LinearLayout) rootView, gamePageFragmentLoadingView,
          rcvGamePageList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
