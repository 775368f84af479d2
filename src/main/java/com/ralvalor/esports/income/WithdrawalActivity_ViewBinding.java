/*
 * Connects WithdrawalActivity to its layout. Each field is looked up by id as a required view and
 * cast to its type, and six of them get a debounced click listener that forwards to the activity's
 * handler. The constructor stores those six views so unbind can detach their listeners, and unbind
 * also nulls every view field of the activity. Binding needs the layout to be set first, and
 * unbind may run only once.
 */
package com.ralvalor.esports.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.SuperEditText;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private WithdrawalActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove its click listener.
   */
  private View ivBackView;

  private View tvWithdrawalExplainView;

  private View tvWithdrawalTypeTaskView;

  private View tvWithdrawalTypeTrainingView;

  private View tvWithdrawalRecordView;

  private View tvSubmitView;

  /**
   * Roots the lookup at the window's decor view, so the content view must already be set.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: find it, cast it into the field, remember it,
    // then attach the listener. findRequiredView fails when the id is absent, and the description
    // string names the field and method in that failure.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_explain, "field 'tvWithdrawalExplain' and method 'onWithdrawalExplain'");
    target.tvWithdrawalExplain = Utils.castView(view, R.id.tv_withdrawal_explain, "field 'tvWithdrawalExplain'", TextView.class);
    tvWithdrawalExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawalExplain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_type_task, "field 'tvWithdrawalTypeTask' and method 'onSelectTypeTask'");
    target.tvWithdrawalTypeTask = Utils.castView(view, R.id.tv_withdrawal_type_task, "field 'tvWithdrawalTypeTask'", TextView.class);
    tvWithdrawalTypeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTypeTask(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_type_training, "field 'tvWithdrawalTypeTraining' and method 'onSelectTypeTraining'");
    target.tvWithdrawalTypeTraining = Utils.castView(view, R.id.tv_withdrawal_type_training, "field 'tvWithdrawalTypeTraining'", TextView.class);
    tvWithdrawalTypeTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTypeTraining(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept here.
    target.tvWithdrawalNumAll = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_num_all, "field 'tvWithdrawalNumAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_record, "field 'tvWithdrawalRecord' and method 'onRecord'");
    target.tvWithdrawalRecord = Utils.castView(view, R.id.tv_withdrawal_record, "field 'tvWithdrawalRecord'", TextView.class);
    tvWithdrawalRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecord(p0);
      }
    });
    target.tvWithdrawalPayment = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_payment, "field 'tvWithdrawalPayment'", TextView.class);
    target.editWithdrawalNum = Utils.findRequiredViewAsType(source, R.id.edit_withdrawal_num, "field 'editWithdrawalNum'", SuperEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    target.editAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edit_alipay_account, "field 'editAlipayAccount'", SuperEditText.class);
    target.llAlipayAccount = Utils.findRequiredViewAsType(source, R.id.ll_alipay_account, "field 'llAlipayAccount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvWithdrawalExplain = null;
    target.tvWithdrawalTypeTask = null;
    target.tvWithdrawalTypeTraining = null;
    target.tvWithdrawalNumAll = null;
    target.tvWithdrawalRecord = null;
    target.tvWithdrawalPayment = null;
    target.editWithdrawalNum = null;
    target.tvSubmit = null;
    target.editAlipayAccount = null;
    target.llAlipayAccount = null;

    // Listeners are removed so the views no longer reference the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWithdrawalExplainView.setOnClickListener(null);
    tvWithdrawalExplainView = null;
    tvWithdrawalTypeTaskView.setOnClickListener(null);
    tvWithdrawalTypeTaskView = null;
    tvWithdrawalTypeTrainingView.setOnClickListener(null);
    tvWithdrawalTypeTrainingView = null;
    tvWithdrawalRecordView.setOnClickListener(null);
    tvWithdrawalRecordView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
