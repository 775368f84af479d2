/*
 * Connects UserHomeActivity's annotated fields to the views of its layout and wires the back
 * button to its back method. The constructor looks up each id in the source view, and each lookup
 * requires the view to exist and to have the declared type. unbind reverses this: it nulls every
 * field, removes the click listener and marks the binding cleared, so a second call fails.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class UserHomeActivity_ViewBinding implements Unbinder {
  private UserHomeActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f0901ed;

  @UiThread
  public UserHomeActivity_ViewBinding(UserHomeActivity target) {
    // Uses the window's decor view as the source, so it finds the views only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomeActivity_ViewBinding(final UserHomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.vipView = Utils.findRequiredViewAsType(source, R.id.fl_vip, "field 'vipView'", FrameLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_nickname, "field 'tvGameName'", TextView.class);
    target.tvGameLevel = Utils.findRequiredViewAsType(source, R.id.tv_game_level, "field 'tvGameLevel'", TextView.class);
    target.tvGameCount = Utils.findRequiredViewAsType(source, R.id.tv_game_count, "field 'tvGameCount'", TextView.class);
    target.tvChampionCount = Utils.findRequiredViewAsType(source, R.id.tv_champion_cnt, "field 'tvChampionCount'", TextView.class);
    target.tvTopThree = Utils.findRequiredViewAsType(source, R.id.tv_top_three, "field 'tvTopThree'", TextView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.nickNameLayout = Utils.findRequiredViewAsType(source, R.id.nickname_lauyou, "field 'nickNameLayout'", LinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rcvHomeList = Utils.findRequiredViewAsType(source, R.id.rcv_home_list, "field 'rcvHomeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0901ed = view;
    // The debouncing listener forwards the click to target.back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.fiAvatar = null;
    target.tvNickname = null;
    target.tvVipLevel = null;
    target.vipView = null;
    target.tvGameName = null;
    target.tvGameLevel = null;
    target.tvGameCount = null;
    target.tvChampionCount = null;
    target.tvTopThree = null;
    target.tvRankNum = null;
    target.nickNameLayout = null;
    target.ivVip = null;
    target.rcvHomeList = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
