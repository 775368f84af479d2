/*
 * Binds the guess-result screen layout, including a nested header binding, to typed fields.
 * inflate builds the tree from R.layout.activity_esport_guess_result and passes its root to bind.
 * bind first finds the header view and wraps it with EsportGuessHeaderBinding.bind, then looks up
 * the back button, loading view, pull-to-refresh layout, title text, RecyclerView and title
 * container. A missing view stops binding with a NullPointerException naming its id.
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

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class ActivityEsportGuessResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View. Its root is the view found under R.id.header.
   */
  @NonNull
  public final EsportGuessHeaderBinding header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final PullRefreshLayout prlRefresh;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final RecyclerView rvEsportGuess;

  @NonNull
  public final RelativeLayout title;

  private ActivityEsportGuessResultBinding(@NonNull LinearLayout rootView,
      @NonNull EsportGuessHeaderBinding header, @NonNull ImageView ivBack,
      @NonNull LoadingView lvLoading, @NonNull PullRefreshLayout prlRefresh,
      @NonNull TextView rechargeTitle, @NonNull RecyclerView rvEsportGuess,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.lvLoading = lvLoading;
    this.prlRefresh = prlRefresh;
    this.rechargeTitle = rechargeTitle;
    this.rvEsportGuess = rvEsportGuess;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsportGuessResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_esport_guess_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      // The header is fetched as a plain View because it is bound as a whole by its own binding
      // class.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Any exception it raises leaves this method before
      // ivBack and the later ids are checked.
      EsportGuessHeaderBinding binding_header = EsportGuessHeaderBinding.bind(header);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.prl_refresh;
      PullRefreshLayout prlRefresh = rootView.findViewById(id);
      if (prlRefresh == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = rootView.findViewById(id);
      if (rechargeTitle == null) {
        break missingId;
      }

      id = R.id.rv_esport_guess;
      RecyclerView rvEsportGuess = rootView.findViewById(id);
      if (rvEsportGuess == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when the header and all six other lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityEsportGuessResultBinding((LinearLayout) rootView, binding_header, ivBack,
          lvLoading, prlRefresh, rechargeTitle, rvEsportGuess, title);
    }
    // With only rv_esport_guess missing, id holds R.id.rv_esport_guess, and the message ends in
    // "package:id/rv_esport_guess".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
