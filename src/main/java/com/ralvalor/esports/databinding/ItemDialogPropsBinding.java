/*
 * Binds item_dialog_props, a LinearLayout root with a FrescoImage and two TextViews. inflate
 * builds the tree and passes its root to bind. bind resolves the image, then the count, then the
 * name, and returns a holder only when all three exist, otherwise it throws naming the first
 * missing id.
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

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemDialogPropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiPropsImg;

  @NonNull
  public final TextView tvPropsCount;

  @NonNull
  public final TextView tvPropsName;

  private ItemDialogPropsBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiPropsImg, @NonNull TextView tvPropsCount,
      @NonNull TextView tvPropsName) {
    this.rootView = rootView;
    this.fiPropsImg = fiPropsImg;
    this.tvPropsCount = tvPropsCount;
    this.tvPropsName = tvPropsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root has no parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent is used only for layout
    // params unless addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPropsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the throw, with id still set to the failed
    // view's id.
    missingId: {
      id = R.id.fi_props_img;
      FrescoImage fiPropsImg = rootView.findViewById(id);
      if (fiPropsImg == null) {
        break missingId;
      }

      id = R.id.tv_props_count;
      // findViewById is generic in its return type, so the TextView assignment needs no explicit
      // cast.
      TextView tvPropsCount = rootView.findViewById(id);
      if (tvPropsCount == null) {
        break missingId;
      }

      id = R.id.tv_props_name;
      TextView tvPropsName = rootView.findViewById(id);
      if (tvPropsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDialogPropsBinding((LinearLayout) rootView, fiPropsImg, tvPropsCount,
          tvPropsName);
    }
    // getResourceName converts the id so the exception text shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
