/*
 * Looks up the six TextViews of a guess-record row inside the given item view and stores them on
 * the view holder's fields. It also attaches a click listener to the change-order view that
 * forwards to the holder's onModifyClick. unbind reverses this once: it nulls the holder's fields,
 * detaches the listener and drops both references, so the holder no longer holds views afterwards.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessMatchRecordAdapter$EsportGuessViewHolder_ViewBinding implements Unbinder {
  private EsportGuessMatchRecordAdapter.EsportGuessViewHolder target;

  /**
   * Kept apart from the holder field so unbind can still remove the click listener after the
   * holder's fields are nulled.
   */
  private View viewChangeOrder;

  public EsportGuessMatchRecordAdapter$EsportGuessViewHolder_ViewBinding(
      final EsportGuessMatchRecordAdapter.EsportGuessViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvUserSelect = Utils.findRequiredViewAsType(source, R.id.tv_user_select, "field 'tvUserSelect'", TextView.class);
    target.tvBetNum = Utils.findRequiredViewAsType(source, R.id.tv_bet_num, "field 'tvBetNum'", TextView.class);
    // One lookup serves both the field and the listener; findRequiredView throws if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_change_order, "field 'tvChangeOrder' and method 'onModifyClick'");
    target.tvChangeOrder = Utils.castView(view, R.id.tv_change_order, "field 'tvChangeOrder'", TextView.class);
    viewChangeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyClick(p0);
      }
    });
    target.tvGuessTitle = Utils.findRequiredViewAsType(source, R.id.tv_guess_title, "field 'tvGuessTitle'", TextView.class);
    target.tvGuessResult = Utils.findRequiredViewAsType(source, R.id.tv_guess_result, "field 'tvGuessResult'", TextView.class);
    target.tvGuessTime = Utils.findRequiredViewAsType(source, R.id.tv_guess_time, "field 'tvGuessTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EsportGuessMatchRecordAdapter.EsportGuessViewHolder target = this.target;
    // A second call fails here, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserSelect = null;
    target.tvBetNum = null;
    target.tvChangeOrder = null;
    target.tvGuessTitle = null;
    target.tvGuessResult = null;
    target.tvGuessTime = null;

    viewChangeOrder.setOnClickListener(null);
    viewChangeOrder = null;
  }
}
