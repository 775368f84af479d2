/*
 * Binds the four child views of the dialog_duoduo_share layout, a LinearLayout root holding a
 * close icon, a FrescoImage and two text views, to public final fields. inflate creates the view
 * tree and delegates to bind. bind checks iv_close, iv_code_img, tv_game_id and tv_save_img in
 * that order, and the first missing one stops the lookup and is named in a NullPointerException.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class DialogDuoduoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrescoImage ivCodeImg;

  @NonNull
  public final TextView tvGameId;

  @NonNull
  public final TextView tvSaveImg;

  private DialogDuoduoShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrescoImage ivCodeImg, @NonNull TextView tvGameId, @NonNull TextView tvSaveImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCodeImg = ivCodeImg;
    this.tvGameId = tvGameId;
    this.tvSaveImg = tvSaveImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuoduoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuoduoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root, which bind needs;
    // attaching, if requested, happens just after.
    View root = inflater.inflate(R.layout.dialog_duoduo_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuoduoShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_img;
      // The FrescoImage type is checked at this assignment, so a plain ImageView under this id
      // would throw ClassCastException.
      FrescoImage ivCodeImg = rootView.findViewById(id);
      if (ivCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_game_id;
      TextView tvGameId = rootView.findViewById(id);
      if (tvGameId == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; binding any other view type whose children carry the same
      // ids fails on this cast.
      return new DialogDuoduoShareBinding((LinearLayout) rootView, ivClose, ivCodeImg, tvGameId,
          tvSaveImg);
    }
    // Only reached after a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
