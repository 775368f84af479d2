/*
 * Wraps the item_game_information_comment_empty layout, whose root is a TextView exposed only
 * through getRoot(); the binding has no child fields. inflate creates the layout and passes it to
 * bind, which rejects null and casts.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemGameInformationCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGameInformationCommentEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_information_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationCommentEmptyBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because casting null succeeds in Java, which would
    // otherwise let a null root through; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemGameInformationCommentEmptyBinding((TextView) rootView);
  }
}
