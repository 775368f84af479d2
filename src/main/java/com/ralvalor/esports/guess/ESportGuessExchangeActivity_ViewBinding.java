/*
 * Binds the exchange screen's views into the fields of ESportGuessExchangeActivity and routes taps
 * on five of them to the activity's handlers. The constructor looks up each view by id under a
 * root view and checks it has the expected widget type. It keeps the five clickable views in
 * private fields. unbind later uses those fields to clear the activity's view fields and detach
 * every listener. Create one binding per activity instance and call unbind at most once, because a
 * second call throws.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class ESportGuessExchangeActivity_ViewBinding implements Unbinder {
  private ESportGuessExchangeActivity target;

  /**
   * Each saved view is kept only so unbind can remove its click listener. The activity fields
   * alone could be reassigned, so the binding holds its own references.
   */
  private View ivBackView;

  private View tabRalvalorView;

  private View tabCoconutView;

  private View ivHelpView;

  private View ivCloseHintView;

  /**
   * Uses the window's decor view as the lookup root, so the whole content is searched. The layout
   * must already be set, or the required lookups throw for the missing ids.
   */
  public ESportGuessExchangeActivity_ViewBinding(ESportGuessExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ESportGuessExchangeActivity_ViewBinding(final ESportGuessExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap calls onClickBack once. The clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ralvalor, "field 'tabRalvalor' and method 'onClickTabRalvalor'");
    target.tabRalvalor = Utils.castView(view, R.id.tab_ralvalor, "field 'tabRalvalor'", TextView.class);
    tabRalvalorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabRalvalor();
      }
    });
    // Taps on this tab go to onClickTabThird, whose name does not follow the field name.
    view = Utils.findRequiredView(source, R.id.tab_coconut, "field 'tabCoconut' and method 'onClickTabThird'");
    target.tabCoconut = Utils.castView(view, R.id.tab_coconut, "field 'tabCoconut'", TextView.class);
    tabCoconutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabThird();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onShowHelp'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHelp();
      }
    });
    // These two text views get no listener, so no View is saved for them and unbind only nulls the
    // activity fields.
    target.tvPearlNum = Utils.findRequiredViewAsType(source, R.id.tv_pearl_num, "field 'tvPearlNum'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // This close icon calls onHideHelp, the counterpart of onShowHelp on the help icon.
    view = Utils.findRequiredView(source, R.id.iv_close_hint, "field 'ivCloseHint' and method 'onHideHelp'");
    target.ivCloseHint = Utils.castView(view, R.id.iv_close_hint, "field 'ivCloseHint'", ImageView.class);
    ivCloseHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideHelp();
      }
    });
    target.viewHint = Utils.findRequiredViewAsType(source, R.id.view_hint, "field 'viewHint'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so a second unbind finds null
    // and throws.
    ESportGuessExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabRalvalor = null;
    target.tabCoconut = null;
    target.ivHelp = null;
    target.tvPearlNum = null;
    target.tvHint = null;
    target.ivCloseHint = null;
    target.viewHint = null;

    // Only the five views that received a listener are detached. This drops the anonymous
    // listeners that refer back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tabRalvalorView.setOnClickListener(null);
    tabRalvalorView = null;
    tabCoconutView.setOnClickListener(null);
    tabCoconutView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    ivCloseHintView.setOnClickListener(null);
    ivCloseHintView = null;
  }
}
