/*
 * Fills six fields of the player home page's list header holder: a radio group with three record
 * tab buttons, the record panel and the level text, all looked up under the header's own root
 * view. unbind releases all six fields and leaves the binding unusable, since its target is gone.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the record tabs and level of the player home page's list header.
 */
public class UserHomeActivity$HeaderHolder_ViewBinding implements Unbinder {
  private UserHomeActivity.HeaderHolder target;

  public UserHomeActivity$HeaderHolder_ViewBinding(UserHomeActivity.HeaderHolder target, View source) {
    this.target = target;

    // The group and its buttons are bound as separate fields, so the holder can listen on the
    // group and also set or read each button directly. No check listener is attached here.
    target.rgRecordType = Utils.findRequiredViewAsType(source, R.id.rg_record_type, "field 'rgRecordType'", RadioGroup.class);
    target.rbChestRecord = Utils.findRequiredViewAsType(source, R.id.rb_chest_record, "field 'rbChestRecord'", RadioButton.class);
    target.rbHotRecord = Utils.findRequiredViewAsType(source, R.id.rb_hot_record, "field 'rbHotRecord'", RadioButton.class);
    target.rbFushiRecord = Utils.findRequiredViewAsType(source, R.id.rb_fushi_record, "field 'rbFushiRecord'", RadioButton.class);
    target.panelRecord = Utils.findRequiredViewAsType(source, R.id.panel_record, "field 'panelRecord'", LinearLayout.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHomeActivity.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgRecordType = null;
    target.rbChestRecord = null;
    target.rbHotRecord = null;
    target.rbFushiRecord = null;
    target.panelRecord = null;
    target.tvUserLevel = null;
  }
}
