/*
 * Binds zq_alert_dialog_view: a ScrollView root holding title, text and tip TextViews, an
 * EditText, a LinearLayout, a close ImageView and a ViewStub. The inflate overloads create the
 * tree and pass its root to bind, which looks up all seven children by id and throws on the first
 * one missing. The vsButton field keeps the stub itself rather than any view it later inflates.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ZqAlertDialogViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView icClose;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so this reference stays on the
   * stub and does not reach the inflated content.
   */
  @NonNull
  public final ViewStub vsButton;

  @NonNull
  public final TextView zqAlertDialogText;

  @NonNull
  public final TextView zqAlertDialogTip;

  @NonNull
  public final TextView zqAlertDialogTitle;

  private ZqAlertDialogViewBinding(@NonNull ScrollView rootView, @NonNull EditText edit,
      @NonNull LinearLayout editLayout, @NonNull ImageView icClose, @NonNull ViewStub vsButton,
      @NonNull TextView zqAlertDialogText, @NonNull TextView zqAlertDialogTip,
      @NonNull TextView zqAlertDialogTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.editLayout = editLayout;
    this.icClose = icClose;
    this.vsButton = vsButton;
    this.zqAlertDialogText = zqAlertDialogText;
    this.zqAlertDialogTip = zqAlertDialogTip;
    this.zqAlertDialogTitle = zqAlertDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqAlertDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The addView that follows attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zq_alert_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqAlertDialogViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run edit, edit_layout, ic_close, vs_button, then the three TextViews. If, for
    // example, ic_close is absent, id is R.id.ic_close at the break, and the last four ids are
    // never searched.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      // This finds the stub only while it is uninflated. After inflation the stub is gone from the
      // tree, so bind fails at this lookup.
      id = R.id.vs_button;
      ViewStub vsButton = rootView.findViewById(id);
      if (vsButton == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_text;
      TextView zqAlertDialogText = rootView.findViewById(id);
      if (zqAlertDialogText == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_tip;
      TextView zqAlertDialogTip = rootView.findViewById(id);
      if (zqAlertDialogTip == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_title;
      TextView zqAlertDialogTitle = rootView.findViewById(id);
      if (zqAlertDialogTitle == null) {
        break missingId;
      }

      return new ZqAlertDialogViewBinding((ScrollView) rootView, edit, editLayout, icClose,
          vsButton, zqAlertDialogText, zqAlertDialogTip, zqAlertDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
