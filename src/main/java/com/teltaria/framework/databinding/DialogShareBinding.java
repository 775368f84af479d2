/*
 * Holds typed references to the views of the dialog_share layout, so callers get the cancel
 * TextView, the RecyclerView and the title TextView without repeating findViewById. Both inflate
 * overloads build the tree from R.layout.dialog_share and pass its root to bind, which resolves
 * each child by id once and builds the binding only when all three are found.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelShare;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelShare,
      @NonNull RecyclerView rvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelShare = cancelShare;
    this.rvShare = rvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it, because
    // attachToRoot stays false. The attaching happens below with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with cancel_share
    // present and rv_share absent, the break leaves id at R.id.rv_share, tv_title is never
    // searched, and the exception names rv_share.
    missingId: {
      id = R.id.cancel_share;
      TextView cancelShare = rootView.findViewById(id);
      if (cancelShare == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, cancelShare, rvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
