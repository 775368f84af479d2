/*
 * Maps the fragment_match_data layout onto a holder of its LinearLayout root, flContainer,
 * rcvDataTitle and tvGameMore. inflate creates the tree and calls bind. bind fetches each id in
 * turn and calls the private constructor only once all three views are present. Otherwise it
 * throws a NullPointerException whose message names the first id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class FragmentMatchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rcvDataTitle;

  @NonNull
  public final TextView tvGameMore;

  private FragmentMatchDataBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView rcvDataTitle, @NonNull TextView tvGameMore) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rcvDataTitle = rcvDataTitle;
    this.tvGameMore = tvGameMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call; the optional addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_match_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // flContainer is looked up first, then rcvDataTitle, then tvGameMore. If, say, only
    // tv_game_more is absent, the first two lookups succeed and the last one breaks out.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rcv_data_title;
      RecyclerView rcvDataTitle = rootView.findViewById(id);
      if (rcvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_game_more;
      TextView tvGameMore = rootView.findViewById(id);
      if (tvGameMore == null) {
        break missingId;
      }

      // ClassCastException arises here if the given root is not a LinearLayout.
      return new FragmentMatchDataBinding((LinearLayout) rootView, flContainer, rcvDataTitle,
          tvGameMore);
    }
    // Only reached when a lookup returned null; a successful bind returns from inside the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
