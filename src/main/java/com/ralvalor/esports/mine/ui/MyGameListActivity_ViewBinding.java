/*
 * Binds the loading view, refresh layout, game list and bind button of MyGameListActivity into its
 * fields, and routes the bind button's clicks to onBindClick. unbind() clears those fields and the
 * button's listener, and may be called only once.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class MyGameListActivity_ViewBinding implements Unbinder {
  private MyGameListActivity target;

  private View viewBindGame;

  public MyGameListActivity_ViewBinding(MyGameListActivity target) {
    // Using the decor view as the root means ids are searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyGameListActivity_ViewBinding(final MyGameListActivity target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.prl_refresh, "field 'mRefreshView'", PullRefreshLayout.class);
    target.mGameListView = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'mGameListView'", RecyclerView.class);
    // The bind button is both stored in a field and given a click handler, so it is looked up once
    // and then cast to Button; castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.bt_bind_game, "field 'mBindButton' and method 'onBindClick'");
    target.mBindButton = Utils.castView(view, R.id.bt_bind_game, "field 'mBindButton'", Button.class);
    viewBindGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGameListActivity target = this.target;
    // A repeat call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRefreshView = null;
    target.mGameListView = null;
    target.mBindButton = null;

    viewBindGame.setOnClickListener(null);
    viewBindGame = null;
  }
}
