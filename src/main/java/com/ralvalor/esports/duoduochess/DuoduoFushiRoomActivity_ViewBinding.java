/*
 * Binds twelve views of DuoduoFushiRoomActivity into its fields and wires four of them to click
 * handlers through those same fields. unbind() drops the target and nulls the fields, and a second
 * unbind() throws.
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

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.FrescoImage;

/**
 * Binds the views and click handlers of DuoduoFushiRoomActivity; unbind() releases them again.
 */
public class DuoduoFushiRoomActivity_ViewBinding implements Unbinder {
  private DuoduoFushiRoomActivity target;

  public DuoduoFushiRoomActivity_ViewBinding(DuoduoFushiRoomActivity target) {
    // Searches the decor view, so the activity must have set its content view first; any required
    // id missing there makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  public DuoduoFushiRoomActivity_ViewBinding(final DuoduoFushiRoomActivity target, View source) {
    this.target = target;

    target.ivExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    target.fiRoomCover = Utils.findRequiredViewAsType(source, R.id.fi_room_cover, "field 'fiRoomCover'", FrescoImage.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomPool = Utils.findRequiredViewAsType(source, R.id.tv_room_pool, "field 'tvRoomPool'", TextView.class);
    target.tvGameMode = Utils.findRequiredViewAsType(source, R.id.tv_game_mode, "field 'tvGameMode'", TextView.class);
    target.tvPoolMode = Utils.findRequiredViewAsType(source, R.id.tv_pool_mode, "field 'tvPoolMode'", TextView.class);
    target.tvShellCount = Utils.findRequiredViewAsType(source, R.id.tv_shell_count, "field 'tvShellCount'", TextView.class);
    target.tvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    target.rcvPlayer = Utils.findRequiredViewAsType(source, R.id.rcv_player, "field 'rcvPlayer'", RecyclerView.class);
    target.tvJoinOrLeave = Utils.findRequiredViewAsType(source, R.id.tv_join_or_leave, "field 'tvJoinOrLeave'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    // All lookups run before any listener is attached, so a missing view throws before any handler
    // is wired.
    target.roomView = Utils.findRequiredViewAsType(source, R.id.room_view, "field 'roomView'", LinearLayout.class);
    // Listeners go directly on the bound fields, so this binding keeps no separate view fields of
    // its own.
    target.ivExit.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops a repeated tap that arrives before its re-enable is posted
      // back, so each handler runs once on a quick double tap.
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
    target.tvJoinOrLeave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinOrLeave(p0);
      }
    });
    target.tvStart.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the activity's onStart(View) click handler, a separate overload from the
        // lifecycle onStart().
        target.onStart(p0);
      }
    });
    // tvRoomPool is both a text field and a click target; tapping it calls onShowPool.
    target.tvRoomPool.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPool(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuoduoFushiRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.fiRoomCover = null;
    target.tvRoomName = null;
    target.tvRoomPool = null;
    target.tvGameMode = null;
    target.tvPoolMode = null;
    target.tvShellCount = null;
    target.tvPeopleCount = null;
    target.rcvPlayer = null;
    target.tvJoinOrLeave = null;
    target.tvStart = null;
    target.roomView = null;
  }
}
