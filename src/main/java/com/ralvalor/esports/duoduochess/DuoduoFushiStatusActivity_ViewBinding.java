/*
 * Connects DuoduoFushiStatusActivity to its layout. The constructor looks up each required view by
 * id and casts it into the matching activity field. It also attaches click listeners that call
 * onExit and onShowPool. unbind reverses this by clearing the fields and removing both listeners,
 * and it may run only once per instance.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DuoduoFushiStatusActivity_ViewBinding implements Unbinder {
  private DuoduoFushiStatusActivity target;

  /**
   * Kept only so unbind can detach the listener from the exit view; tvRoomPoolView is kept for the
   * same reason.
   */
  private View ivExitView;

  private View tvRoomPoolView;

  public DuoduoFushiStatusActivity_ViewBinding(DuoduoFushiStatusActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoFushiStatusActivity_ViewBinding(final DuoduoFushiStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // The exit and pool views go through findRequiredView and then castView, because the untyped
    // view is also needed for its listener. A missing view fails with a message naming the quoted
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    // The debouncing listener drops a click that arrives too soon after another, so rapid taps
    // call onExit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
    target.fiRoomCover = Utils.findRequiredViewAsType(source, R.id.fi_room_cover, "field 'fiRoomCover'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.tv_room_pool, "field 'tvRoomPool' and method 'onShowPool'");
    target.tvRoomPool = Utils.castView(view, R.id.tv_room_pool, "field 'tvRoomPool'", TextView.class);
    tvRoomPoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPool(p0);
      }
    });
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvGameMode = Utils.findRequiredViewAsType(source, R.id.tv_game_mode, "field 'tvGameMode'", TextView.class);
    target.tvPoolMode = Utils.findRequiredViewAsType(source, R.id.tv_pool_mode, "field 'tvPoolMode'", TextView.class);
    target.tvShellCount = Utils.findRequiredViewAsType(source, R.id.tv_shell_count, "field 'tvShellCount'", TextView.class);
    target.rcvGameInfo = Utils.findRequiredViewAsType(source, R.id.rcv_game_info, "field 'rcvGameInfo'", RecyclerView.class);
    target.ivGameStatus = Utils.findRequiredViewAsType(source, R.id.iv_game_status, "field 'ivGameStatus'", ImageView.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.tvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tvWatch'", TextView.class);
    target.roomView = Utils.findRequiredViewAsType(source, R.id.room_view, "field 'roomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DuoduoFushiStatusActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.fiRoomCover = null;
    target.tvRoomPool = null;
    target.tvRoomName = null;
    target.tvGameMode = null;
    target.tvPoolMode = null;
    target.tvShellCount = null;
    target.rcvGameInfo = null;
    target.ivGameStatus = null;
    target.tvGameStatus = null;
    target.tvWatch = null;
    target.roomView = null;

    // The saved views are used here because the target's view fields have just been set to null.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    tvRoomPoolView.setOnClickListener(null);
    tvRoomPoolView = null;
  }
}
