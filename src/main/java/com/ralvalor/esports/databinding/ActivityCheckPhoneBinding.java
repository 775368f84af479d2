/*
 * Holds the eight required views of the activity_check_phone layout under a LinearLayout root: a
 * back ImageView, a confirm Button, a CodeEditLayout, four TextViews and a RelativeLayout
 * navigation bar. inflate always ends in bind, which resolves the children in a fixed order and
 * either builds the binding or throws naming the first missing ID. The public fields are final and
 * set once in the private constructor. A binding therefore keeps pointing at the views it was
 * built with, even if the tree changes later.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

/**
 * Implements ViewBinding, so getRoot gives code that works with any binding the root of this
 * layout.
 */
public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkPhoneBack;

  @NonNull
  public final Button checkPhoneBtn;

  @NonNull
  public final CodeEditLayout checkPhoneCodeEditLayout;

  @NonNull
  public final TextView checkPhonePhonenum;

  @NonNull
  public final TextView checkPhonePhonenumLabel;

  @NonNull
  public final TextView checkPhoneTip;

  @NonNull
  public final TextView checkPhoneTitle;

  /**
   * The same navigation_bar ID appears in other layouts; findViewById searches only under the root
   * passed to bind, so this field always refers to this tree's copy.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkPhoneBack, @NonNull Button checkPhoneBtn,
      @NonNull CodeEditLayout checkPhoneCodeEditLayout, @NonNull TextView checkPhonePhonenum,
      @NonNull TextView checkPhonePhonenumLabel, @NonNull TextView checkPhoneTip,
      @NonNull TextView checkPhoneTitle, @NonNull RelativeLayout navigationBar) {
    this.rootView = rootView;
    this.checkPhoneBack = checkPhoneBack;
    this.checkPhoneBtn = checkPhoneBtn;
    this.checkPhoneCodeEditLayout = checkPhoneCodeEditLayout;
    this.checkPhonePhonenum = checkPhonePhonenum;
    this.checkPhonePhonenumLabel = checkPhonePhonenumLabel;
    this.checkPhoneTip = checkPhoneTip;
    this.checkPhoneTitle = checkPhoneTitle;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; addView below does the attaching and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Keeps the ID being tried; it must be reassigned before every lookup, or a failure would
    // report the previous view's name.
    int id;
    // The label lets any failed check jump straight to the shared error path without nested ifs or
    // a flag.
    missingId: {
      id = R.id.check_phone_back;
      ImageView checkPhoneBack = rootView.findViewById(id);
      if (checkPhoneBack == null) {
        break missingId;
      }

      id = R.id.check_phone_btn;
      Button checkPhoneBtn = rootView.findViewById(id);
      if (checkPhoneBtn == null) {
        break missingId;
      }

      id = R.id.check_phone_code_edit_layout;
      CodeEditLayout checkPhoneCodeEditLayout = rootView.findViewById(id);
      if (checkPhoneCodeEditLayout == null) {
        break missingId;
      }

      // check_phone_phonenum and check_phone_phonenum_label are distinct IDs bound to separate
      // TextViews, so both must exist in the layout.
      id = R.id.check_phone_phonenum;
      TextView checkPhonePhonenum = rootView.findViewById(id);
      if (checkPhonePhonenum == null) {
        break missingId;
      }

      id = R.id.check_phone_phonenum_label;
      TextView checkPhonePhonenumLabel = rootView.findViewById(id);
      if (checkPhonePhonenumLabel == null) {
        break missingId;
      }

      id = R.id.check_phone_tip;
      TextView checkPhoneTip = rootView.findViewById(id);
      if (checkPhoneTip == null) {
        break missingId;
      }

      id = R.id.check_phone_title;
      TextView checkPhoneTitle = rootView.findViewById(id);
      if (checkPhoneTitle == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share the TextView type and a swap would still compile.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, checkPhoneBack, checkPhoneBtn,
          checkPhoneCodeEditLayout, checkPhonePhonenum, checkPhonePhonenumLabel, checkPhoneTip,
          checkPhoneTitle, navigationBar);
    }
    // If check_phone_tip is absent but the five views before it are present, id is
    // R.id.check_phone_tip here, check_phone_title and navigation_bar are never looked up, and the
    // message ends with id/check_phone_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
