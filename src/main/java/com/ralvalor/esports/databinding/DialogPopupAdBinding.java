/*
 * Binds layout dialog_popup_ad. It exposes one ImageButton found by id, plus the top LinearLayout,
 * which is offered twice: as the root and as llContainer. inflate builds the tree and calls bind,
 * and bind needs only ib_close to be present.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogPopupAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Same object that getRoot returns. bind fills it by casting rootView, not by an id lookup, so
   * views added here go straight into the dialog's top layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  private DialogPopupAdBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      // No null check is needed because the value comes from a cast. A top view of another type
      // throws ClassCastException, not the missing-id exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new DialogPopupAdBinding((LinearLayout) rootView, ibClose, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
