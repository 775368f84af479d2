/*
 * Wires the close and invite views of MultipleCardActivity to its click handlers and passes the
 * clicked view through to them. It keeps those views so unbind() can detach the listeners, and it
 * sets no view fields on the activity.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MultipleCardActivity_ViewBinding implements Unbinder {
  private MultipleCardActivity target;

  private View viewClose;

  private View viewInvite;

  public MultipleCardActivity_ViewBinding(MultipleCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultipleCardActivity_ViewBinding(final MultipleCardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id, and the error names the handler from the
    // description string.
    view = Utils.findRequiredView(source, R.id.ic_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onInviteClick'");
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MultipleCardActivity target = this.target;
    // Calling unbind() twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the reference to the activity that each one captured.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
  }
}
