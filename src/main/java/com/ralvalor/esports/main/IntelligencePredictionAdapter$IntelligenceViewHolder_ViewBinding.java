/*
 * Binds the eleven TextView fields of IntelligencePredictionAdapter.IntelligenceViewHolder to
 * views in an inflated item layout, and releases them again. The constructor resolves each id
 * against the source view and writes the result into the holder.
 * IntelligencePredictionAdapter.setData then fills those views with text, colors and visibility.
 * unbind nulls the same fields and drops the holder reference, so a second unbind call throws
 * because the reference is already gone.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class IntelligencePredictionAdapter$IntelligenceViewHolder_ViewBinding implements Unbinder {
  private IntelligencePredictionAdapter.IntelligenceViewHolder target;

  public IntelligencePredictionAdapter$IntelligenceViewHolder_ViewBinding(
      IntelligencePredictionAdapter.IntelligenceViewHolder target, View source) {
    this.target = target;

    // Every id here must be present in the item layout as a TextView, or construction fails with a
    // message naming the quoted field.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team_1, "field 'tvTeam1'", TextView.class);
    target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team_2, "field 'tvTeam2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPredictionName = Utils.findRequiredViewAsType(source, R.id.tv_prediction_name, "field 'tvPredictionName'", TextView.class);
    target.tvOption1 = Utils.findRequiredViewAsType(source, R.id.tv_option_1, "field 'tvOption1'", TextView.class);
    target.tvOption2 = Utils.findRequiredViewAsType(source, R.id.tv_option_2, "field 'tvOption2'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAuthorSelect1 = Utils.findRequiredViewAsType(source, R.id.tv_author_select_1, "field 'tvAuthorSelect1'", TextView.class);
    target.tvAuthorSelect2 = Utils.findRequiredViewAsType(source, R.id.tv_author_select_2, "field 'tvAuthorSelect2'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligencePredictionAdapter.IntelligenceViewHolder target = this.target;
    // Guards against clearing twice, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the holder's references to the item views.
    target.tvResult = null;
    target.tvMatchName = null;
    target.tvTeam1 = null;
    target.tvTeam2 = null;
    target.tvTime = null;
    target.tvPredictionName = null;
    target.tvOption1 = null;
    target.tvOption2 = null;
    target.tvStatus = null;
    target.tvAuthorSelect1 = null;
    target.tvAuthorSelect2 = null;
  }
}
