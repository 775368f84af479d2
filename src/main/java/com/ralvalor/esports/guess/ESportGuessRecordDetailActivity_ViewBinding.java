/*
 * Connects the detail activity's view fields and click handlers to its layout. The constructor
 * finds each view by id in the source view, checks its type, and assigns it to the matching
 * activity field. The three clickable views (back, copy and next) get debounced listeners that
 * call onClickBack, onCopy and onGuess. unbind undoes all of this exactly once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class ESportGuessRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that bindings were
   * already cleared.
   */
  private ESportGuessRecordDetailActivity target;

  /**
   * These three views are kept apart from the activity fields so unbind can still remove their
   * listeners after those fields are set to null.
   */
  private View backView;
  private View copyView;
  private View nextView;

  public ESportGuessRecordDetailActivity_ViewBinding(ESportGuessRecordDetailActivity target) {
    // The default source is the window's decor view. The activity's content must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ESportGuessRecordDetailActivity_ViewBinding(final ESportGuessRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBack'");
    // castView throws if the found view is not an ImageView, so layout and field types must agree.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debounced listener keeps a burst of taps from calling the handler several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that have no
    // click handler.
    target.tvGuessStatus = Utils.findRequiredViewAsType(source, R.id.tv_guess_status, "field 'tvGuessStatus'", TextView.class);
    target.tvGuessStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_guess_status_hint, "field 'tvGuessStatusHint'", TextView.class);
    target.tvGuessBetNum = Utils.findRequiredViewAsType(source, R.id.tv_guess_bet_num, "field 'tvGuessBetNum'", TextView.class);
    target.tvGuessOdds = Utils.findRequiredViewAsType(source, R.id.tv_guess_odds, "field 'tvGuessOdds'", TextView.class);
    target.tvGuessOperateNum = Utils.findRequiredViewAsType(source, R.id.tv_guess_operate_num, "field 'tvGuessOperateNum'", TextView.class);
    target.tvGuessOperateStatus = Utils.findRequiredViewAsType(source, R.id.tv_guess_operate_status, "field 'tvGuessOperateStatus'", TextView.class);
    target.tvGuessGameName = Utils.findRequiredViewAsType(source, R.id.tv_guess_game_name, "field 'tvGuessGameName'", TextView.class);
    target.tvGuessSelectMine = Utils.findRequiredViewAsType(source, R.id.tv_guess_select_mine, "field 'tvGuessSelectMine'", TextView.class);
    target.tvGuessResult = Utils.findRequiredViewAsType(source, R.id.tv_guess_result, "field 'tvGuessResult'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.fiMatchIcon = Utils.findRequiredViewAsType(source, R.id.fi_match_icon, "field 'fiMatchIcon'", FrescoImage.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.tvMatchBo = Utils.findRequiredViewAsType(source, R.id.tv_match_bo, "field 'tvMatchBo'", TextView.class);
    target.fiIconTeam1 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_1, "field 'fiIconTeam1'", FrescoImage.class);
    target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
    target.llTeam1 = Utils.findRequiredViewAsType(source, R.id.ll_team1, "field 'llTeam1'", LinearLayout.class);
    target.fiIconTeam2 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_2, "field 'fiIconTeam2'", FrescoImage.class);
    target.tvNameTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_2, "field 'tvNameTeam2'", TextView.class);
    target.llTeam2 = Utils.findRequiredViewAsType(source, R.id.ll_team2, "field 'llTeam2'", LinearLayout.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", FrameLayout.class);
    // This is the copy button, which is wired the same way as the back button: a required lookup,
    // a cast, and a kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_copy, "field 'tvOrderCopy' and method 'onCopy'");
    target.tvOrderCopy = Utils.castView(view, R.id.tv_order_copy, "field 'tvOrderCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopy();
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // This is the next button, the third and last clickable view. Its listener calls onGuess.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onGuess'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuess();
      }
    });
    // The last two lookups fill the header views that onNext recolours for each status.
    target.llStatusHint = Utils.findRequiredViewAsType(source, R.id.ll_status_hint, "field 'llStatusHint'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ESportGuessRecordDetailActivity target = this.target;
    // A second call to unbind throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so an exception later in this method still leaves
    // the binder marked as cleared.
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.ivBack = null;
    target.tvGuessStatus = null;
    target.tvGuessStatusHint = null;
    target.tvGuessBetNum = null;
    target.tvGuessOdds = null;
    target.tvGuessOperateNum = null;
    target.tvGuessOperateStatus = null;
    target.tvGuessGameName = null;
    target.tvGuessSelectMine = null;
    target.tvGuessResult = null;
    target.ivStatus = null;
    target.fiMatchIcon = null;
    target.tvMatchTime = null;
    target.tvMatchTitle = null;
    target.tvMatchBo = null;
    target.fiIconTeam1 = null;
    target.tvNameTeam1 = null;
    target.llTeam1 = null;
    target.fiIconTeam2 = null;
    target.tvNameTeam2 = null;
    target.llTeam2 = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.llResult = null;
    target.tvOrderCopy = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvNext = null;
    target.llStatusHint = null;
    target.titleView = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener. The stored references are then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
