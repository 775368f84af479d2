/*
 * Holds references to four text views of the item_shell_detail layout. An inflate overload builds
 * the layout and passes its root to bind. bind finds tv_shell_count, tv_shell_id, tv_shell_type
 * and tv_time in that order, casts the root to RelativeLayout and builds the holder. If a view is
 * absent, it throws an exception naming the first id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemShellDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShellCount;

  @NonNull
  public final TextView tvShellId;

  @NonNull
  public final TextView tvShellType;

  @NonNull
  public final TextView tvTime;

  private ItemShellDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShellCount,
      @NonNull TextView tvShellId, @NonNull TextView tvShellType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvShellCount = tvShellCount;
    this.tvShellId = tvShellId;
    this.tvShellType = tvShellType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShellDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent, so its root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShellDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root. When attachToParent is true,
    // the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shell_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShellDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_shell_count;
      TextView tvShellCount = rootView.findViewById(id);
      if (tvShellCount == null) {
        break missingId;
      }

      id = R.id.tv_shell_id;
      TextView tvShellId = rootView.findViewById(id);
      if (tvShellId == null) {
        break missingId;
      }

      id = R.id.tv_shell_type;
      TextView tvShellType = rootView.findViewById(id);
      if (tvShellType == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so this is the same tv_time id that
      // ItemMyTaskBinding uses, looked up here in a different layout.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemShellDetailBinding((RelativeLayout) rootView, tvShellCount, tvShellId,
          tvShellType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
