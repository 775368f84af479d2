/*
 * Binds the fragment_web_view layout, a FrameLayout root holding a PullRefreshLayout and a
 * RalvalorWebView. inflate creates the tree and delegates to bind, which finds both children by id
 * or throws, naming the first missing one. The binding then keeps these references for its whole
 * lifetime.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RalvalorWebView zqWebview;

  private FragmentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshLayout refreshLayout, @NonNull RalvalorWebView zqWebview) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.zqWebview = zqWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor measured against container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; the root is added to parent
    // below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // refresh_layout is checked before zq_webview, so if both are absent the error names
    // refresh_layout.
    missingId: {
      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zq_webview;
      RalvalorWebView zqWebview = rootView.findViewById(id);
      if (zqWebview == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentWebViewBinding((FrameLayout) rootView, refreshLayout, zqWebview);
    }
    // id still holds the lookup that returned null; it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
