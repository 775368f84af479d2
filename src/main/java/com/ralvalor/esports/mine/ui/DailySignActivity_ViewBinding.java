/*
 * Connects the views of a daily sign-in screen to fields of DailySignActivity and routes five
 * clickable views to its handler methods. The constructor looks up each id in a source view and
 * stores typed references on the activity. It also keeps the clickable views in its own fields, so
 * unbind() can later detach their listeners and clear every reference. Construction must happen
 * after the activity's layout is set, and unbind() may run only once.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ralvalor.esports.R;

public class DailySignActivity_ViewBinding implements Unbinder {
  private DailySignActivity target;

  private View viewTvGet;

  private View viewPrevMonth;

  private View viewNextMonth;

  private View viewSignButton;

  private View viewMultipleCardLabel;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public DailySignActivity_ViewBinding(DailySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailySignActivity_ViewBinding(final DailySignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // is what the error message names.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'mGetView' and method 'onGetClick'");
    target.mGetView = Utils.castView(view, R.id.tv_get, "field 'mGetView'", TextView.class);
    viewTvGet = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap on this view calls onGetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetClick();
      }
    });
    target.mMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_prev_month, "field 'mPrevMonth' and method 'onPrevMonthClick'");
    target.mPrevMonth = Utils.castView(view, R.id.ib_prev_month, "field 'mPrevMonth'", ImageButton.class);
    viewPrevMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevMonthClick();
      }
    });
    target.mCurMonth = Utils.findRequiredViewAsType(source, R.id.tv_cur_month, "field 'mCurMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_next_month, "field 'mNextMonth' and method 'onNextMonthClick'");
    target.mNextMonth = Utils.castView(view, R.id.ib_next_month, "field 'mNextMonth'", ImageButton.class);
    viewNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextMonthClick();
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendar, "field 'mCalendarView'", MaterialCalendarView.class);
    target.mSignedDayView = Utils.findRequiredViewAsType(source, R.id.tv_signed_day, "field 'mSignedDayView'", TextView.class);
    target.mMultipleCardView = Utils.findRequiredViewAsType(source, R.id.tv_multiple_card, "field 'mMultipleCardView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'mSignButton' and method 'onSignClick'");
    target.mSignButton = Utils.castView(view, R.id.bt_sign, "field 'mSignButton'", Button.class);
    viewSignButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignClick();
      }
    });
    // This label only gets a click handler and no activity field holds it, which is why unbind()
    // clears nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.tv_multiple_card_label, "method 'onMultipleCardTipClick'");
    viewMultipleCardLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleCardTipClick();
      }
    });
  }

  @Override
  public void unbind() {
    DailySignActivity target = this.target;
    // A second unbind() call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives them.
    target.mGetView = null;
    target.mMoneyView = null;
    target.mPrevMonth = null;
    target.mCurMonth = null;
    target.mNextMonth = null;
    target.mCalendarView = null;
    target.mSignedDayView = null;
    target.mMultipleCardView = null;
    target.mSignButton = null;

    // Listeners are removed because each anonymous listener captures the activity.
    viewTvGet.setOnClickListener(null);
    viewTvGet = null;
    viewPrevMonth.setOnClickListener(null);
    viewPrevMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
    viewSignButton.setOnClickListener(null);
    viewSignButton = null;
    viewMultipleCardLabel.setOnClickListener(null);
    viewMultipleCardLabel = null;
  }
}
