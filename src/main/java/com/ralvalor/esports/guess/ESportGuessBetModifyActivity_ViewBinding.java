/*
 * Connects ESportGuessBetModifyActivity to its layout by looking up each annotated view by id,
 * casting it to the field's type and attaching click listeners that forward to the activity's
 * handler methods. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one accepts any root view. The clickable views are also kept in this object's
 * own fields, so unbind can detach their listeners after clearing the activity's references.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class ESportGuessBetModifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private ESportGuessBetModifyActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the five View fields
   * below.
   */
  private View ivBackView;

  private View tvAllRecordView;

  private View tvModifySelectView;

  private View llOptions1View;

  private View llOptions2View;

  private View tvModifyNumView;

  public ESportGuessBetModifyActivity_ViewBinding(ESportGuessBetModifyActivity target) {
    // Uses the window's decor view as the search root, so every id must already exist in the
    // content set by setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ESportGuessBetModifyActivity_ViewBinding(final ESportGuessBetModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description, naming the field and method, when the id is
    // absent, so a layout missing the view fails at binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, and this is shared across every listener of that type, so rapid taps do not
    // call onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_record, "field 'tvAllRecord' and method 'onAllRecordClick'");
    target.tvAllRecord = Utils.castView(view, R.id.tv_all_record, "field 'tvAllRecord'", TextView.class);
    tvAllRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllRecordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_select, "field 'tvModifySelect' and method 'onModifySelectClick'");
    target.tvModifySelect = Utils.castView(view, R.id.tv_modify_select, "field 'tvModifySelect'", TextView.class);
    tvModifySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifySelectClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call and get no local field, since
    // unbind has no listener to clear on them.
    target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
    target.tvGuessPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_guess_percent1, "field 'tvGuessPercent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_options_1, "field 'llOptions1' and method 'onSelectOptions1'");
    target.llOptions1 = Utils.castView(view, R.id.ll_options_1, "field 'llOptions1'", LinearLayout.class);
    llOptions1View = view;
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
    llOptions2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOptions2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_num, "field 'tvModifyNum' and method 'onAddBetNumClick'");
    target.tvModifyNum = Utils.castView(view, R.id.tv_modify_num, "field 'tvModifyNum'", TextView.class);
    tvModifyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBetNumClick(p0);
      }
    });
    target.tvQidouNumber = Utils.findRequiredViewAsType(source, R.id.tv_qidou_number, "field 'tvQidouNumber'", TextView.class);
    target.tvBetNumber = Utils.findRequiredViewAsType(source, R.id.tv_bet_number, "field 'tvBetNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ESportGuessBetModifyActivity target = this.target;
    // A second call throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views, so activity code that runs after unbind
    // sees null views.
    target.ivBack = null;
    target.tvAllRecord = null;
    target.tvModifySelect = null;
    target.tvNameTeam1 = null;
    target.tvGuessPercent1 = null;
    target.llOptions1 = null;
    target.tvNameTeam2 = null;
    target.tvGuessPercent2 = null;
    target.llOptions2 = null;
    target.tvModifyNum = null;
    target.tvQidouNumber = null;
    target.tvBetNumber = null;

    // Listeners are cleared because each anonymous click class captures target, which would
    // otherwise keep the activity reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllRecordView.setOnClickListener(null);
    tvAllRecordView = null;
    tvModifySelectView.setOnClickListener(null);
    tvModifySelectView = null;
    llOptions1View.setOnClickListener(null);
    llOptions1View = null;
    llOptions2View.setOnClickListener(null);
    llOptions2View = null;
    tvModifyNumView.setOnClickListener(null);
    tvModifyNumView = null;
  }
}
