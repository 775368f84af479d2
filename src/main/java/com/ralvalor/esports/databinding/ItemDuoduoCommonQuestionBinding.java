/*
 * Binds item_duoduo_common_question, whose root is a single TextView with no child views to look
 * up. bind therefore only null-checks and casts the root, and getRoot returns that same TextView.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

import java.util.Objects;

public final class ItemDuoduoCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDuoduoCommonQuestionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuoduoCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so XML layout params on the TextView root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuoduoCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_duoduo_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuoduoCommonQuestionBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message "rootView", before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup happens here. The cast throws ClassCastException if the given view is not a
    // TextView.
    return new ItemDuoduoCommonQuestionBinding((TextView) rootView);
  }
}
