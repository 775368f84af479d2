/*
 * Binds a ViewStub and two text views of the dialog_fushi_limit layout under a LinearLayout root.
 * inflate creates the tree, and bind looks up vs_button, zq_alert_dialog_text and
 * zq_alert_dialog_title in that order, throwing with the first missing one's resource name. The
 * stub is held as is; nothing here inflates it.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogFushiLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field keeps pointing at
   * the stub, not at the view that replaced it; the inflated view is the one the stub's inflate
   * call returns.
   */
  @NonNull
  public final ViewStub vsButton;

  @NonNull
  public final TextView zqAlertDialogText;

  @NonNull
  public final TextView zqAlertDialogTitle;

  private DialogFushiLimitBinding(@NonNull LinearLayout rootView, @NonNull ViewStub vsButton,
      @NonNull TextView zqAlertDialogText, @NonNull TextView zqAlertDialogTitle) {
    this.rootView = rootView;
    this.vsButton = vsButton;
    this.zqAlertDialogText = zqAlertDialogText;
    this.zqAlertDialogTitle = zqAlertDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFushiLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFushiLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that bind receives this layout's root.
    View root = inflater.inflate(R.layout.dialog_fushi_limit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFushiLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vs_button;
      // bind has to run before the stub is inflated: after that, the stub is gone from the tree
      // and this lookup returns null unless the inflated view reuses the vs_button id.
      ViewStub vsButton = rootView.findViewById(id);
      if (vsButton == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_text;
      TextView zqAlertDialogText = rootView.findViewById(id);
      if (zqAlertDialogText == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_title;
      TextView zqAlertDialogTitle = rootView.findViewById(id);
      if (zqAlertDialogTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new DialogFushiLimitBinding((LinearLayout) rootView, vsButton, zqAlertDialogText,
          zqAlertDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
