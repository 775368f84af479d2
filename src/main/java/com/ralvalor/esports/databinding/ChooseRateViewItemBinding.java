/*
 * Wraps the choose rate item layout, a LinearLayout root with one text view found under the id
 * zq_rate_textview. That is the same id the line item layout uses, but it is resolved in a
 * different layout file. inflate builds the item and bind checks the view is present.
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

public final class ChooseRateViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zqRateTextview;

  private ChooseRateViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zqRateTextview) {
    this.rootView = rootView;
    this.zqRateTextview = zqRateTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseRateViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseRateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.choose_rate_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseRateViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zq_rate_textview;
      TextView zqRateTextview = rootView.findViewById(id);
      if (zqRateTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChooseRateViewItemBinding((LinearLayout) rootView, zqRateTextview);
    }
    // Only one lookup exists, so every failure reports zq_rate_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
