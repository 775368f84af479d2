/*
 * Wraps the code entry layout, a LinearLayout root holding a SuperEditText, a label, an underline,
 * a ToggleButton and a send text view, all kept as final fields. inflate builds the tree, and bind
 * resolves the five children in a fixed order, stopping at the first absent one. A binding exists
 * only when all five are found, and the fields never change after construction.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.SuperEditText;

public final class CodeEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperEditText codeEdit;

  @NonNull
  public final TextView codeEditAreaLabel;

  /**
   * Typed as a plain View, so the underline may be any view class in the layout.
   */
  @NonNull
  public final View codeUnderline;

  @NonNull
  public final ToggleButton passwordSwitchBtn;

  @NonNull
  public final TextView sendCodeBtn;

  private CodeEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull SuperEditText codeEdit,
      @NonNull TextView codeEditAreaLabel, @NonNull View codeUnderline,
      @NonNull ToggleButton passwordSwitchBtn, @NonNull TextView sendCodeBtn) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeEditAreaLabel = codeEditAreaLabel;
    this.codeUnderline = codeUnderline;
    this.passwordSwitchBtn = passwordSwitchBtn;
    this.sendCodeBtn = sendCodeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields matching layout params. The view is
    // then added only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.code_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code_edit;
      SuperEditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_edit_area_label;
      TextView codeEditAreaLabel = rootView.findViewById(id);
      if (codeEditAreaLabel == null) {
        break missingId;
      }

      // The assignment to a plain View accepts any view found with this id, so this step fails
      // only if the id is missing.
      id = R.id.code_underline;
      View codeUnderline = rootView.findViewById(id);
      if (codeUnderline == null) {
        break missingId;
      }

      id = R.id.password_switch_btn;
      // A view found under this id that is not a ToggleButton causes a ClassCastException at this
      // assignment rather than the missing-view error.
      ToggleButton passwordSwitchBtn = rootView.findViewById(id);
      if (passwordSwitchBtn == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CodeEditLayoutBinding((LinearLayout) rootView, codeEdit, codeEditAreaLabel,
          codeUnderline, passwordSwitchBtn, sendCodeBtn);
    }
    // The lookups run in a fixed order, so if code_edit exists but code_edit_area_label does not,
    // the message names the label, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
