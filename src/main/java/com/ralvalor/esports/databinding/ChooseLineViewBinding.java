/*
 * Wraps the choose line layout, a LinearLayout root holding two AmazingGridview instances, one for
 * lines and one for rates. inflate builds the tree and hands it to bind, which finds both grids by
 * id and fails fast if either is absent. After construction the binding only holds these
 * references.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.AmazingGridview;

public final class ChooseLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmazingGridview chooseLineGridview;

  @NonNull
  public final AmazingGridview chooseRateGridview;

  private ChooseLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull AmazingGridview chooseLineGridview, @NonNull AmazingGridview chooseRateGridview) {
    this.rootView = rootView;
    this.chooseLineGridview = chooseLineGridview;
    this.chooseRateGridview = chooseRateGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to the parent afterwards
    // only when the flag is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choose_line_gridview;
      AmazingGridview chooseLineGridview = rootView.findViewById(id);
      if (chooseLineGridview == null) {
        break missingId;
      }

      // Both grids share one type, so only their distinct ids tell them apart. The line grid is
      // checked first, so if both are missing the error names choose_line_gridview.
      id = R.id.choose_rate_gridview;
      AmazingGridview chooseRateGridview = rootView.findViewById(id);
      if (chooseRateGridview == null) {
        break missingId;
      }

      return new ChooseLineViewBinding((LinearLayout) rootView, chooseLineGridview,
          chooseRateGridview);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
