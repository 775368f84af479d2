/*
 * Wires the views of IntelligenceUserCenterActivity's layout into the activity's fields and routes
 * taps on the back, follow and unfollow views to its onBack, onFollow and onUnFollow handlers. The
 * constructor looks up every view once under a root view, so it must run after the activity's
 * content is set. A required view that is absent makes the lookup fail. unbind reverses the
 * binding: it nulls each field, removes the three click listeners and may be called only once per
 * binding.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;

public class IntelligenceUserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private IntelligenceUserCenterActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View ivBackView;

  private View tvFollowView;

  private View tvUnfollowView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public IntelligenceUserCenterActivity_ViewBinding(IntelligenceUserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with its quoted description when an id is missing or the view has another
   * type. A layout change that drops or retypes one of these ids therefore fails here, not later
   * with a null field.
   */
  public IntelligenceUserCenterActivity_ViewBinding(final IntelligenceUserCenterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single onBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.flUserTags = Utils.findRequiredViewAsType(source, R.id.fl_user_tags, "field 'flUserTags'", FlowLayout.class);
    target.tvContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tvContentText'", TextView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    target.contentTextLayout = Utils.findRequiredViewAsType(source, R.id.content_text_layout, "field 'contentTextLayout'", LinearLayout.class);
    target.rcvIntelligence = Utils.findRequiredViewAsType(source, R.id.rcv_intelligence, "field 'rcvIntelligence'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollow'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unfollow, "field 'tvUnfollow' and method 'onUnFollow'");
    target.tvUnfollow = Utils.castView(view, R.id.tv_unfollow, "field 'tvUnfollow'", TextView.class);
    tvUnfollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnFollow(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShowAll = Utils.findRequiredViewAsType(source, R.id.iv_show_all, "field 'ivShowAll'", ImageView.class);
    target.showAllView = Utils.findRequiredViewAsType(source, R.id.show_all_view, "field 'showAllView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntelligenceUserCenterActivity target = this.target;
    // Stops a second unbind; the null target is the only record that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.fiAvatar = null;
    target.tvNickname = null;
    target.tvFrom = null;
    target.flUserTags = null;
    target.tvContentText = null;
    target.tvShowAll = null;
    target.contentTextLayout = null;
    target.rcvIntelligence = null;
    target.loadingView = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvFollow = null;
    target.tvUnfollow = null;
    target.tvTitle = null;
    target.ivShowAll = null;
    target.showAllView = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvUnfollowView.setOnClickListener(null);
    tvUnfollowView = null;
  }
}
