/*
 * Binds DuoduoMatchRoomActivity's annotated view fields to layout views found by id, and attaches
 * debounced click listeners that call onExit and onHelp. The two clicked views are kept so unbind
 * can remove their listeners after nulling the fields. unbind may run only once.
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

public class DuoduoMatchRoomActivity_ViewBinding implements Unbinder {
  private DuoduoMatchRoomActivity target;

  private View view7f090200;

  private View view7f090208;

  /**
   * Searches the activity's whole decor view for the bound ids.
   */
  public DuoduoMatchRoomActivity_ViewBinding(DuoduoMatchRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing view or wrong type fails through the Utils helpers, whose description strings name
   * the field and method involved.
   */
  public DuoduoMatchRoomActivity_ViewBinding(final DuoduoMatchRoomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    view7f090200 = view;
    // DebouncingOnClickListener routes taps to doClick, which forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onHelp'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    view7f090208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelp(v);
      }
    });
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvMatchStage = Utils.findRequiredViewAsType(source, R.id.tv_match_stage, "field 'tvMatchStage'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.rcvPlayer = Utils.findRequiredViewAsType(source, R.id.rcv_player, "field 'rcvPlayer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DuoduoMatchRoomActivity target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.ivHelp = null;
    target.tvMatchName = null;
    target.tvMatchStage = null;
    target.tvMatchTime = null;
    target.tvCountdown = null;
    target.rcvPlayer = null;

    // Detaches listeners so the views no longer reference the activity.
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090208.setOnClickListener(null);
    view7f090208 = null;
  }
}
