/*
 * Exposes the fragment_match_detail_teams layout as a LinearLayout root plus loadingView, rcvList
 * and tvMatchName. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * bind finds the three views by id in sequence and constructs the binding only when all are
 * present. Its ids match those of FragmentMatchDetailScheduleBinding, while the layout it inflates
 * differs.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class FragmentMatchDetailTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The RecyclerView found under R.id.rcv_list.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvMatchName;

  private FragmentMatchDetailTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvList,
      @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvList = rcvList;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the layout's own root, not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.fragment_match_detail_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailTeamsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Each step stores the id before searching, so a break always leaves id pointing at the view
    // that was not found.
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

      id = R.id.tv_match_name;
      // The last check; reaching the return below means all three lookups returned non-null views.
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      return new FragmentMatchDetailTeamsBinding((LinearLayout) rootView, loadingView, rcvList,
          tvMatchName);
    }
    // Reached only by a break, so the message names exactly one missing id, the first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
