/*
 * Binds the fragment_game_information_list layout's back-to-top card, list, loading view and
 * pull-to-refresh container to typed fields. Either inflate overload creates the layout and passes
 * the root to bind. bind resolves four ids in order and returns a binding only if every view
 * exists, with a FrameLayout root. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentGameInformationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a CardView, so the view at cv_back_to_top must be that class or a subclass of it.
   */
  @NonNull
  public final CardView cvBackToTop;

  @NonNull
  public final RecyclerView gameinfoList;

  @NonNull
  public final LoadingView gameinfoListLoadingView;

  @NonNull
  public final PullRefreshLayout prlRefresh;

  private FragmentGameInformationListBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvBackToTop, @NonNull RecyclerView gameinfoList,
      @NonNull LoadingView gameinfoListLoadingView, @NonNull PullRefreshLayout prlRefresh) {
    this.rootView = rootView;
    this.cvBackToTop = cvBackToTop;
    this.gameinfoList = gameinfoList;
    this.gameinfoListLoadingView = gameinfoListLoadingView;
    this.prlRefresh = prlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is created detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params for the root, but false keeps the inflater
    // from attaching it. The addView below handles that and throws if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.fragment_game_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInformationListBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the id being sought, so breaking out reports that view. For
    // example, if cv_back_to_top and gameinfo_list exist but gameinfo_list_loading_view does not,
    // the error names gameinfo_list_loading_view.
    missingId: {
      id = R.id.cv_back_to_top;
      CardView cvBackToTop = (CardView) rootView.findViewById(id);
      if (cvBackToTop == null) {
        break missingId;
      }

      id = R.id.gameinfo_list;
      RecyclerView gameinfoList = (RecyclerView) rootView.findViewById(id);
      if (gameinfoList == null) {
        break missingId;
      }

      id = R.id.gameinfo_list_loading_view;
      LoadingView gameinfoListLoadingView = (LoadingView) rootView.findViewById(id);
      if (gameinfoListLoadingView == null) {
        break missingId;
      }

      id = R.id.prl_refresh;
      // findViewById only searches beneath rootView, so the match comes from this layout's tree.
      PullRefreshLayout prlRefresh = (PullRefreshLayout) rootView.findViewById(id);
      if (prlRefresh == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, and a different root type
      // throws ClassCastException.
      return new FragmentGameInformationListBinding((FrameLayout) rootView, cvBackToTop,
          gameinfoList, gameinfoListLoadingView, prlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
