/*
 * Gives typed, non-null access to the views of the user home layout (R.layout.activity_user_home),
 * whose root is a LinearLayout. The inflate overloads inflate the layout and always hand the
 * result to bind. bind fetches every required child by ID, in a fixed order, and either builds an
 * immutable instance or throws, naming the first absent view. getRoot returns the inflated root
 * for the caller to display.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class ActivityUserHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to LinearLayout, so a view of another type
   * fails there after all the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout nicknameLauyou;

  @NonNull
  public final RecyclerView rcvHomeList;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChampionCnt;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameNickname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvTopThree;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * Only bind calls this, after every lookup succeeded; the argument order there must match this
   * parameter list, since several TextView parameters could be swapped without a compile error.
   */
  private ActivityUserHomeBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiAvatar,
      @NonNull FrameLayout flVip, @NonNull ImageView ivBack, @NonNull ImageView ivVip,
      @NonNull LinearLayout nicknameLauyou, @NonNull RecyclerView rcvHomeList,
      @NonNull PullRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvChampionCnt, @NonNull TextView tvGameCount, @NonNull TextView tvGameLevel,
      @NonNull TextView tvGameNickname, @NonNull TextView tvName, @NonNull TextView tvRankNum,
      @NonNull TextView tvTopThree, @NonNull TextView tvVipLevel) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.flVip = flVip;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.nicknameLauyou = nicknameLauyou;
    this.rcvHomeList = rcvHomeList;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvChampionCnt = tvChampionCnt;
    this.tvGameCount = tvGameCount;
    this.tvGameLevel = tvGameLevel;
    this.tvGameNickname = tvGameNickname;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvTopThree = tvTopThree;
    this.tvVipLevel = tvVipLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root keeps no layout_ attributes from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own view; a given parent only
    // supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under the right ID but with a different class throws ClassCastException at its
   * assignment, because findViewById casts to the declared variable type.
   */
  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it holding the failing view's ID; for
      // example, if rcv_home_list is missing, the first five checks pass and id is
      // R.id.rcv_home_list when control leaves the block.
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = rootView.findViewById(id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.nickname_lauyou;
      LinearLayout nicknameLauyou = rootView.findViewById(id);
      if (nicknameLauyou == null) {
        break missingId;
      }

      id = R.id.rcv_home_list;
      RecyclerView rcvHomeList = rootView.findViewById(id);
      if (rcvHomeList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_champion_cnt;
      TextView tvChampionCnt = rootView.findViewById(id);
      if (tvChampionCnt == null) {
        break missingId;
      }

      id = R.id.tv_game_count;
      TextView tvGameCount = rootView.findViewById(id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tv_game_level;
      TextView tvGameLevel = rootView.findViewById(id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tv_game_nickname;
      TextView tvGameNickname = rootView.findViewById(id);
      if (tvGameNickname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = rootView.findViewById(id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_top_three;
      TextView tvTopThree = rootView.findViewById(id);
      if (tvTopThree == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, which is what lets every public field be
      // non-null.
      return new ActivityUserHomeBinding((LinearLayout) rootView, fiAvatar, flVip, ivBack, ivVip,
          nicknameLauyou, rcvHomeList, refreshLayout, rlTitle, tvChampionCnt, tvGameCount,
          tvGameLevel, tvGameNickname, tvName, tvRankNum, tvTopThree, tvVipLevel);
    }
    // Converts the ID to a name such as com.ralvalor.esports:id/rcv_home_list for the message;
    // only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
