/*
 * Binds the six views of the fragment_match_data_child layout beneath its RelativeLayout root:
 * dateView, ivChooseDate, loadingView, rcvDate, rcvMatchData and refreshLayout. inflate inflates
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind walks the six
 * ids in a fixed order, stopping at the first one with no view. Only when all six are found does
 * it call the private constructor, so every public field is set on each returned binding.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentMatchDataChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout found under R.id.date_view.
   */
  @NonNull
  public final FrameLayout dateView;

  @NonNull
  public final ImageView ivChooseDate;

  @NonNull
  public final LoadingView loadingView;

  /**
   * rcvDate and rcvMatchData are both RecyclerView, so the compiler cannot catch them being mixed
   * up in the constructor or in bind.
   */
  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final RecyclerView rcvMatchData;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  private FragmentMatchDataChildBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dateView, @NonNull ImageView ivChooseDate,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvDate,
      @NonNull RecyclerView rcvMatchData, @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.ivChooseDate = ivChooseDate;
    this.loadingView = loadingView;
    this.rcvDate = rcvDate;
    this.rcvMatchData = rcvMatchData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_match_data_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDataChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Worked case: if date_view is found but iv_choose_date is not, id is left as
    // R.id.iv_choose_date and the remaining four lookups never run. The exception names
    // iv_choose_date even if later views are also missing.
    missingId: {
      id = R.id.date_view;
      FrameLayout dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_choose_date;
      ImageView ivChooseDate = rootView.findViewById(id);
      if (ivChooseDate == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // From here the two RecyclerViews are resolved by distinct ids, rcv_date then
      // rcv_match_data; the order of these lookups must stay paired with the variables they fill.
      id = R.id.rcv_date;
      RecyclerView rcvDate = rootView.findViewById(id);
      if (rcvDate == null) {
        break missingId;
      }

      id = R.id.rcv_match_data;
      RecyclerView rcvMatchData = rootView.findViewById(id);
      if (rcvMatchData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping rcvDate with
      // rcvMatchData would compile but bind each list to the wrong view.
      return new FragmentMatchDataChildBinding((RelativeLayout) rootView, dateView, ivChooseDate,
          loadingView, rcvDate, rcvMatchData, refreshLayout);
    }
    // id names the first lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
