/*
 * Binds the dialog_accept_cocos_game_task layout, a LinearLayout with two buttons, a checkbox, a
 * divider and a view stub, to typed final fields. inflate builds the tree and calls bind. bind
 * checks each child in turn and either builds the binding or throws naming the first one missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogAcceptCocosGameTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbNeverShow;

  @NonNull
  public final View divider;

  /**
   * Keeps the stub object; once ViewStub.inflate() runs, the stub leaves the hierarchy and this
   * reference no longer points at visible content.
   */
  @NonNull
  public final ViewStub vsButton;

  private DialogAcceptCocosGameTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull CheckBox cbNeverShow,
      @NonNull View divider, @NonNull ViewStub vsButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbNeverShow = cbNeverShow;
    this.divider = divider;
    this.vsButton = vsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptCocosGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptCocosGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the new root because attachToParent is false here; addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accept_cocos_game_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptCocosGameTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run from btn_cancel to vs_button; if both buttons are absent, the message names
    // btn_cancel, since each break stops at the first failure.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_never_show;
      CheckBox cbNeverShow = rootView.findViewById(id);
      if (cbNeverShow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vs_button;
      ViewStub vsButton = rootView.findViewById(id);
      if (vsButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException and not with the missing-view message.
      return new DialogAcceptCocosGameTaskBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          cbNeverShow, divider, vsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
