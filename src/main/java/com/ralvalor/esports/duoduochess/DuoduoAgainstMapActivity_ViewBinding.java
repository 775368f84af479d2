/*
 * Binds the activity's two lists and its loading view into its fields; unbind() nulls them and
 * refuses a second call.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;

/**
 * Binds the views of DuoduoAgainstMapActivity onto its fields; unbind() releases them again.
 */
public class DuoduoAgainstMapActivity_ViewBinding implements Unbinder {
  private DuoduoAgainstMapActivity target;

  public DuoduoAgainstMapActivity_ViewBinding(DuoduoAgainstMapActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // the activity has set its content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoAgainstMapActivity_ViewBinding(DuoduoAgainstMapActivity target, View source) {
    this.target = target;

    target.rcvTags = Utils.findRequiredViewAsType(source, R.id.rcv_tags, "field 'rcvTags'", RecyclerView.class);
    target.rcvMatchList = Utils.findRequiredViewAsType(source, R.id.rcv_match_list, "field 'rcvMatchList'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    DuoduoAgainstMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTags = null;
    target.rcvMatchList = null;
    target.loadingView = null;
  }
}
