/*
 * Holds typed references to the nine views of the dialog_trinket_detail layout: a LinearLayout
 * root with an ImageView, a FrameLayout, two RecyclerViews and four TextViews. bind resolves the
 * eight children in declaration order and stops at the first one it cannot find. The inflate
 * overloads inflate the layout and then hand the root to bind. Nothing here configures the lists,
 * so the caller must set adapters and layout managers on both RecyclerViews.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogTrinketDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with the same LinearLayout type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout panelWinTrinkets;

  @NonNull
  public final RecyclerView rcvBetTrinkets;

  @NonNull
  public final RecyclerView rcvWinTrinkets;

  @NonNull
  public final TextView tvBetTrinket;

  @NonNull
  public final TextView tvBetValue;

  @NonNull
  public final TextView tvWinTrinket;

  @NonNull
  public final TextView tvWinValue;

  private DialogTrinketDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout panelWinTrinkets, @NonNull RecyclerView rcvBetTrinkets,
      @NonNull RecyclerView rcvWinTrinkets, @NonNull TextView tvBetTrinket,
      @NonNull TextView tvBetValue, @NonNull TextView tvWinTrinket, @NonNull TextView tvWinValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.panelWinTrinkets = panelWinTrinkets;
    this.rcvBetTrinkets = rcvBetTrinkets;
    this.rcvWinTrinkets = rcvWinTrinkets;
    this.tvBetTrinket = tvBetTrinket;
    this.tvBetValue = tvBetValue;
    this.tvWinTrinket = tvWinTrinket;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrinketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrinketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. The
    // optional addView below is the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trinket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrinketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panel_win_trinkets;
      // findViewById is generic, so assigning its result to FrameLayout inserts a cast. A view
      // with this ID of another type throws ClassCastException rather than taking the missing-view
      // path.
      FrameLayout panelWinTrinkets = rootView.findViewById(id);
      if (panelWinTrinkets == null) {
        break missingId;
      }

      id = R.id.rcv_bet_trinkets;
      RecyclerView rcvBetTrinkets = rootView.findViewById(id);
      if (rcvBetTrinkets == null) {
        break missingId;
      }

      id = R.id.rcv_win_trinkets;
      RecyclerView rcvWinTrinkets = rootView.findViewById(id);
      if (rcvWinTrinkets == null) {
        break missingId;
      }

      id = R.id.tv_bet_trinket;
      TextView tvBetTrinket = rootView.findViewById(id);
      if (tvBetTrinket == null) {
        break missingId;
      }

      id = R.id.tv_bet_value;
      TextView tvBetValue = rootView.findViewById(id);
      if (tvBetValue == null) {
        break missingId;
      }

      id = R.id.tv_win_trinket;
      TextView tvWinTrinket = rootView.findViewById(id);
      if (tvWinTrinket == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      TextView tvWinValue = rootView.findViewById(id);
      // With seven views present and tv_win_value missing, id is R.id.tv_win_value at the break,
      // so the exception names the last ID checked.
      if (tvWinValue == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root must itself be a LinearLayout or
      // the cast throws.
      return new DialogTrinketDetailBinding((LinearLayout) rootView, ivClose, panelWinTrinkets,
          rcvBetTrinkets, rcvWinTrinkets, tvBetTrinket, tvBetValue, tvWinTrinket, tvWinValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
