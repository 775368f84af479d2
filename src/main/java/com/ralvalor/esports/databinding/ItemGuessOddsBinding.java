/*
 * Holds direct references to the views of the item_guess_odds layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind,
 * or bind can be called on a tree inflated elsewhere; bind resolves each required child by id and
 * throws if any is absent. All references are fixed at construction. rlTeam is the root
 * LinearLayout itself rather than a looked-up child, so it and getRoot return the same object.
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

import com.ralvalor.esports.R;

public final class ItemGuessOddsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout rlTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdds;

  /**
   * Private, so instances only come from bind, after every argument has been checked for null.
   */
  private ItemGuessOddsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLock, @NonNull ImageView ivResult, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout rlTeam, @NonNull TextView tvName, @NonNull TextView tvOdds) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLock = ivLock;
    this.ivResult = ivResult;
    this.llLeft = llLeft;
    this.rlTeam = rlTeam;
    this.tvName = tvName;
    this.tvOdds = tvOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, while attaching is
    // left to the explicit addView below, so the binding always wraps the item root. With
    // attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_guess_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessOddsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Checks run in the order written and stop at the first gap.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout rlTeam = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      return new ItemGuessOddsBinding((LinearLayout) rootView, ivArrow, ivLock, ivResult, llLeft,
          rlTeam, tvName, tvOdds);
    }
    // Converts the failing id to its full resource name; for example, a missing tv_odds yields a
    // message ending in "id/tv_odds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
