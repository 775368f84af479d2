/*
 * Wraps the layout_duoduo_share layout, a FrameLayout root holding two FrescoImage views and one
 * TextView. Inflation goes through bind, which checks each child id and builds the holder only
 * when all of them are present. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same FrameLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class LayoutDuoduoShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrescoImage ivBackground;

  @NonNull
  public final FrescoImage ivQrcode;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvId;

  private LayoutDuoduoShareBinding(@NonNull FrameLayout rootView_,
      @NonNull FrescoImage ivBackground, @NonNull FrescoImage ivQrcode,
      @NonNull FrameLayout rootView, @NonNull TextView tvId) {
    this.rootView_ = rootView_;
    this.ivBackground = ivBackground;
    this.ivQrcode = ivQrcode;
    this.rootView = rootView;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDuoduoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDuoduoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_duoduo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDuoduoShareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_background;
      FrescoImage ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      FrescoImage ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // The root is cast before tv_id is checked, so a root that is not a FrameLayout throws
      // ClassCastException even when tv_id is also missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      return new LayoutDuoduoShareBinding(rootLayout, ivBackground, ivQrcode, rootLayout,
          tvId);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
