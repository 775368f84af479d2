/*
 * Looks up four text views of one record row by id inside the row's root view and stores them in
 * the holder's fields, and unbind() later clears them. The constructor runs once per row view, and
 * each binding object can be unbound only once.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

/**
 * Binds the views of DuoduoGameRecordFragment.ItemHolder onto its fields; unbind() releases them again.
 */
public class DuoduoGameRecordFragment$ItemHolder_ViewBinding implements Unbinder {
  private DuoduoGameRecordFragment.ItemHolder target;

  public DuoduoGameRecordFragment$ItemHolder_ViewBinding(DuoduoGameRecordFragment.ItemHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here at bind time; the quoted field name only
    // labels that error.
    target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
  }

  @Override
  public void unbind() {
    DuoduoGameRecordFragment.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameId = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvAward = null;
  }
}
