/*
 * Binds the item_game_information_page_select layout: a FrameLayout root holding one required
 * TextView, tvPageIndex. inflate builds the tree from the layout and hands the root to bind, which
 * looks up tvPageIndex, throws naming its id if it is absent, and otherwise casts the root to
 * FrameLayout and wraps both.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemGameInformationPageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPageIndex;

  private ItemGameInformationPageSelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPageIndex) {
    this.rootView = rootView;
    this.tvPageIndex = tvPageIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams; attaching is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_information_page_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationPageSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, any break here means tv_page_index was not found, and id already holds
    // that value for the message.
    missingId: {
      id = R.id.tv_page_index;
      TextView tvPageIndex = rootView.findViewById(id);
      if (tvPageIndex == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when the child was found.
      return new ItemGameInformationPageSelectBinding((FrameLayout) rootView, tvPageIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
