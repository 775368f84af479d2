/*
 * Connects MatchDataFragment to its layout. The constructor assigns the title list and the game
 * label from the source view and attaches a debouncing click listener that forwards taps on the
 * label to onMoreGameClick. unbind clears both fields and the listener, and it throws if called
 * again after target has been cleared.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class MatchDataFragment_ViewBinding implements Unbinder {
  private MatchDataFragment target;

  private View tvGameMoreView;

  public MatchDataFragment_ViewBinding(final MatchDataFragment target, View source) {
    this.target = target;

    View view;
    target.rcvDataTitle = Utils.findRequiredViewAsType(source, R.id.rcv_data_title, "field 'rcvDataTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_game_more, "field 'tvGameMore' and method 'onMoreGameClick'");
    target.tvGameMore = Utils.castView(view, R.id.tv_game_more, "field 'tvGameMore'", TextView.class);
    tvGameMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreGameClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MatchDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDataTitle = null;
    target.tvGameMore = null;

    // Removing the listener drops the label view's reference to the fragment, which the listener
    // holds through the captured target.
    tvGameMoreView.setOnClickListener(null);
    tvGameMoreView = null;
  }
}
