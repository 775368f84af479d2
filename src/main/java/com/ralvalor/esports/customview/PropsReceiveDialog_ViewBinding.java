/*
 * Binds PropsReceiveDialog's views: it fills rcvProps, tvGoBag and ivClose from the dialog's
 * layout and wires the bag and close views to onClickGoBag and onClickClose. Both clicked views
 * are kept in fields so unbind can remove their listeners and clear every bound field; a second
 * unbind throws.
 */
package com.ralvalor.esports.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class PropsReceiveDialog_ViewBinding implements Unbinder {
  private PropsReceiveDialog target;

  private View view2131297443;

  private View view2131296756;

  public PropsReceiveDialog_ViewBinding(PropsReceiveDialog target) {
    // Starts the lookups from the window's decor view, where a dialog's content lives.
    this(target, target.getWindow().getDecorView());
  }

  public PropsReceiveDialog_ViewBinding(final PropsReceiveDialog target, View source) {
    this.target = target;

    View view;
    target.rcvProps = Utils.findRequiredViewAsType(source, R.id.rcv_props, "field 'rcvProps'", RecyclerView.class);
    // Throws if the layout has no such view, naming the field and method in the message, so a
    // renamed id fails at bind time and not on click.
    view = Utils.findRequiredView(source, R.id.tv_go_bag, "field 'tvGoBag' and method 'onClickGoBag'");
    target.tvGoBag = Utils.castView(view, R.id.tv_go_bag, "field 'tvGoBag'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBag();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296756 = view;
    // Like the bag view, the close view uses a debouncing listener that ignores repeat taps
    // arriving before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PropsReceiveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvProps = null;
    target.tvGoBag = null;
    target.ivClose = null;

    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
