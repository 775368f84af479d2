/*
 * Links twenty view fields of GuessDetailActivity to views under a root view and routes taps on
 * the back arrow to onViewClicked(). unbind() nulls every field and removes that listener. The
 * one-argument constructor uses the window's decor view as the root, so the activity must already
 * have its content view. Field names do not always follow their ids (gameLogoIv uses iv_game_logo,
 * topView uses ll_top_view). A rename on either side must keep this mapping and the unbind list in
 * step.
 */
package com.ralvalor.esports.main.guess.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.utils.ExpandLayout;
import com.ralvalor.esports.main.guess.utils.countdownview.CountdownView;

public class GuessDetailActivity_ViewBinding implements Unbinder {
  private GuessDetailActivity target;

  /**
   * Kept only so unbind() can detach the back arrow's click listener, since the activity has no
   * field for it.
   */
  private View viewIvBack;

  public GuessDetailActivity_ViewBinding(GuessDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups search the entire activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GuessDetailActivity_ViewBinding(final GuessDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.cvCountdown = Utils.findRequiredViewAsType(source, R.id.cv_countdown, "field 'cvCountdown'", CountdownView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_left_logo, "field 'ivLeftLogo'", FrescoImage.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_left_score, "field 'tvLeftScore'", TextView.class);
    target.tvRightScore = Utils.findRequiredViewAsType(source, R.id.tv_right_score, "field 'tvRightScore'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.ivRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_right_logo, "field 'ivRightLogo'", FrescoImage.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_vs, "field 'ivVs'", ImageView.class);
    target.exCountdown = Utils.findRequiredViewAsType(source, R.id.ex_countdown, "field 'exCountdown'", ExpandLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.gameLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_game_logo, "field 'gameLogoIv'", FrescoImage.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'topView'", LinearLayout.class);
    // Bound only for its click, not as a field. The debouncing listener below calls the
    // no-argument onViewClicked().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuessDetailActivity target = this.target;
    // A null target means unbind() already ran, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there must also be added to
    // this list, or the activity keeps the stale view.
    target.tvTitle = null;
    target.rlTitle = null;
    target.cvCountdown = null;
    target.tvTime = null;
    target.ivLeftLogo = null;
    target.tvLeftName = null;
    target.tvLeftScore = null;
    target.tvRightScore = null;
    target.tvGameType = null;
    target.tvGameStatus = null;
    target.ivRightLogo = null;
    target.tvRightName = null;
    target.rvGame = null;
    target.rlScore = null;
    target.ivVs = null;
    target.exCountdown = null;
    target.refreshLayout = null;
    target.loadingView = null;
    target.gameLogoIv = null;
    target.topView = null;

    // Clearing the listener releases the anonymous class that captured the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
