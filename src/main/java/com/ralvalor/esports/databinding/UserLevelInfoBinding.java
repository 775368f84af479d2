/*
 * Holds typed references to the root LinearLayout and three child views of the user_level_info
 * layout, so callers skip repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind finds each child by id and throws a NullPointerException naming the first one
 * not found. bind can also wrap a tree that was inflated elsewhere.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class UserLevelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final TextView tvUserAchievement;

  @NonNull
  public final TextView tvUserLevel;

  private UserLevelInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipLevel,
      @NonNull TextView tvUserAchievement, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.ivVipLevel = ivVipLevel;
    this.tvUserAchievement = tvUserAchievement;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root rather than the parent,
    // while the parent still supplies layout params. Attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_vip_level;
      ImageView ivVipLevel = rootView.findViewById(id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_achievement;
      TextView tvUserAchievement = rootView.findViewById(id);
      if (tvUserAchievement == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new UserLevelInfoBinding((LinearLayout) rootView, ivVipLevel, tvUserAchievement,
          tvUserLevel);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
