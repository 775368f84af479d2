/*
 * Gives typed access to the icon and text views found by the push_notification ids, so code can
 * fill them without repeated lookups. Either inflate overload creates the view tree and funnels it
 * through bind, which alone checks the two required ids and constructs the binding. Callers may
 * also pass an already inflated tree straight to bind.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

/**
 * Binds layout_ralvalor_notification: an ImageView and a TextView under a LinearLayout root.
 */
public final class LayoutRalvalorNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pushNotificationIcon;

  @NonNull
  public final TextView pushNotificationText;

  private LayoutRalvalorNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pushNotificationIcon, @NonNull TextView pushNotificationText) {
    this.rootView = rootView;
    this.pushNotificationIcon = pushNotificationIcon;
    this.pushNotificationText = pushNotificationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRalvalorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRalvalorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_ralvalor_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRalvalorNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // push_notification_icon is checked before push_notification_text, so if both are absent the
    // message names only the icon id.
    missingId: {
      id = R.id.push_notification_icon;
      ImageView pushNotificationIcon = rootView.findViewById(id);
      if (pushNotificationIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_text;
      TextView pushNotificationText = rootView.findViewById(id);
      if (pushNotificationText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even when both children were found.
      return new LayoutRalvalorNotificationBinding((LinearLayout) rootView, pushNotificationIcon,
          pushNotificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
