/*
 * Gives a screen built from the webview_activity layout typed access to eight children: a
 * navigation row with back, title, close and share controls, a pull-to-refresh container, a
 * loading view and a web view. inflate and bind both end in the same lookup chain, which checks
 * the eight ids in a fixed order. The first missing id aborts binding with a NullPointerException
 * carrying its resource name. Only when all eight are found is the binding built, with the root
 * cast to LinearLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.RalvalorWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView loadingView;

  // 导航栏
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleClose;

  @NonNull
  public final RalvalorWebView zqWebview;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibShare,
      @NonNull ImageView ivBack, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleClose, @NonNull RalvalorWebView zqWebview) {
    this.rootView = rootView;
    this.ibShare = ibShare;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvTitleClose = tvTitleClose;
    this.zqWebview = zqWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; passing parent still lets the root's
    // layout attributes be read against it.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_share;
      ImageButton ibShare = rootView.findViewById(id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // navigation_bar is looked up here as a descendant, unlike ZqDefaultNavigationBarBinding,
      // where that role is filled by the root itself.
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // tv_title is also an id in VideoPageItemBinding; findViewById searches only within this
      // root, so the shared id causes no clash.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_close;
      TextView tvTitleClose = rootView.findViewById(id);
      if (tvTitleClose == null) {
        break missingId;
      }

      id = R.id.zq_webview;
      RalvalorWebView zqWebview = rootView.findViewById(id);
      if (zqWebview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new WebviewActivityBinding((LinearLayout) rootView, ibShare, ivBack, loadingView,
          navigationBar, refreshLayout, tvTitle, tvTitleClose, zqWebview);
    }
    // For example, if loading_view is absent, the lookups for ib_share and iv_back succeed, id
    // still equals R.id.loading_view here, and the message ends in id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
