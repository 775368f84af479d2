/*
 * Wires the guess screen's views and click handlers into an ESportGuessFragment. The constructor
 * looks up each required view by id and stores it in a fragment field. Three views (the mask, the
 * confirm text and the login text) also get debounced click listeners that call back into the
 * fragment. Those three are kept in this object's own fields so that unbind can remove their
 * listeners after it clears every fragment field. The constructor must run against a fully
 * inflated layout before the fragment reads any field, and unbind must run at most once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ESportGuessFragment_ViewBinding implements Unbinder {
  private ESportGuessFragment target;

  /**
   * Kept only so unbind can detach the click listener. The fragment's own field is already cleared
   * by then.
   */
  private View vMaskView;

  private View tvSureView;

  private View tvLoginView;

  /**
   * The target is final because each anonymous listener captures it and calls its handler methods.
   */
  public ESportGuessFragment_ViewBinding(final ESportGuessFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.prl_refresh, "field 'mRefreshView'", PullRefreshLayout.class);
    target.mESportGuessRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_esport_guess, "field 'mESportGuessRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onHideHint'");
    target.vMask = view;
    vMaskView = view;
    // Repeated quick clicks are debounced before they reach onHideHint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideHint(p0);
      }
    });
    target.ivHintHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHintHelp'", ImageView.class);
    target.ivHintArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivHintArrow'", ImageView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHintContent'", TextView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.view_hint, "field 'hintView'", RelativeLayout.class);
    // Both the mask and this confirm text route to onHideHint, so tapping either one dismisses the
    // hint.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvHintSure' and method 'onHideHint'");
    // The view is checked against TextView only after the untyped lookup, and the same instance
    // then gets the listener.
    target.tvHintSure = Utils.castView(view, R.id.tv_sure, "field 'tvHintSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideHint(p0);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
    target.rcvGameList = Utils.findRequiredViewAsType(source, R.id.rcv_game_list, "field 'rcvGameList'", RecyclerView.class);
    target.tvShellNum = Utils.findRequiredViewAsType(source, R.id.tv_shell_num, "field 'tvShellNum'", TextView.class);
    target.tvPearlNum = Utils.findRequiredViewAsType(source, R.id.tv_pearl_num, "field 'tvPearlNum'", TextView.class);
    // Clicking the login text calls onLogin with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.tvNotLoginHint = Utils.findRequiredViewAsType(source, R.id.ll_user_not_login, "field 'tvNotLoginHint'", LinearLayout.class);
    target.tvGuessResult = Utils.findRequiredViewAsType(source, R.id.tv_guess_result, "field 'tvGuessResult'", TextView.class);
    target.flDateSelect = Utils.findRequiredViewAsType(source, R.id.fl_date_select, "field 'flDateSelect'", FrameLayout.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_game_date_select, "field 'ivDateSelect'", ImageView.class);
    target.ivGuessHelp = Utils.findRequiredViewAsType(source, R.id.iv_guess_help, "field 'ivGuessHelp'", ImageView.class);
    target.llUserRichInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_rich_info, "field 'llUserRichInfo'", LinearLayout.class);
    target.tvEsportGuessRecord = Utils.findRequiredViewAsType(source, R.id.tv_esport_guess_record, "field 'tvEsportGuessRecord'", TextView.class);
    target.tvEsportGuessIntelligence = Utils.findRequiredViewAsType(source, R.id.tv_esport_guess_intelligence, "field 'tvEsportGuessIntelligence'", TextView.class);
    target.tvEsportGuessRecharge = Utils.findRequiredViewAsType(source, R.id.tv_esport_guess_recharge, "field 'tvEsportGuessRecharge'", TextView.class);
    // Bound as a plain View with no class check, unlike its neighbours.
    target.tvEsportGuessMore = Utils.findRequiredView(source, R.id.tv_esport_guess_more, "field 'tvEsportGuessMore'");
    target.header = Utils.findRequiredViewAsType(source, R.id.ll_entrance_buttons, "field 'header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ESportGuessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeat call hits the check above and does not
    // clear anything twice.
    this.target = null;

    target.mRefreshView = null;
    target.mESportGuessRecyclerView = null;
    target.vMask = null;
    target.ivHintHelp = null;
    target.ivHintArrow = null;
    target.tvHintContent = null;
    target.hintView = null;
    target.tvHintSure = null;
    target.mLoadingView = null;
    target.rcvGameList = null;
    target.tvShellNum = null;
    target.tvPearlNum = null;
    target.tvLogin = null;
    target.tvNotLoginHint = null;
    target.tvGuessResult = null;
    target.flDateSelect = null;
    target.tvSelectDate = null;
    target.tvShowDate = null;
    target.ivDateSelect = null;
    target.ivGuessHelp = null;
    target.llUserRichInfo = null;
    target.tvEsportGuessRecord = null;
    target.tvEsportGuessIntelligence = null;
    target.tvEsportGuessRecharge = null;
    target.tvEsportGuessMore = null;
    target.header = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // fragment.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
