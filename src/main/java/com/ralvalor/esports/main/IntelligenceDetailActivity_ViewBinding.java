/*
 * Connects the detail activity's layout to its fields and click handlers. The constructor looks up
 * each required view in the given root, stores it on the target and attaches debounced click
 * listeners that call the target's handler methods. Views that carry a listener are also kept
 * here, because unbind() later needs them to detach their listeners. unbind() may run once: it
 * clears the target's fields, removes every listener it added and drops its own references.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class IntelligenceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null so that a second call can be
   * detected.
   */
  private IntelligenceDetailActivity target;

  /**
   * This field and the six View fields below each hold a view that was given a click listener, so
   * that unbind() can remove it.
   */
  private View view2131232159;

  private View view2131230911;

  private View view2131232127;

  private View view2131232129;

  private View view2131232150;

  private View view2131232128;

  private View view2131231796;

  /**
   * Searches the whole window's view tree, so the layout must already be set; any missing required
   * id makes the lookup below fail.
   */
  public IntelligenceDetailActivity_ViewBinding(IntelligenceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntelligenceDetailActivity_ViewBinding(final IntelligenceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and method if the id is absent, and
    // castView checks that the view is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onShare'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131232159 = view;
    // A debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare(p0);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    // The avatar, nickname and author-from views all route to onUserCenter, so any of the three
    // opens the same author page.
    view = Utils.findRequiredView(source, R.id.fi_author_avatar, "field 'fiAuthorAvatar' and method 'onUserCenter'");
    target.fiAuthorAvatar = Utils.castView(view, R.id.fi_author_avatar, "field 'fiAuthorAvatar'", FrescoImage.class);
    view2131230911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_follow, "field 'tvAuthorFollow' and method 'onFollow'");
    target.tvAuthorFollow = Utils.castView(view, R.id.tv_author_follow, "field 'tvAuthorFollow'", TextView.class);
    view2131232127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_unfollow, "field 'tvAuthorUnfollow' and method 'onUnFollow'");
    target.tvAuthorUnfollow = Utils.castView(view, R.id.tv_author_unfollow, "field 'tvAuthorUnfollow'", TextView.class);
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnFollow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_nickname, "field 'tvAuthorNickname' and method 'onUserCenter'");
    target.tvAuthorNickname = Utils.castView(view, R.id.tv_author_nickname, "field 'tvAuthorNickname'", TextView.class);
    view2131232150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserCenter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author_from, "field 'tvAuthorFrom' and method 'onUserCenter'");
    target.tvAuthorFrom = Utils.castView(view, R.id.tv_author_from, "field 'tvAuthorFrom'", TextView.class);
    view2131232128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserCenter(p0);
      }
    });
    // These views have no click handler, so they are only assigned here and cleared in unbind(),
    // with no listener to remove.
    target.flAuthorTags = Utils.findRequiredViewAsType(source, R.id.fl_author_tags, "field 'flAuthorTags'", FlowLayout.class);
    target.rcvPrediction = Utils.findRequiredViewAsType(source, R.id.rcv_prediction, "field 'rcvPrediction'", RecyclerView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.flVideoFullscreen = Utils.findRequiredViewAsType(source, R.id.fl_video_fullscreen, "field 'flVideoFullscreen'", FrameLayout.class);
    // The back button binds only a method and no field, so unbind() removes its listener but has
    // no field to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131231796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntelligenceDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the bound layout.
    target.tvShare = null;
    target.tvArticleTitle = null;
    target.tvTime = null;
    target.tvFrom = null;
    target.fiAuthorAvatar = null;
    target.tvAuthorFollow = null;
    target.tvAuthorUnfollow = null;
    target.tvAuthorNickname = null;
    target.tvAuthorFrom = null;
    target.flAuthorTags = null;
    target.rcvPrediction = null;
    target.wvContent = null;
    target.svContainer = null;
    target.loadingView = null;
    target.flVideoFullscreen = null;

    // The listeners capture the target, so they must be removed for the views to stop referring to
    // the activity; each saved view is then dropped.
    view2131232159.setOnClickListener(null);
    view2131232159 = null;
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131232127.setOnClickListener(null);
    view2131232127 = null;
    view2131232129.setOnClickListener(null);
    view2131232129 = null;
    view2131232150.setOnClickListener(null);
    view2131232150 = null;
    view2131232128.setOnClickListener(null);
    view2131232128 = null;
    view2131231796.setOnClickListener(null);
    view2131231796 = null;
  }
}
