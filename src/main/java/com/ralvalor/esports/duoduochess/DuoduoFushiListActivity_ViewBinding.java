/*
 * Binds DuoduoFushiListActivity in two halves: eight fields receive their views, and seven
 * clickable views receive listeners that call the activity's handlers. The clickable views are
 * kept in this binding's own fields because the activity holds no reference to them, and unbind()
 * needs them to remove the listeners. unbind() drops the target, nulls the activity's fields, then
 * clears each listener and forgets its view.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;

/**
 * Binds the views and click handlers of DuoduoFushiListActivity; unbind() releases them again.
 */
public class DuoduoFushiListActivity_ViewBinding implements Unbinder {
  private DuoduoFushiListActivity target;
  private View view_back_back;
  private View view_rule_linear;
  private View view_creat_match;
  private View view_match_modle_linear;
  private View view_match_state_linear;
  private View view_match_reward_linear;
  private View view_match_cost_linear;

  public DuoduoFushiListActivity_ViewBinding(DuoduoFushiListActivity target) {
    // Looks through the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoFushiListActivity_ViewBinding(final DuoduoFushiListActivity target, View source) {
    this.target = target;

    target.rcvMatchList = Utils.findRequiredViewAsType(source, R.id.rcv_match_list, "field 'rcvMatchList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.mMatchModleText = Utils.findRequiredViewAsType(source, R.id.match_modle, "field 'mMatchModleText'", TextView.class);
    target.mMatchStateText = Utils.findRequiredViewAsType(source, R.id.match_state, "field 'mMatchStateText'", TextView.class);
    target.mMatchRewardText = Utils.findRequiredViewAsType(source, R.id.match_reward, "field 'mMatchRewardText'", TextView.class);
    target.mMatchCostText = Utils.findRequiredViewAsType(source, R.id.match_cost, "field 'mMatchCostText'", TextView.class);
    // mMatchCreatText comes from iv_creat_match, while the create click below is attached to the
    // separate creat_match view.
    target.mMatchCreatText = Utils.findRequiredViewAsType(source, R.id.iv_creat_match, "field 'mMatchCreatText'", TextView.class);
    // findRequiredView returns a plain View, which is enough for a click target; the description
    // names the handler, so a missing id reports which method lost its view.
    view_back_back = Utils.findRequiredView(source, R.id.back_back, "method 'onExit'");
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, so
    // a quick double tap calls onExit once.
    view_back_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
    view_rule_linear = Utils.findRequiredView(source, R.id.rule_linear, "method 'onShowAlertDialog'");
    view_rule_linear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onShowAlertDialog takes no argument, so the clicked view is not passed on.
        target.onShowAlertDialog();
      }
    });
    view_creat_match = Utils.findRequiredView(source, R.id.creat_match, "method 'onCreatMatch'");
    view_creat_match.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreatMatch(p0);
      }
    });
    view_match_modle_linear = Utils.findRequiredView(source, R.id.match_modle_linear, "method 'onClickModle'");
    view_match_modle_linear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModle(p0);
      }
    });
    view_match_state_linear = Utils.findRequiredView(source, R.id.match_state_linear, "method 'onClickState'");
    view_match_state_linear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState(p0);
      }
    });
    view_match_reward_linear = Utils.findRequiredView(source, R.id.match_reward_linear, "method 'onClickReward'");
    view_match_reward_linear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReward(p0);
      }
    });
    view_match_cost_linear = Utils.findRequiredView(source, R.id.match_cost_linear, "method 'onClickCost'");
    view_match_cost_linear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCost(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuoduoFushiListActivity target = this.target;
    // A second unbind() throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMatchList = null;
    target.refreshLayout = null;
    target.loadingView = null;
    target.mMatchModleText = null;
    target.mMatchStateText = null;
    target.mMatchRewardText = null;
    target.mMatchCostText = null;
    target.mMatchCreatText = null;
    // Each listener is set to null before its view field, since the view is the only path to it;
    // dropping it releases the listener's hold on the activity.
    view_back_back.setOnClickListener(null);
    view_back_back = null;
    view_rule_linear.setOnClickListener(null);
    view_rule_linear = null;
    view_creat_match.setOnClickListener(null);
    view_creat_match = null;
    view_match_modle_linear.setOnClickListener(null);
    view_match_modle_linear = null;
    view_match_state_linear.setOnClickListener(null);
    view_match_state_linear = null;
    view_match_reward_linear.setOnClickListener(null);
    view_match_reward_linear = null;
    view_match_cost_linear.setOnClickListener(null);
    view_match_cost_linear = null;
  }
}
