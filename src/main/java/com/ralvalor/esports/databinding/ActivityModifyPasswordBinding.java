/*
 * Binds the password change layout, rooted at a LinearLayout, to typed fields for its five
 * children. inflate builds the tree and passes it to bind. bind resolves each child by id before
 * the private constructor runs, so callers get either a binding with every field set or a
 * NullPointerException naming the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkPhoneBack;

  /**
   * The two CodeEditLayout fields are different views under different ids. bind looks up the login
   * one first, so if both are absent the error names modify_login_password_edit.
   */
  @NonNull
  public final CodeEditLayout modifyLoginPasswordEdit;

  @NonNull
  public final CodeEditLayout modifyVerifyPasswordEdit;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so bind is its only caller, and every view it receives has already passed a null
   * check.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView checkPhoneBack, @NonNull CodeEditLayout modifyLoginPasswordEdit,
      @NonNull CodeEditLayout modifyVerifyPasswordEdit, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkPhoneBack = checkPhoneBack;
    this.modifyLoginPasswordEdit = modifyLoginPasswordEdit;
    this.modifyVerifyPasswordEdit = modifyVerifyPasswordEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is attached is decided below.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    // attachToParent may be true only with a non-null parent; otherwise this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.check_phone_back;
      ImageView checkPhoneBack = rootView.findViewById(id);
      if (checkPhoneBack == null) {
        break missingId;
      }

      id = R.id.modify_login_password_edit;
      CodeEditLayout modifyLoginPasswordEdit = rootView.findViewById(id);
      if (modifyLoginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.modify_verify_password_edit;
      CodeEditLayout modifyVerifyPasswordEdit = rootView.findViewById(id);
      if (modifyVerifyPasswordEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // passed.
      return new ActivityModifyPasswordBinding((LinearLayout) rootView, btSubmit, checkPhoneBack,
          modifyLoginPasswordEdit, modifyVerifyPasswordEdit, titleBar);
    }
    // Example: if check_phone_back is missing, the lookup chain stops there and never reaches
    // title_bar, so only check_phone_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
