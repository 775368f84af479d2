/*
 * Binds layout dialog_task_all_finished, a LinearLayout holding two TextViews and an ImageView, to
 * typed fields. inflate builds the tree and delegates to bind. bind resolves btn_confirm,
 * iv_top_anim and zq_alert_dialog_text in order. On the first null it throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a new instance.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogTaskAllFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with id btn_confirm satisfies bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivTopAnim;

  @NonNull
  public final TextView zqAlertDialogText;

  private DialogTaskAllFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivTopAnim,
      @NonNull TextView zqAlertDialogText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivTopAnim = ivTopAnim;
    this.zqAlertDialogText = zqAlertDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskAllFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskAllFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the view. The parent only provides
    // layout params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_task_all_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskAllFinishedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // rootView is searched together with its descendants, so an id set on the top view itself
    // would also match here.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_top_anim;
      ImageView ivTopAnim = rootView.findViewById(id);
      if (ivTopAnim == null) {
        break missingId;
      }

      id = R.id.zq_alert_dialog_text;
      TextView zqAlertDialogText = rootView.findViewById(id);
      if (zqAlertDialogText == null) {
        break missingId;
      }

      return new DialogTaskAllFinishedBinding((LinearLayout) rootView, btnConfirm, ivTopAnim,
          zqAlertDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
