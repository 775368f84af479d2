/*
 * Connects IncomeDetailActivity's view fields and click methods to the views with matching ids in
 * a given hierarchy, and undoes this in unbind. The constructor looks up each id, casts the view
 * to the field's type and stores it in the activity. The back and withdrawal views also get
 * listeners that forward to onBack and onWithdrawal. Those two views are kept in their own fields
 * so unbind can still remove the listeners after it has nulled the activity's fields.
 */
package com.ralvalor.esports.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  private View view2131296749;

  private View view2131297700;

  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method when the id is absent,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296749 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not call onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.vfNotice = Utils.findRequiredViewAsType(source, R.id.vf_notice, "field 'vfNotice'", ViewFlipper.class);
    target.tvIncomeAll = Utils.findRequiredViewAsType(source, R.id.tv_income_all, "field 'tvIncomeAll'", TextView.class);
    target.tvIncomeTask = Utils.findRequiredViewAsType(source, R.id.tv_income_task, "field 'tvIncomeTask'", TextView.class);
    target.tvIncomeTraining = Utils.findRequiredViewAsType(source, R.id.tv_income_training, "field 'tvIncomeTraining'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onWithdrawal'");
    target.tvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawal(p0);
      }
    });
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.rcvIncomeList = Utils.findRequiredViewAsType(source, R.id.rcv_income_list, "field 'rcvIncomeList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.vfNotice = null;
    target.tvIncomeAll = null;
    target.tvIncomeTask = null;
    target.tvIncomeTraining = null;
    target.tvWithdrawal = null;
    target.llIncome = null;
    target.rcvIncomeList = null;
    target.loadingView = null;
    target.scrollView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references that would otherwise still reach the activity
    // through these views.
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
  }
}
