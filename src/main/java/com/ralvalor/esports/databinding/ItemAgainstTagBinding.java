/*
 * Wraps the item_against_tag layout, whose root is a single TextView. There are no children to
 * look up, so bind only checks for null and casts the root.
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

public final class ItemAgainstTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAgainstTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgainstTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgainstTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself; attaching happens only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_against_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgainstTagBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemAgainstTagBinding((TextView) rootView);
  }
}
