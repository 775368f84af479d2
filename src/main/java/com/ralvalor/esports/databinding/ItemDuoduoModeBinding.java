/*
 * Inflates or wraps the item_duoduo_mode layout and looks up its four views once by id. It keeps
 * them in final fields, so later code does not search again. bind() is the single path through
 * which inflate() also builds the object.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

/**
 * Binding for item_duoduo_mode, the mode card that activity_duoduo_select_mode includes four
 * times: picture, name and two hint lines.
 */
public final class ItemDuoduoModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivModeImg;

  @NonNull
  public final TextView tvModeHint1;

  @NonNull
  public final TextView tvModeHint2;

  @NonNull
  public final TextView tvModeName;

  private ItemDuoduoModeBinding(@NonNull CardView rootView, @NonNull ImageView ivModeImg,
      @NonNull TextView tvModeHint1, @NonNull TextView tvModeHint2, @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.ivModeImg = ivModeImg;
    this.tvModeHint1 = tvModeHint1;
    this.tvModeHint2 = tvModeHint2;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuoduoModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuoduoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand only when asked. This way the
    // parent's layout params still apply and bind() always receives the item's own root.
    View root = inflater.inflate(R.layout.item_duoduo_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuoduoModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup. The first view that is not found breaks out, and
    // the error names that exact resource.
    missingId: {
      id = R.id.iv_mode_img;
      ImageView ivModeImg = rootView.findViewById(id);
      if (ivModeImg == null) {
        break missingId;
      }

      id = R.id.tv_mode_hint1;
      TextView tvModeHint1 = rootView.findViewById(id);
      if (tvModeHint1 == null) {
        break missingId;
      }

      id = R.id.tv_mode_hint2;
      TextView tvModeHint2 = rootView.findViewById(id);
      if (tvModeHint2 == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = rootView.findViewById(id);
      if (tvModeName == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be a CardView or this
      // throws ClassCastException.
      return new ItemDuoduoModeBinding((CardView) rootView, ivModeImg, tvModeHint1, tvModeHint2,
          tvModeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing view's resource name, rather than returning a binding that holds
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
