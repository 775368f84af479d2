/*
 * Binds the activity_ddc_room_layout tree, rooted at a RelativeLayout, to one final field per
 * required view. Either inflate overload leads into bind, which resolves each id in a fixed
 * sequence and calls the private constructor only after all of them succeed. The first failed
 * lookup ends bind with a NullPointerException. Several ids here, such as ddc_award, user_avatar,
 * tv_title and navigation_bar, are also looked up by other bindings. R ids are shared across
 * layouts, but findViewById only searches the tree passed to bind.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ActivityDdcRoomLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and kept private, unlike the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costShell;

  @NonNull
  public final TextView ddcAward;

  @NonNull
  public final TextView ddcCount;

  @NonNull
  public final LinearLayout ddcRankLayout;

  /**
   * Typed as ImageButton, so the layout's ib_share view must be an ImageButton or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView joinMatch;

  @NonNull
  public final RelativeLayout navigationBar;

  /**
   * Only the view itself is bound. This class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView playerRecyclerview;

  @NonNull
  public final ImageView shellRecharge;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * FrescoImage comes from the framework widgets package, and the user_avatar view must be of that
   * class.
   */
  @NonNull
  public final FrescoImage userAvatar;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userProp;

  @NonNull
  public final TextView userShell;

  /**
   * Private and reached only from bind, after every lookup returned non-null, so each field is
   * non-null.
   */
  private ActivityDdcRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView costShell, @NonNull TextView ddcAward,
      @NonNull TextView ddcCount, @NonNull LinearLayout ddcRankLayout,
      @NonNull ImageButton ibShare, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull TextView joinMatch, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView playerRecyclerview, @NonNull ImageView shellRecharge,
      @NonNull TextView startTime, @NonNull TextView tvTitle, @NonNull FrescoImage userAvatar,
      @NonNull TextView userNickname, @NonNull TextView userProp, @NonNull TextView userShell) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.costShell = costShell;
    this.ddcAward = ddcAward;
    this.ddcCount = ddcCount;
    this.ddcRankLayout = ddcRankLayout;
    this.ibShare = ibShare;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.joinMatch = joinMatch;
    this.navigationBar = navigationBar;
    this.playerRecyclerview = playerRecyclerview;
    this.shellRecharge = shellRecharge;
    this.startTime = startTime;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
    this.userProp = userProp;
    this.userShell = userShell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdcRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdcRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs;
    // true would return parent.
    View root = inflater.inflate(R.layout.activity_ddc_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdcRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If account_layout and user_shell are both
      // missing, only account_layout is named, because the break at the first failure skips the
      // rest.
      id = R.id.account_layout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cost_shell;
      TextView costShell = rootView.findViewById(id);
      if (costShell == null) {
        break missingId;
      }

      // Same id as in ActivityDdcResultLayoutBinding. The lookup stays within this root, so it
      // finds this layout's view and not one from another layout.
      id = R.id.ddc_award;
      TextView ddcAward = rootView.findViewById(id);
      if (ddcAward == null) {
        break missingId;
      }

      id = R.id.ddc_count;
      TextView ddcCount = rootView.findViewById(id);
      if (ddcCount == null) {
        break missingId;
      }

      id = R.id.ddc_rank_layout;
      LinearLayout ddcRankLayout = rootView.findViewById(id);
      if (ddcRankLayout == null) {
        break missingId;
      }

      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.join_match;
      TextView joinMatch = rootView.findViewById(id);
      if (joinMatch == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.player_recyclerview;
      RecyclerView playerRecyclerview = rootView.findViewById(id);
      if (playerRecyclerview == null) {
        break missingId;
      }

      id = R.id.shell_recharge;
      ImageView shellRecharge = rootView.findViewById(id);
      if (shellRecharge == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      FrescoImage userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_prop;
      TextView userProp = rootView.findViewById(id);
      if (userProp == null) {
        break missingId;
      }

      id = R.id.user_shell;
      TextView userShell = rootView.findViewById(id);
      if (userShell == null) {
        break missingId;
      }

      // The root's type is first checked by this cast, after every child lookup. A root that is
      // not a RelativeLayout throws ClassCastException here.
      return new ActivityDdcRoomLayoutBinding((RelativeLayout) rootView, accountLayout,
          buttonLayout, contentLayout, costShell, ddcAward, ddcCount, ddcRankLayout, ibShare,
          ivBack, ivHelp, joinMatch, navigationBar, playerRecyclerview, shellRecharge, startTime,
          tvTitle, userAvatar, userNickname, userProp, userShell);
    }
    // getResourceName gives a qualified name such as "com.ralvalor.esports:id/account_layout", which
    // the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
