/*
 * Binds picturecropper_activity: a RelativeLayout root with an ImageView, a TextView and two plain
 * Views, the top and bottom masks. The inflate overloads create that tree and pass its root to
 * bind, which resolves the four children by id in a fixed order and builds the binding only when
 * all are present. The fields are final, so each binding keeps the views of the one tree it was
 * built from.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class PicturecropperActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so only View methods are reachable without a cast; the same holds for
   * picturecropperTopmask.
   */
  @NonNull
  public final View picturecropperBottommask;

  @NonNull
  public final ImageView picturecropperPicture;

  @NonNull
  public final TextView picturecropperSure;

  @NonNull
  public final View picturecropperTopmask;

  private PicturecropperActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View picturecropperBottommask, @NonNull ImageView picturecropperPicture,
      @NonNull TextView picturecropperSure, @NonNull View picturecropperTopmask) {
    this.rootView = rootView;
    this.picturecropperBottommask = picturecropperBottommask;
    this.picturecropperPicture = picturecropperPicture;
    this.picturecropperSure = picturecropperSure;
    this.picturecropperTopmask = picturecropperTopmask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturecropperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturecropperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach the root. The addView below
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picturecropper_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturecropperActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The order is bottommask, picture, sure, topmask. For example, if only picturecropper_sure is
    // absent, the first two lookups succeed, id is R.id.picturecropper_sure at the break, and
    // topmask is not searched.
    missingId: {
      id = R.id.picturecropper_bottommask;
      View picturecropperBottommask = rootView.findViewById(id);
      if (picturecropperBottommask == null) {
        break missingId;
      }

      id = R.id.picturecropper_picture;
      ImageView picturecropperPicture = rootView.findViewById(id);
      if (picturecropperPicture == null) {
        break missingId;
      }

      id = R.id.picturecropper_sure;
      TextView picturecropperSure = rootView.findViewById(id);
      if (picturecropperSure == null) {
        break missingId;
      }

      id = R.id.picturecropper_topmask;
      View picturecropperTopmask = rootView.findViewById(id);
      if (picturecropperTopmask == null) {
        break missingId;
      }

      return new PicturecropperActivityBinding((RelativeLayout) rootView,
          picturecropperBottommask, picturecropperPicture, picturecropperSure,
          picturecropperTopmask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
