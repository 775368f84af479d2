/*
 * Binds the views of the fragment_esport_guess layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * and bind can also be called directly on a root that already exists. bind looks up each required
 * id in turn and builds an instance only when every view is found. Otherwise it throws, naming the
 * first id that was absent. The header and hint fields hold nested bindings for included
 * sub-layouts, not plain views.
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

public final class FragmentEsportGuessBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by EsportGuessHeaderBinding.bind from the view with id header, so that view's children
   * are reached through this object.
   */
  @NonNull
  public final EsportGuessHeaderBinding header;

  @NonNull
  public final EsportGuessHintBinding hint;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final PullRefreshLayout prlRefresh;

  @NonNull
  public final RecyclerView rvEsportGuess;

  private FragmentEsportGuessBinding(@NonNull RelativeLayout rootView,
      @NonNull EsportGuessHeaderBinding header, @NonNull EsportGuessHintBinding hint,
      @NonNull LoadingView lvLoading, @NonNull PullRefreshLayout prlRefresh,
      @NonNull RecyclerView rvEsportGuess) {
    this.rootView = rootView;
    this.header = header;
    this.hint = hint;
    this.lvLoading = lvLoading;
    this.prlRefresh = prlRefresh;
    this.rvEsportGuess = rvEsportGuess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsportGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsportGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root while attachment happens below. attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_esport_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsportGuessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id pointing at the absent
    // view. For example, if header and hint exist but lv_loading does not, the message names
    // lv_loading's resource.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      EsportGuessHeaderBinding binding_header = EsportGuessHeaderBinding.bind(header);

      id = R.id.hint;
      View hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }
      EsportGuessHintBinding binding_hint = EsportGuessHintBinding.bind(hint);

      id = R.id.lv_loading;
      LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.prl_refresh;
      PullRefreshLayout prlRefresh = (PullRefreshLayout) rootView.findViewById(id);
      if (prlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_esport_guess;
      RecyclerView rvEsportGuess = (RecyclerView) rootView.findViewById(id);
      if (rvEsportGuess == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other type there throws
      // ClassCastException.
      return new FragmentEsportGuessBinding((RelativeLayout) rootView, binding_header, binding_hint,
          lvLoading, prlRefresh, rvEsportGuess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
