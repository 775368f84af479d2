/*
 * Wraps the views of the fragment_mine layout in one holder of typed, final references. Both
 * inflate overloads inflate that layout and hand the result to bind. bind looks up each required
 * id in a fixed order, stops at the first one not found and throws a NullPointerException naming
 * it; otherwise it builds the holder. The v_activity child is not stored as a view but is bound in
 * turn as a LayoutAdViewBinding, so this holder nests another binding.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout in the final constructor call; any other root type
   * fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * All public fields are set once by the private constructor and are non-null, because
   * construction happens only after every lookup has succeeded.
   */
  public final ZQCardView bannerCard;

  public final TextView btInviteCodeCopy;

  public final FrescoImage fiAvatar;

  public final ImageButton ibMessage;

  public final ImageButton ibSettings;

  public final LinearLayout llInviteCode;

  public final LinearLayout llOtherService;

  public final LinearLayout llPearl;

  public final LinearLayout llRecharge;

  public final LinearLayout llService;

  public final TextView mineChange;

  public final TextView mineRecharge;

  public final LinearLayout rlCoin;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvItem;

  public final TextView tvBag;

  public final TextView tvGoHome;

  public final TextView tvInviteCode;

  public final TextView tvLevel;

  public final TextView tvMatchRecord;

  public final TextView tvNickname;

  public final TextView tvPearl;

  public final TextView tvPearlCount;

  /**
   * Typed ImageButton, so bind casts the tv_scan view to ImageButton and fails with
   * ClassCastException if that view is of another type.
   */
  public final ImageButton tvScan;

  public final TextView tvShell;

  public final TextView tvShellCount;

  public final TextView tvVip;

  /**
   * Holds a nested binding rather than a view, built by LayoutAdViewBinding.bind from the view
   * found under v_activity.
   */
  public final LayoutAdViewBinding vActivity;

  /**
   * Many parameters share the type TextView or LinearLayout, so swapping two arguments in the call
   * from bind would still compile but would wire the wrong view; keep that call in the same order
   * as this parameter list.
   */
  private FragmentMineBinding(LinearLayout rootView, ZQCardView bannerCard, TextView btInviteCodeCopy,
      FrescoImage fiAvatar, ImageButton ibMessage, ImageButton ibSettings, LinearLayout llInviteCode,
      LinearLayout llOtherService, LinearLayout llPearl, LinearLayout llRecharge,
      LinearLayout llService, TextView mineChange, TextView mineRecharge, LinearLayout rlCoin,
      RelativeLayout rlTitle, RecyclerView rvItem, TextView tvBag, TextView tvGoHome,
      TextView tvInviteCode, TextView tvLevel, TextView tvMatchRecord, TextView tvNickname,
      TextView tvPearl, TextView tvPearlCount, ImageButton tvScan, TextView tvShell,
      TextView tvShellCount, TextView tvVip, LayoutAdViewBinding vActivity) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.btInviteCodeCopy = btInviteCodeCopy;
    this.fiAvatar = fiAvatar;
    this.ibMessage = ibMessage;
    this.ibSettings = ibSettings;
    this.llInviteCode = llInviteCode;
    this.llOtherService = llOtherService;
    this.llPearl = llPearl;
    this.llRecharge = llRecharge;
    this.llService = llService;
    this.mineChange = mineChange;
    this.mineRecharge = mineRecharge;
    this.rlCoin = rlCoin;
    this.rlTitle = rlTitle;
    this.rvItem = rvItem;
    this.tvBag = tvBag;
    this.tvGoHome = tvGoHome;
    this.tvInviteCode = tvInviteCode;
    this.tvLevel = tvLevel;
    this.tvMatchRecord = tvMatchRecord;
    this.tvNickname = tvNickname;
    this.tvPearl = tvPearl;
    this.tvPearlCount = tvPearlCount;
    this.tvScan = tvScan;
    this.tvShell = tvShell;
    this.tvShellCount = tvShellCount;
    this.tvVip = tvVip;
    this.vActivity = vActivity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Инициализация. */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /** Инициализация. */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; the parent,
    // when non-null, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view failure leaves the inflated tree already added
    // to the parent.
    return bind(root);
  }

  /** Загрузка вью. */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the error path knows which view was
    // absent.
    int id;
    // Any missing view jumps past the return to the error path below; lookups run top to bottom,
    // so only the first absent id in this order is reported.
    missingId: {
      id = R.id.banner_card;
      // Each lookup casts to the declared field type; a view with the right id but another type
      // throws ClassCastException instead of the missing-id error.
      ZQCardView bannerCard = (ZQCardView) rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.bt_invite_code_copy;
      TextView btInviteCodeCopy = (TextView) rootView.findViewById(id);
      if (btInviteCodeCopy == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = (FrescoImage) rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.ib_message;
      ImageButton ibMessage = (ImageButton) rootView.findViewById(id);
      if (ibMessage == null) {
        break missingId;
      }

      id = R.id.ib_settings;
      ImageButton ibSettings = (ImageButton) rootView.findViewById(id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = (LinearLayout) rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_other_service;
      LinearLayout llOtherService = (LinearLayout) rootView.findViewById(id);
      if (llOtherService == null) {
        break missingId;
      }

      id = R.id.ll_pearl;
      LinearLayout llPearl = (LinearLayout) rootView.findViewById(id);
      if (llPearl == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = (LinearLayout) rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.mine_change;
      TextView mineChange = (TextView) rootView.findViewById(id);
      if (mineChange == null) {
        break missingId;
      }

      id = R.id.mine_recharge;
      TextView mineRecharge = (TextView) rootView.findViewById(id);
      if (mineRecharge == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      LinearLayout rlCoin = (LinearLayout) rootView.findViewById(id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = (TextView) rootView.findViewById(id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = (TextView) rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = (TextView) rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_match_record;
      TextView tvMatchRecord = (TextView) rootView.findViewById(id);
      if (tvMatchRecord == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pearl;
      TextView tvPearl = (TextView) rootView.findViewById(id);
      if (tvPearl == null) {
        break missingId;
      }

      id = R.id.tv_pearl_count;
      TextView tvPearlCount = (TextView) rootView.findViewById(id);
      if (tvPearlCount == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      ImageButton tvScan = (ImageButton) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      TextView tvShell = (TextView) rootView.findViewById(id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_shell_count;
      TextView tvShellCount = (TextView) rootView.findViewById(id);
      if (tvShellCount == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_activity;
      // Looked up as a plain View, since it serves only as input to the nested binding.
      View vActivity = rootView.findViewById(id);
      if (vActivity == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding; any exception from LayoutAdViewBinding.bind
      // propagates out of this method after all the lookups above have succeeded.
      LayoutAdViewBinding binding1 = LayoutAdViewBinding.bind(vActivity);

      // The root cast to LinearLayout is evaluated only here, after every child has been found.
      return new FragmentMineBinding((LinearLayout) rootView, bannerCard, btInviteCodeCopy, fiAvatar,
          ibMessage, ibSettings, llInviteCode, llOtherService, llPearl, llRecharge, llService,
          mineChange, mineRecharge, rlCoin, rlTitle, rvItem, tvBag, tvGoHome, tvInviteCode, tvLevel,
          tvMatchRecord, tvNickname, tvPearl, tvPearlCount, tvScan, tvShell, tvShellCount, tvVip,
          binding1);
    }
    // getResourceName maps the numeric id still held in id to its package:type/entry name; if the
    // id is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.ralvalor.esports:id/banner_card".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
