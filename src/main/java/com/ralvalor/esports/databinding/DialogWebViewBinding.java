/*
 * Exposes the dialog_web_view layout's LinearLayout root and its four children as final typed
 * fields. inflate parses the layout and passes the root to bind. bind looks up each child by ID in
 * turn and throws, naming the ID, as soon as one is absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;

/**
 * Binds dialog_web_view. The content view is the framework's RalvalorWebView rather than a stock
 * WebView.
 */
public final class DialogWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries line_view.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvToShop;

  @NonNull
  public final RalvalorWebView wvContent;

  private DialogWebViewBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView tvConfirm, @NonNull TextView tvToShop,
      @NonNull RalvalorWebView wvContent) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvConfirm = tvConfirm;
    this.tvToShop = tvToShop;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_to_shop;
      TextView tvToShop = rootView.findViewById(id);
      if (tvToShop == null) {
        // A missing tv_to_shop stops the walk with id at R.id.tv_to_shop, and wv_content is then
        // never looked up.
        break missingId;
      }

      id = R.id.wv_content;
      // Assigned from a generic findViewById, so a view under wv_content that is not a
      // RalvalorWebView throws ClassCastException here instead of the missing-view error.
      RalvalorWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new DialogWebViewBinding((LinearLayout) rootView, lineView, tvConfirm, tvToShop,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
