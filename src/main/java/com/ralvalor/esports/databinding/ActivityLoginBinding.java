/*
 * Holds typed references to the views of the login layout: a LinearLayout root, a SuperEditText, a
 * CodeEditLayout, an ImageView, a ToggleButton, two RelativeLayouts and three TextViews. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also be called
 * on a tree the caller already holds. bind finds every child in a fixed order and constructs the
 * object only when all nine are present, so each public field is non-null for the instance's whole
 * life.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.login.widget.SuperEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText editPassword;

  @NonNull
  public final CodeEditLayout editPhoneNumber;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ToggleButton loginPasswordSwitch;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout rlPasswordView;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhoneLoginHint;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields always hold views
   * that bind actually found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull SuperEditText editPassword,
      @NonNull CodeEditLayout editPhoneNumber, @NonNull ImageView icClose,
      @NonNull ToggleButton loginPasswordSwitch, @NonNull RelativeLayout navigationBar,
      @NonNull RelativeLayout rlPasswordView, @NonNull TextView tvLoginType,
      @NonNull TextView tvPhoneLoginHint, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.icClose = icClose;
    this.loginPasswordSwitch = loginPasswordSwitch;
    this.navigationBar = navigationBar;
    this.rlPasswordView = rlPasswordView;
    this.tvLoginType = tvLoginType;
    this.tvPhoneLoginHint = tvPhoneLoginHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent type and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so root is the
    // inflated layout rather than the parent. Parent is still passed so the root gets layout
    // parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_password;
      // findViewById searches rootView and all its descendants, and the lookup order decides which
      // id is reported: if both ic_close and tv_submit are absent, the search stops at ic_close
      // and only that name appears.
      SuperEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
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

      id = R.id.login_password_switch;
      ToggleButton loginPasswordSwitch = rootView.findViewById(id);
      if (loginPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rl_password_view;
      RelativeLayout rlPasswordView = rootView.findViewById(id);
      if (rlPasswordView == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_phone_login_hint;
      TextView tvPhoneLoginHint = rootView.findViewById(id);
      if (tvPhoneLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityLoginBinding((LinearLayout) rootView, editPassword, editPhoneNumber,
          icClose, loginPasswordSwitch, navigationBar, rlPasswordView, tvLoginType,
          tvPhoneLoginHint, tvSubmit);
    }
    // This gives the full name, for example "com.ralvalor.esports:id/edit_password", so the message
    // names the exact absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
