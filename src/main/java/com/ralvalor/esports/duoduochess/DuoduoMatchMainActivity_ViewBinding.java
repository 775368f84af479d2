/*
 * Wires the activity's views and four click handlers to layout ids. It keeps the four clickable
 * views so that unbind can detach their listeners. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any given root. unbind clears every
 * bound field and the saved views, and may be called only once.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class DuoduoMatchMainActivity_ViewBinding implements Unbinder {
  private DuoduoMatchMainActivity target;

  private View exitView;
  private View userCenterView;
  private View rechargeView;
  private View myMatchMoreView;

  public DuoduoMatchMainActivity_ViewBinding(DuoduoMatchMainActivity target) {
    // Uses the whole window as the search root, so all ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoMatchMainActivity_ViewBinding(final DuoduoMatchMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    exitView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap does not call onExit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_center, "field 'ivUserCenter' and method 'onGameCenter'");
    target.ivUserCenter = Utils.castView(view, R.id.iv_user_center, "field 'ivUserCenter'", ImageView.class);
    userCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameCenter(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvQipiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_qipiao_num, "field 'tvQipiaoNum'", TextView.class);
    target.tvPropInfo = Utils.findRequiredViewAsType(source, R.id.tv_prop_info, "field 'tvPropInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onRecharge'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecharge(p0);
      }
    });
    target.rcvMatchList = Utils.findRequiredViewAsType(source, R.id.rcv_match_list, "field 'rcvMatchList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_match_more, "field 'tvMyMatchMore' and method 'onMyMatchMore'");
    target.tvMyMatchMore = Utils.castView(view, R.id.tv_my_match_more, "field 'tvMyMatchMore'", TextView.class);
    myMatchMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyMatchMore(p0);
      }
    });
    target.rcvMyMatch = Utils.findRequiredViewAsType(source, R.id.rcv_my_match, "field 'rcvMyMatch'", RecyclerView.class);
    target.flCommonQuestions = Utils.findRequiredViewAsType(source, R.id.fl_common_questions, "field 'flCommonQuestions'", FlowLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchMainActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.ivUserCenter = null;
    target.tvQipiaoNum = null;
    target.tvPropInfo = null;
    target.tvRecharge = null;
    target.rcvMatchList = null;
    target.tvMyMatchMore = null;
    target.rcvMyMatch = null;
    target.flCommonQuestions = null;
    target.loadingView = null;

    // Listeners are removed through the saved view references, since the target's fields were
    // already set to null above.
    exitView.setOnClickListener(null);
    exitView = null;
    userCenterView.setOnClickListener(null);
    userCenterView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    myMatchMoreView.setOnClickListener(null);
    myMatchMoreView = null;
  }
}
