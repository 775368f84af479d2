/*
 * Wraps layout_tost_with_image, whose root is a single TextView. tvMessage and the root field both
 * point at that same object, so text set through either shows in the one view.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class LayoutTostWithImageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutTostWithImageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTostWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTostWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tost_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTostWithImageBinding bind(@NonNull View rootView) {
    // This check is needed because the casts below accept null. A root that is not a TextView
    // throws ClassCastException at the first cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here: the message view is the root itself, so there is no
    // missing-id case.
    TextView tvMessage = (TextView) rootView;

    return new LayoutTostWithImageBinding((TextView) rootView, tvMessage);
  }
}
