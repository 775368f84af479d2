/*
 * Wires a DdcRoomActivity to its layout. The constructor looks up each required view by resource
 * id, assigns it to the activity's fields, and attaches debouncing click listeners that forward to
 * the activity's handler methods. The four clickable views are also kept in this object's own
 * fields so that unbind can later detach their listeners. unbind may run only once; it nulls each
 * bound field on the activity and clears those listeners.
 */
package com.ralvalor.esports.ddc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class DdcRoomActivity_ViewBinding implements Unbinder {
  private DdcRoomActivity target;

  private View view7f0903c1;

  private View view7f0900a2;

  private View view7f090208;

  private View view7f0901ed;

  /**
   * Uses the activity window's decor view as the root for every lookup, so the content view must
   * already be set or the required lookups fail.
   */
  public DdcRoomActivity_ViewBinding(DdcRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DdcRoomActivity_ViewBinding(final DdcRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type, so layout
    // mismatches show up at bind time; the quoted string only names the field in that error
    // message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'ivAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'tvNickname'", TextView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, R.id.user_shell, "field 'tvShell'", TextView.class);
    target.tvProp = Utils.findRequiredViewAsType(source, R.id.user_prop, "field 'tvProp'", TextView.class);
    target.rcvPlayer = Utils.findRequiredViewAsType(source, R.id.player_recyclerview, "field 'rcvPlayer'", RecyclerView.class);
    // A view that has both a field and a click handler is found once, cast for the field, and also
    // stored here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.shell_recharge, "field 'imRecharge' and method 'onRechargeClick'");
    target.imRecharge = Utils.castView(view, R.id.shell_recharge, "field 'imRecharge'", ImageView.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'tvStartTime'", TextView.class);
    target.tvDdcCount = Utils.findRequiredViewAsType(source, R.id.ddc_count, "field 'tvDdcCount'", TextView.class);
    target.tvDdcAward = Utils.findRequiredViewAsType(source, R.id.ddc_award, "field 'tvDdcAward'", TextView.class);
    // buttonJoin is declared as a plain View, so the found view is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.button_layout, "field 'buttonJoin' and method 'onJoinClick'");
    target.buttonJoin = view;
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClick(p0);
      }
    });
    target.tvJoinMatch = Utils.findRequiredViewAsType(source, R.id.join_match, "field 'tvJoinMatch'", TextView.class);
    target.tvCostShell = Utils.findRequiredViewAsType(source, R.id.cost_shell, "field 'tvCostShell'", TextView.class);
    // iv_help and iv_back have handlers but no field on the activity, so only this object keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onHelp'");
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onExit'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DdcRoomActivity target = this.target;
    // A second call throws; the null target is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvShell = null;
    target.tvProp = null;
    target.rcvPlayer = null;
    target.imRecharge = null;
    target.tvStartTime = null;
    target.tvDdcCount = null;
    target.tvDdcAward = null;
    target.buttonJoin = null;
    target.tvJoinMatch = null;
    target.tvCostShell = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity as its target.
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
