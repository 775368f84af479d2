/*
 * Binds the password-setting layout, whose root is a FrameLayout holding two SuperEditText inputs,
 * a ToggleButton, a close icon, two RelativeLayout containers and text views. inflate builds the
 * tree from R.layout.activity_setting_password and always calls bind. The same id checks therefore
 * run whether the tree was just inflated or already existed. bind looks up each view in a fixed
 * order and passes them to the private constructor; the first missing id aborts with a
 * NullPointerException.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.SuperEditText;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of another class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * editNickname and editPassword share this class and are told apart only by their ids.
   */
  @NonNull
  public final SuperEditText editNickname;

  @NonNull
  public final SuperEditText editPassword;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout rlPasswordView;

  @NonNull
  public final ToggleButton settingPasswordSwitch;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSubmit;

  /**
   * bind has already checked all arguments for null before this runs.
   */
  private ActivitySettingPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull SuperEditText editNickname, @NonNull SuperEditText editPassword,
      @NonNull ImageView icClose, @NonNull RelativeLayout navigationBar,
      @NonNull RelativeLayout rlPasswordView, @NonNull ToggleButton settingPasswordSwitch,
      @NonNull TextView tvPass, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.editPassword = editPassword;
    this.icClose = icClose;
    this.navigationBar = navigationBar;
    this.rlPasswordView = rlPasswordView;
    this.settingPasswordSwitch = settingPasswordSwitch;
    this.tvPass = tvPass;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root element's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is always the layout root. A given parent only supplies
    // LayoutParams at this step.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. id always holds the view being searched for, so a break leaves
    // it pointing at the first view not found.
    missingId: {
      id = R.id.edit_nickname;
      SuperEditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_password;
      SuperEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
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

      id = R.id.setting_password_switch;
      // The local variable type casts the result to ToggleButton, so a different widget under this
      // id throws ClassCastException here.
      ToggleButton settingPasswordSwitch = rootView.findViewById(id);
      if (settingPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySettingPasswordBinding((FrameLayout) rootView, editNickname, editPassword,
          icClose, navigationBar, rlPasswordView, settingPasswordSwitch, tvPass, tvSubmit);
    }
    // Converts the failed id to its package:type/entry name. An id these resources do not know
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
