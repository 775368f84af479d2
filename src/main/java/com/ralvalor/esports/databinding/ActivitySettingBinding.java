/*
 * Binds the settings screen layout: a LinearLayout root with seven ItemView rows and one
 * ItemSwitch for the debug entry. inflate builds the tree from R.layout.activity_setting and
 * passes it to bind. bind resolves every row by id in a fixed order and creates the binding
 * through the private constructor. Fields are public and final, so callers read rows directly but
 * cannot swap them. A row missing from the layout stops binding with a NullPointerException naming
 * the first absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ItemSwitch;
import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemView settingItemAbout;

  @NonNull
  public final ItemView settingItemClear;

  /**
   * The only entry typed as ItemSwitch; unlike the other rows, the view under setting_item_debug
   * must be that class.
   */
  @NonNull
  public final ItemSwitch settingItemDebug;

  @NonNull
  public final ItemView settingItemPermission;

  @NonNull
  public final ItemView settingItemPrivacy;

  @NonNull
  public final ItemView settingItemProfile;

  @NonNull
  public final ItemView settingItemProtocol;

  @NonNull
  public final ItemView settingItemTheme;

  /**
   * Private; its only caller is bind, after every row was found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemView settingItemAbout, @NonNull ItemView settingItemClear,
      @NonNull ItemSwitch settingItemDebug, @NonNull ItemView settingItemPermission,
      @NonNull ItemView settingItemPrivacy, @NonNull ItemView settingItemProfile,
      @NonNull ItemView settingItemProtocol, @NonNull ItemView settingItemTheme) {
    this.rootView = rootView;
    this.settingItemAbout = settingItemAbout;
    this.settingItemClear = settingItemClear;
    this.settingItemDebug = settingItemDebug;
    this.settingItemPermission = settingItemPermission;
    this.settingItemPrivacy = settingItemPrivacy;
    this.settingItemProfile = settingItemProfile;
    this.settingItemProtocol = settingItemProtocol;
    this.settingItemTheme = settingItemTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value handed to bind is the layout root, not
    // parent. A given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.setting_item_about;
      ItemView settingItemAbout = rootView.findViewById(id);
      if (settingItemAbout == null) {
        break missingId;
      }

      id = R.id.setting_item_clear;
      ItemView settingItemClear = rootView.findViewById(id);
      if (settingItemClear == null) {
        break missingId;
      }

      id = R.id.setting_item_debug;
      // Assigning to an ItemSwitch variable casts the result, so a row of a different class under
      // this id throws ClassCastException instead of reaching the break.
      ItemSwitch settingItemDebug = rootView.findViewById(id);
      if (settingItemDebug == null) {
        break missingId;
      }

      id = R.id.setting_item_permission;
      ItemView settingItemPermission = rootView.findViewById(id);
      if (settingItemPermission == null) {
        break missingId;
      }

      id = R.id.setting_item_privacy;
      ItemView settingItemPrivacy = rootView.findViewById(id);
      if (settingItemPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_item_profile;
      ItemView settingItemProfile = rootView.findViewById(id);
      if (settingItemProfile == null) {
        break missingId;
      }

      id = R.id.setting_item_protocol;
      ItemView settingItemProtocol = rootView.findViewById(id);
      if (settingItemProtocol == null) {
        break missingId;
      }

      id = R.id.setting_item_theme;
      ItemView settingItemTheme = rootView.findViewById(id);
      if (settingItemTheme == null) {
        break missingId;
      }

      // Reached only when all eight rows were found.
      return new ActivitySettingBinding((LinearLayout) rootView, settingItemAbout,
          settingItemClear, settingItemDebug, settingItemPermission, settingItemPrivacy,
          settingItemProfile, settingItemProtocol, settingItemTheme);
    }
    // For example, if only setting_item_theme were missing, the seven earlier lookups succeed and
    // the message names setting_item_theme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
