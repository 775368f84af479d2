/*
 * Binds the item_guess_header layout: a LinearLayout root and one required TextView,
 * tvGuessHeader. bind finds that child, throws with its resource name when it is absent, and
 * otherwise wraps root and child; inflate builds the tree from the layout and delegates to bind.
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

public final class ItemGuessHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuessHeader;

  private ItemGuessHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuessHeader) {
    this.rootView = rootView;
    this.tvGuessHeader = tvGuessHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes null and false, leaving the root detached and without
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guess_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_guess_header;
      TextView tvGuessHeader = rootView.findViewById(id);
      if (tvGuessHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new ItemGuessHeaderBinding((LinearLayout) rootView, tvGuessHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
