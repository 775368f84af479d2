/*
 * Maps the activity_permission layout to four ItemView fields under a LinearLayout root. bind
 * finds each row by ID in a fixed order and fails fast on the first absent one, putting its
 * resource name in a NullPointerException. The inflate overloads build the tree, optionally add it
 * to a parent, then delegate to bind. The fields are public and final, so callers use them
 * directly and never need to look the rows up again.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityPermissionBinding implements ViewBinding {
  // Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView itemCamera;

  @NonNull
  public final ItemView itemLocation;

  @NonNull
  public final ItemView itemNotification;

  @NonNull
  public final ItemView itemSdcard;

  // Only bind calls this, after checking each view, so the @NonNull contract holds for every
  // field.
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ItemView itemCamera,
      @NonNull ItemView itemLocation, @NonNull ItemView itemNotification,
      @NonNull ItemView itemSdcard) {
    this.rootView = rootView;
    this.itemCamera = itemCamera;
    this.itemLocation = itemLocation;
    this.itemNotification = itemNotification;
    this.itemSdcard = itemSdcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. attachToRoot stays false, so the
    // call returns the inflated root.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_camera;
      ItemView itemCamera = rootView.findViewById(id);
      if (itemCamera == null) {
        break missingId;
      }

      id = R.id.item_location;
      ItemView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ItemView itemNotification = rootView.findViewById(id);
      if (itemNotification == null) {
        break missingId;
      }

      id = R.id.item_sdcard;
      ItemView itemSdcard = rootView.findViewById(id);
      if (itemSdcard == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, itemCamera, itemLocation,
          itemNotification, itemSdcard);
    }
    // Uses the ID left in id by the break. For an absent item_sdcard row, the message names
    // id/item_sdcard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
