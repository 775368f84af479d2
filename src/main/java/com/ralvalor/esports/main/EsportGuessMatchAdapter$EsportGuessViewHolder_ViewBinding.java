/*
 * Looks up each view of one guess row by id in the given source view and stores it in the matching
 * holder field. The text such as "field 'leagueIcon'" only names the field in the exception raised
 * when the id is missing or the view has another type. unbind nulls every field it set and can run
 * only once per binding, since target becomes null and a second call throws.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.FrescoImage;

/**
 * Binds the views of EsportGuessMatchAdapter.EsportGuessViewHolder; unbind() releases them again.
 */
public class EsportGuessMatchAdapter$EsportGuessViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards, which marks the bindings as cleared.
   */
  private EsportGuessMatchAdapter.EsportGuessViewHolder target;

  public EsportGuessMatchAdapter$EsportGuessViewHolder_ViewBinding(EsportGuessMatchAdapter.EsportGuessViewHolder target, View source) {
    this.target = target;

    // The view must exist in the row and be a FrescoImage, or binding fails at once rather than
    // when the field is used.
    target.leagueIcon = Utils.findRequiredViewAsType(source, R.id.league_icon, "field 'leagueIcon'", FrescoImage.class);
    target.ivBetStatusGuessEnd = Utils.findRequiredViewAsType(source, R.id.iv_bet_status_guess_end, "field 'ivBetStatusGuessEnd'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.tvBo = Utils.findRequiredViewAsType(source, R.id.tv_bo, "field 'tvBo'", TextView.class);
    target.fiIconTeam1 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_1, "field 'fiIconTeam1'", FrescoImage.class);
    target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    target.fiIconTeam2 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_2, "field 'fiIconTeam2'", FrescoImage.class);
    target.tvNameTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_2, "field 'tvNameTeam2'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    target.tvOdds1 = Utils.findRequiredViewAsType(source, R.id.tv_odds_1, "field 'tvOdds1'", TextView.class);
    target.tvOdds2 = Utils.findRequiredViewAsType(source, R.id.tv_odds_2, "field 'tvOdds2'", TextView.class);
    target.tvDish = Utils.findRequiredViewAsType(source, R.id.tv_dish, "field 'tvDish'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The layout must hold RelativeLayouts at these two ids for the cast to pass.
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", RelativeLayout.class);
    target.llGuess = Utils.findRequiredViewAsType(source, R.id.ll_guess, "field 'llGuess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EsportGuessMatchAdapter.EsportGuessViewHolder target = this.target;
    // A second unbind throws here, so the owner calls it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind hit the check above.
    this.target = null;

    // After this, holder code that reads these fields sees null.
    target.leagueIcon = null;
    target.ivBetStatusGuessEnd = null;
    target.tvTime = null;
    target.tvMatchTitle = null;
    target.tvBo = null;
    target.fiIconTeam1 = null;
    target.tvNameTeam1 = null;
    target.tvScore1 = null;
    target.fiIconTeam2 = null;
    target.tvNameTeam2 = null;
    target.tvScore2 = null;
    target.tvOdds1 = null;
    target.tvOdds2 = null;
    target.tvDish = null;
    target.tvStatus = null;
    target.llResult = null;
    target.llGuess = null;
  }
}
