/*
 * Holds typed references to the views of the user info layout so callers need no findViewById
 * calls of their own. Both inflate overloads create the hierarchy and hand its root to bind, which
 * looks up ten required views, stops at the first one absent and throws a NullPointerException
 * naming it. Only when every lookup succeeds does bind call the private constructor, so each
 * public final field is non-null and getRoot returns the very view passed to bind.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ItemView userInfoItemCancel;

  @NonNull
  public final ItemView userInfoItemIcon;

  @NonNull
  public final ItemView userInfoItemInviter;

  @NonNull
  public final ItemView userInfoItemMobile;

  @NonNull
  public final ItemView userInfoItemNickname;

  @NonNull
  public final ItemView userInfoItemPassword;

  @NonNull
  public final ItemView userInfoItemWechat;

  @NonNull
  public final Button userInfoLogout;

  @NonNull
  public final ImageView userMainExit;

  /**
   * Private so instances come only from bind, after every argument was found non-null.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull ItemView userInfoItemCancel,
      @NonNull ItemView userInfoItemIcon, @NonNull ItemView userInfoItemInviter,
      @NonNull ItemView userInfoItemMobile, @NonNull ItemView userInfoItemNickname,
      @NonNull ItemView userInfoItemPassword, @NonNull ItemView userInfoItemWechat,
      @NonNull Button userInfoLogout, @NonNull ImageView userMainExit) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.userInfoItemCancel = userInfoItemCancel;
    this.userInfoItemIcon = userInfoItemIcon;
    this.userInfoItemInviter = userInfoItemInviter;
    this.userInfoItemMobile = userInfoItemMobile;
    this.userInfoItemNickname = userInfoItemNickname;
    this.userInfoItemPassword = userInfoItemPassword;
    this.userInfoItemWechat = userInfoItemWechat;
    this.userInfoLogout = userInfoLogout;
    this.userMainExit = userMainExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params built from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, while a given
    // parent still supplies layout params; attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; with user_info_item_icon and user_main_exit both
      // absent, the break comes at the icon, id keeps that value, and the exit is never searched.
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.user_info_item_cancel;
      // findViewById casts to ItemView at this assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      ItemView userInfoItemCancel = rootView.findViewById(id);
      if (userInfoItemCancel == null) {
        break missingId;
      }

      id = R.id.user_info_item_icon;
      ItemView userInfoItemIcon = rootView.findViewById(id);
      if (userInfoItemIcon == null) {
        break missingId;
      }

      id = R.id.user_info_item_inviter;
      ItemView userInfoItemInviter = rootView.findViewById(id);
      if (userInfoItemInviter == null) {
        break missingId;
      }

      id = R.id.user_info_item_mobile;
      ItemView userInfoItemMobile = rootView.findViewById(id);
      if (userInfoItemMobile == null) {
        break missingId;
      }

      id = R.id.user_info_item_nickname;
      ItemView userInfoItemNickname = rootView.findViewById(id);
      if (userInfoItemNickname == null) {
        break missingId;
      }

      id = R.id.user_info_item_password;
      ItemView userInfoItemPassword = rootView.findViewById(id);
      if (userInfoItemPassword == null) {
        break missingId;
      }

      id = R.id.user_info_item_wechat;
      ItemView userInfoItemWechat = rootView.findViewById(id);
      if (userInfoItemWechat == null) {
        break missingId;
      }

      id = R.id.user_info_logout;
      Button userInfoLogout = rootView.findViewById(id);
      if (userInfoLogout == null) {
        break missingId;
      }

      id = R.id.user_main_exit;
      ImageView userMainExit = rootView.findViewById(id);
      if (userMainExit == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root that is not a RelativeLayout
      // gives ClassCastException rather than the missing-view message.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, navigationBar,
          userInfoItemCancel, userInfoItemIcon, userInfoItemInviter, userInfoItemMobile,
          userInfoItemNickname, userInfoItemPassword, userInfoItemWechat, userInfoLogout,
          userMainExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
