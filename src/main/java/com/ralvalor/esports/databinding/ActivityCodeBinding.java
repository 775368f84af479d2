/*
 * Provides typed fields for the activity_code layout: a FrameLayout root with a VerifyEditText
 * code input, a close ImageView and two TextViews. Instances come from inflate, which inflates,
 * may attach and then binds, or from bind on a tree that already exists. bind checks all four IDs
 * and throws on the first absent one, so no field of a returned binding is null.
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

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.VerifyEditText;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as VerifyEditText, so bind needs the view at edit_code to be of that class; any other
   * type fails with ClassCastException in the assignment.
   */
  @NonNull
  public final VerifyEditText editCode;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSendCountdown;

  private ActivityCodeBinding(@NonNull FrameLayout rootView, @NonNull VerifyEditText editCode,
      @NonNull ImageView icClose, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSendCountdown) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.icClose = icClose;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSendCountdown = tvSendCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params; when attachToParent is true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    int id;
    // Checks go edit_code, ic_close, tv_phone_number, tv_send_countdown; a null at any step breaks
    // here with id still set to that step's ID.
    missingId: {
      id = R.id.edit_code;
      VerifyEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_countdown;
      TextView tvSendCountdown = rootView.findViewById(id);
      if (tvSendCountdown == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the getRoot return type.
      return new ActivityCodeBinding((FrameLayout) rootView, editCode, icClose, tvPhoneNumber,
          tvSendCountdown);
    }
    // For a missing tv_send_countdown, getResourceName turns R.id.tv_send_countdown into a name
    // ending id/tv_send_countdown, and that name is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
