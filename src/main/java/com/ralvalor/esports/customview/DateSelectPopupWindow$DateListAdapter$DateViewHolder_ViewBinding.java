/*
 * Binds a date list row holder's fields to its views on construction and clears them in unbind.
 */
package com.ralvalor.esports.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DateSelectPopupWindow$DateListAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private DateSelectPopupWindow.DateListAdapter.DateViewHolder target;

  public DateSelectPopupWindow$DateListAdapter$DateViewHolder_ViewBinding(
      DateSelectPopupWindow.DateListAdapter.DateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // contain both.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DateSelectPopupWindow.DateListAdapter.DateViewHolder target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvDate = null;
  }
}
