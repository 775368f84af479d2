/*
 * Connects the author-list activity's back button, list, refresh layout and loading view to its
 * fields. The back button also gets a debounced click listener that calls onBack; unbind() clears
 * all four fields and removes that listener.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class IntelligenceFollowAnchorActivity_ViewBinding implements Unbinder {
  private IntelligenceFollowAnchorActivity target;

  /**
   * Holds the back button so that unbind() can remove its click listener.
   */
  private View view2131231796;

  public IntelligenceFollowAnchorActivity_ViewBinding(IntelligenceFollowAnchorActivity target) {
    // Searches the window's view tree, so setContentView must already have run; any missing
    // required id makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public IntelligenceFollowAnchorActivity_ViewBinding(final IntelligenceFollowAnchorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    // The list, refresh layout and loading view have no click handler, so they are only assigned.
    target.rcvAnchor = Utils.findRequiredViewAsType(source, R.id.rcv_anchor, "field 'rcvAnchor'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    IntelligenceFollowAnchorActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcvAnchor = null;
    target.refreshLayout = null;
    target.loadingView = null;

    // The listener captures the activity, so removing it lets the view stop referring to it.
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
  }
}
