/*
 * Fills in a game-list row holder's name text and icon from its row view, and sets both back to
 * null on unbind. The row layout must contain both ids with matching view classes.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class ESportGuessGameAdapter$ESportGuessViewHolder_ViewBinding implements Unbinder {
  private ESportGuessGameAdapter.ESportGuessViewHolder target;

  /**
   * This is called from the holder's own constructor through ButterKnife.bind, so the fields are
   * ready before the adapter first sets data.
   */
  public ESportGuessGameAdapter$ESportGuessViewHolder_ViewBinding(
      ESportGuessGameAdapter.ESportGuessViewHolder target, View source) {
    this.target = target;

    target.gameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'gameName'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    ESportGuessGameAdapter.ESportGuessViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.ivGameIcon = null;
  }
}
