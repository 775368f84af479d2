/*
 * Binds a list item holder's eight views from an inflated item view and later clears them. The
 * constructor looks up each view by id under the given source view and stores it in the holder's
 * matching field; unbind must then be called at most once, after which the holder's view fields
 * are null.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoFushiListActivity$FushiItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private DuoduoFushiListActivity.FushiItemHolder target;

  public DuoduoFushiListActivity$FushiItemHolder_ViewBinding(DuoduoFushiListActivity.FushiItemHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view by id and casts to the given type; the quoted field
    // name is used in the error raised when a required view is missing.
    target.tvMatchIcon = Utils.findRequiredViewAsType(source, R.id.match_icon, "field 'tvMatchIcon'", FrescoImage.class);
    target.tvMatchJoining = Utils.findRequiredViewAsType(source, R.id.match_joining, "field 'tvMatchJoining'", TextView.class);
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.match_title, "field 'tvMatchTitle'", TextView.class);
    target.tvMatchStyleText = Utils.findRequiredViewAsType(source, R.id.match_style_text, "field 'tvMatchStyleText'", TextView.class);
    target.tvMatchReward = Utils.findRequiredViewAsType(source, R.id.match_reward, "field 'tvMatchReward'", TextView.class);
    target.tvMatchCost = Utils.findRequiredViewAsType(source, R.id.match_cost, "field 'tvMatchCost'", TextView.class);
    target.tvMatchCount = Utils.findRequiredViewAsType(source, R.id.match_join_count, "field 'tvMatchCount'", TextView.class);
    target.tvMatchState = Utils.findRequiredViewAsType(source, R.id.match_state, "field 'tvMatchState'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoFushiListActivity.FushiItemHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the item's views.
    target.tvMatchIcon = null;
    target.tvMatchJoining = null;
    target.tvMatchTitle = null;
    target.tvMatchStyleText = null;
    target.tvMatchReward = null;
    target.tvMatchCost = null;
    target.tvMatchCount = null;
    target.tvMatchState = null;
  }
}
