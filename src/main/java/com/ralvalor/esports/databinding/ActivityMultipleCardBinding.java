/*
 * Binds a small layout rooted at a LinearLayout to typed fields for a close image and an invite
 * button. bind finds both views by id and throws a NullPointerException naming the first one
 * missing, so a returned binding has both fields set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityMultipleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * tvInvite is typed as Button, so the view under tv_invite must be a Button or a subclass, or
   * the lookup throws ClassCastException.
   */
  @NonNull
  public final Button tvInvite;

  private ActivityMultipleCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull Button tvInvite) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_multiple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id on the failed lookup's id, which is the one reported.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      Button tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMultipleCardBinding((LinearLayout) rootView, icClose, tvInvite);
    }
    // Example: if ic_close is missing, the break fires before tv_invite is looked up, so only
    // ic_close appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
