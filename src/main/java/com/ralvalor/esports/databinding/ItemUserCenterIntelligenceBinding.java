/*
 * Binds the item_user_center_intelligence layout, rooted at a LinearLayout, to three TextView
 * fields: tv_content, tv_from and tv_time. Both inflate overloads hand the new view to bind. bind
 * finds each child once and throws, naming the id, if one is absent. The fields are final and set
 * only in the private constructor, so a binding's views never change.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemUserCenterIntelligenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  private ItemUserCenterIntelligenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvFrom, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only provides layout params, and a requested attach
    // is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_center_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterIntelligenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if tv_from and
    // tv_time are both absent, tv_content succeeds, id becomes R.id.tv_from, and the break reports
    // tv_from; tv_time is never checked.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a LinearLayout.
      return new ItemUserCenterIntelligenceBinding((LinearLayout) rootView, tvContent, tvFrom,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
