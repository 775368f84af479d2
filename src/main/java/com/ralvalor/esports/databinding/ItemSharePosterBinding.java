/*
 * Holds references to the background image, the QR image, its frame and an inner layout with id
 * root_view, all from the item_share_poster layout. An inflate overload builds the layout and
 * passes its root to bind. bind looks up each child by id, casts the outer root to
 * ConstraintLayout and builds the holder. There are two ConstraintLayout fields: getRoot returns
 * the outer one, while the public rootView field holds the view found by id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemSharePosterBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; the trailing underscore keeps it apart from the
   * public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrescoImage fiBackground;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final FrameLayout panelQr;

  /**
   * This is the view with id root_view. findViewById checks the view itself first, so this is the
   * outer root when that root carries the id, and a descendant otherwise.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemSharePosterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrescoImage fiBackground, @NonNull ImageView ivQrcode,
      @NonNull FrameLayout panelQr, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.fiBackground = fiBackground;
    this.ivQrcode = ivQrcode;
    this.panelQr = panelQr;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePosterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fi_background;
      FrescoImage fiBackground = rootView.findViewById(id);
      if (fiBackground == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.panel_qr;
      FrameLayout panelQr = rootView.findViewById(id);
      if (panelQr == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the parameter rootView already holds the outer tree.
      ConstraintLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      return new ItemSharePosterBinding((ConstraintLayout) rootView, fiBackground, ivQrcode,
          panelQr, rootViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
