/*
 * Binds the item_guess_list layout, a LinearLayout root with five required children: bannerCard,
 * ivExpand, the rvGuessType list, tvTitle and viewDivider. inflate creates the tree and calls
 * bind, which looks the children up in that order, throws naming the first id not found, and
 * otherwise builds the binding through the private constructor. All five public fields are final
 * and non-null once bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class ItemGuessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZQCardView, so the lookup in bind only succeeds if the view with id banner_card is of
   * that class; any other class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Returned as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGuessType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemGuessListBinding(@NonNull LinearLayout rootView, @NonNull ZQCardView bannerCard,
      @NonNull ImageView ivExpand, @NonNull RecyclerView rvGuessType, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.ivExpand = ivExpand;
    this.rvGuessType = rvGuessType;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guess_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if tv_title and view_divider are both absent, the first three lookups succeed,
    // id becomes R.id.tv_title, the break fires, and only tv_title is named in the exception.
    missingId: {
      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_guess_type;
      RecyclerView rvGuessType = rootView.findViewById(id);
      if (rvGuessType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all five children were found.
      return new ItemGuessListBinding((LinearLayout) rootView, bannerCard, ivExpand, rvGuessType,
          tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
