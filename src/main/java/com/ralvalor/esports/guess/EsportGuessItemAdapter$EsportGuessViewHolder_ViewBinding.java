/*
 * Connects the views of one guess row to the fields of its holder and releases them again. The
 * constructor looks up ten views by id in the row's layout and stores each one in the matching
 * holder field. unbind nulls those same fields, so a call to it must follow construction. It may
 * run only once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class EsportGuessItemAdapter$EsportGuessViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled in. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private EsportGuessItemAdapter.EsportGuessViewHolder target;

  public EsportGuessItemAdapter$EsportGuessViewHolder_ViewBinding(
      EsportGuessItemAdapter.EsportGuessViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // class. The quoted text names the field in that error.
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.tvBetEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bet_end_time, "field 'tvBetEndTime'", TextView.class);
    target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
    target.tvGuessPercent1 = Utils.findRequiredViewAsType(source, R.id.tv_guess_percent1, "field 'tvGuessPercent1'", TextView.class);
    target.llTeam1 = Utils.findRequiredViewAsType(source, R.id.ll_team1, "field 'llTeam1'", LinearLayout.class);
    target.tvMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_match_status, "field 'tvMatchStatus'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvNameTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_2, "field 'tvNameTeam2'", TextView.class);
    target.tvGuessPercent2 = Utils.findRequiredViewAsType(source, R.id.tv_guess_percent2, "field 'tvGuessPercent2'", TextView.class);
    target.llTeam2 = Utils.findRequiredViewAsType(source, R.id.ll_team2, "field 'llTeam2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EsportGuessItemAdapter.EsportGuessViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchTitle = null;
    target.tvBetEndTime = null;
    target.tvNameTeam1 = null;
    target.tvGuessPercent1 = null;
    target.llTeam1 = null;
    target.tvMatchStatus = null;
    target.tvMatchTime = null;
    target.tvNameTeam2 = null;
    target.tvGuessPercent2 = null;
    target.llTeam2 = null;
  }
}
