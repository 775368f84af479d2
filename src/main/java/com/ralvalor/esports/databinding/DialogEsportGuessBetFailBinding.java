/*
 * Binds the tv_hint and tv_submit text views of the dialog_esport_guess_bet_fail layout, which has
 * a LinearLayout root. The fields, root type and lookup order match the guess-bean dialog binding;
 * only the inflated layout differs. Because bind checks only ids and the root type, it also
 * accepts a root inflated from any other layout with the same ids and root type.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

/**
 * 投注失败弹窗
 */
public final class DialogEsportGuessBetFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  private DialogEsportGuessBetFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsportGuessBetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEsportGuessBetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is handled by addView below.
    View root = inflater.inflate(R.layout.dialog_esport_guess_bet_fail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsportGuessBetFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_hint;
      // A lookup returns null when no view with this id exists under rootView, which sends control
      // to the throw after the block.
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogEsportGuessBetFailBinding((LinearLayout) rootView, tvHint, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
