/*
 * Connects a match row holder to its views. The constructor looks up each view by id inside the
 * given row view and stores it in the matching holder field. unbind then sets those fields to
 * null, along with the stored holder. The holder must be bound before unbind is called, and unbind
 * can succeed only once per binding.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class MatchDataAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it becomes null on unbind, which marks the binding
   * as cleared.
   */
  private MatchDataAdapter.ItemHolder target;

  public MatchDataAdapter$ItemHolder_ViewBinding(MatchDataAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchBo = Utils.findRequiredViewAsType(source, R.id.tv_match_bo, "field 'tvMatchBo'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team_1, "field 'tvTeam1'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team_2, "field 'tvTeam2'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target.fiTeam1Icon = Utils.findRequiredViewAsType(source, R.id.fi_team_1_icon, "field 'fiTeam1Icon'", FrescoImage.class);
    target.fiTeam2Icon = Utils.findRequiredViewAsType(source, R.id.fi_team_2_icon, "field 'fiTeam2Icon'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    MatchDataAdapter.ItemHolder target = this.target;
    // A second call throws instead of passing silently, because the first call already set target
    // to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchName = null;
    target.tvMatchBo = null;
    target.ivLive = null;
    target.tvMatchTime = null;
    target.tvTeam1 = null;
    target.tvVs = null;
    target.tvScore = null;
    target.tvTeam2 = null;
    target.tvExtra = null;
    target.fiTeam1Icon = null;
    target.fiTeam2Icon = null;
  }
}
