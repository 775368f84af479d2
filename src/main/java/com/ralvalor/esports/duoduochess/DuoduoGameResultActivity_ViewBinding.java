/*
 * Binds the views and click handlers of DuoduoGameResultActivity for ButterKnife. It looks up
 * views by id, assigns them to the activity's fields, and routes clicks on the exit icon and the
 * back text to onExit. unbind undoes all of this.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoGameResultActivity_ViewBinding implements Unbinder {
  private DuoduoGameResultActivity target;

  private View ivExitView;
  private View tvBackView;

  public DuoduoGameResultActivity_ViewBinding(DuoduoGameResultActivity target) {
    // Binds against the window's decor view, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoGameResultActivity_ViewBinding(final DuoduoGameResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    // ButterKnife's debouncing listener ignores rapid repeated clicks before calling onExit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
    // The list view is bound as a field only, with no click handler.
    target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_result, "field 'rcvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onExit'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuoduoGameResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.rcvResult = null;
    target.tvBack = null;

    // Removes the listeners so the views no longer call into the activity.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
