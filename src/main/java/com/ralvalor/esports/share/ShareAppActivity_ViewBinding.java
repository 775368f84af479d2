/*
 * Connects ShareAppActivity to its layout. The constructor looks up each required view in source,
 * casts it and stores it in the activity's fields. It also gives the two share buttons debounced
 * click listeners that call the activity's handlers. unbind undoes all of this once, and a second
 * call throws because target is already null.
 */
package com.ralvalor.esports.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.ralvalor.esports.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View view7f090085;

  private View view7f090086;

  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field when the id is absent or the view has a
    // different type.
    target.pagerPoster = Utils.findRequiredViewAsType(source, R.id.pager_poster, "field 'pagerPoster'", MaxViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_share_link, "field 'btnShareLink' and method 'onClickShareLink'");
    target.btnShareLink = Utils.castView(view, R.id.btn_share_link, "field 'btnShareLink'", TextView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_poster, "field 'btnSharePoster' and method 'onClickSharePoster'");
    target.btnSharePoster = Utils.castView(view, R.id.btn_share_poster, "field 'btnSharePoster'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSharePoster();
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerPoster = null;
    target.btnShareLink = null;
    target.btnSharePoster = null;
    target.loadingView = null;

    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
