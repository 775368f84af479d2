/*
 * Wraps the choose line item layout, a LinearLayout root with one text view, and hands that view
 * out as zqRateTextview. inflate builds the item and bind resolves the view, throwing if the id is
 * not in the tree.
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

public final class ChooseLineViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zqRateTextview;

  private ChooseLineViewItemBinding(@NonNull LinearLayout rootView,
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
  public static ChooseLineViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLineViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached later, and only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.choose_line_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLineViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zq_rate_textview;
      TextView zqRateTextview = rootView.findViewById(id);
      if (zqRateTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ChooseLineViewItemBinding((LinearLayout) rootView, zqRateTextview);
    }
    // With one lookup, a failure always names zq_rate_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
