/*
 * Exposes only the FrameLayout root of the zq_feedback_add_item layout; no children are looked up,
 * so binding cannot fail on a missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ZqFeedbackAddItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ZqFeedbackAddItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attaching is left to addView, which requires a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zq_feedback_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackAddItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZqFeedbackAddItemBinding((FrameLayout) rootView);
  }
}
