/*
 * Binds the launch_activity layout, rooted at a FrameLayout, to a FrescoImage launch_image, a
 * TextView launch_timer and an ImageView logo_ad. Both inflate overloads pass the new view to
 * bind. bind resolves the three children once and throws, naming the id, if any is absent. A
 * returned binding therefore has all three fields set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class LaunchActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage launchImage;

  @NonNull
  public final TextView launchTimer;

  @NonNull
  public final ImageView logoAd;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private LaunchActivityBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage launchImage,
      @NonNull TextView launchTimer, @NonNull ImageView logoAd) {
    this.rootView = rootView;
    this.launchImage = launchImage;
    this.launchTimer = launchTimer;
    this.logoAd = logoAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only provides layout params, and attaching happens by
    // hand below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.launch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if only logo_ad is absent, the first two lookups succeed, id becomes
    // R.id.logo_ad, and that id appears in the exception message.
    missingId: {
      id = R.id.launch_image;
      FrescoImage launchImage = rootView.findViewById(id);
      if (launchImage == null) {
        break missingId;
      }

      id = R.id.launch_timer;
      TextView launchTimer = rootView.findViewById(id);
      if (launchTimer == null) {
        break missingId;
      }

      id = R.id.logo_ad;
      ImageView logoAd = rootView.findViewById(id);
      if (logoAd == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a FrameLayout.
      return new LaunchActivityBinding((FrameLayout) rootView, launchImage, launchTimer, logoAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
