/*
 * Wraps the activity_bind_phone_for_change layout, whose LinearLayout root holds two
 * CodeEditLayout inputs, a close ImageView and a submit Button. inflate creates the tree detached,
 * adds it to the parent only on request, and then hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere, as long as its root is a LinearLayout and all four IDs
 * resolve beneath it.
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
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityBindPhoneForChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditLayout editPhoneCode;

  @NonNull
  public final CodeEditLayout editPhoneNumber;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final Button tvSubmit;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all four
   * lookups succeeded.
   */
  private ActivityBindPhoneForChangeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditLayout editPhoneCode, @NonNull CodeEditLayout editPhoneNumber,
      @NonNull ImageView icClose, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.editPhoneCode = editPhoneCode;
    this.editPhoneNumber = editPhoneNumber;
    this.icClose = icClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not derived from any container, and the
    // view stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone_for_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneForChangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edit_phone_code, edit_phone_number, ic_close, tv_submit; the first
    // null result breaks out, so only that first missing ID is reported even when several are
    // absent.
    missingId: {
      id = R.id.edit_phone_code;
      CodeEditLayout editPhoneCode = rootView.findViewById(id);
      if (editPhoneCode == null) {
        break missingId;
      }

      id = R.id.edit_phone_number;
      CodeEditLayout editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new ActivityBindPhoneForChangeBinding((LinearLayout) rootView, editPhoneCode,
          editPhoneNumber, icClose, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
