/*
 * Connects ESportGuessBetActivity to its layout. The constructor finds twelve views by id and
 * stores each in the activity's matching field. Six of them get a debouncing click listener that
 * calls the activity's handler with the clicked view. unbind clears the twelve fields and removes
 * the six listeners, after which the binding can't be used again.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class ESportGuessBetActivity_ViewBinding implements Unbinder {
  private ESportGuessBetActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener without a
   * new lookup.
   */
  private View view7f0901ed;

  private View view7f09043a;

  private View view7f090270;

  private View view7f090271;

  private View view7f090439;

  private View view7f090575;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ESportGuessBetActivity_ViewBinding(ESportGuessBetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order shown, and each required view must exist in the layout with the
   * expected type for binding to complete.
   */
  public ESportGuessBetActivity_ViewBinding(final ESportGuessBetActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast to the field's type and
    // then given its listener. The description names both the field and the method, so a failed
    // lookup reports which binding it was for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_record, "field 'tvAllRecord' and method 'onAllRecordClick'");
    target.tvAllRecord = Utils.castView(view, R.id.tv_all_record, "field 'tvAllRecord'", TextView.class);
    view7f09043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllRecordClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
    target.tvGuessPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_guess_percent1, "field 'tvGuessPercent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_options_1, "field 'llOptions1' and method 'onSelectOptions1'");
    target.llOptions1 = Utils.castView(view, R.id.ll_options_1, "field 'llOptions1'", LinearLayout.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOptions1(p0);
      }
    });
    target.tvNameTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_2, "field 'tvNameTeam2'", TextView.class);
    target.tvGuessPercent2 = Utils.findRequiredViewAsType(source, R.id.tv_guess_percent2, "field 'tvGuessPercent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_options_2, "field 'llOptions2' and method 'onSelectOptions2'");
    target.llOptions2 = Utils.castView(view, R.id.ll_options_2, "field 'llOptions2'", LinearLayout.class);
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOptions2(p0);
      }
    });
    target.tvQidouNumber = Utils.findRequiredViewAsType(source, R.id.tv_qidou_number, "field 'tvQidouNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_in, "field 'tvAllIn' and method 'onAllInClick'");
    target.tvAllIn = Utils.castView(view, R.id.tv_all_in, "field 'tvAllIn'", TextView.class);
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllInClick(p0);
      }
    });
    // The amount field only needs a reference here, because its text watcher is added by the
    // activity itself.
    target.etBetNumber = Utils.findRequiredViewAsType(source, R.id.et_bet_number, "field 'etBetNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ESportGuessBetActivity target = this.target;
    // Calling unbind twice throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAllRecord = null;
    target.tvNameTeam1 = null;
    target.tvGuessPercent1 = null;
    target.llOptions1 = null;
    target.tvNameTeam2 = null;
    target.tvGuessPercent2 = null;
    target.llOptions2 = null;
    target.tvQidouNumber = null;
    target.tvAllIn = null;
    target.etBetNumber = null;
    target.tvSubmit = null;

    // Removing each listener drops the view's reference to the captured activity before the field
    // is set to null.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
  }
}
