/*
 * Binds the layout_guess_date_select_popupwindow layout, whose root is itself the RecyclerView, so
 * the root and rcvDate are one object and there are no child lookups that could fail.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class LayoutGuessDateSelectPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvDate;

  private LayoutGuessDateSelectPopupwindowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvDate) {
    this.rootView = rootView;
    this.rcvDate = rcvDate;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessDateSelectPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessDateSelectPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guess_date_select_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessDateSelectPopupwindowBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check gives a named
    // NullPointerException before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not a RecyclerView.
    return new LayoutGuessDateSelectPopupwindowBinding((RecyclerView) rootView,
        (RecyclerView) rootView);
  }
}
