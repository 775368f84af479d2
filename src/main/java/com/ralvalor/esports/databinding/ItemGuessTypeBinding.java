/*
 * Binds the item_guess_type layout: a LinearLayout root holding a heading text and a nested
 * RecyclerView for odds rows. Inflation hands the new tree to bind, which looks up both children
 * by id and fails fast if either is absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemGuessTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final TextView tvGuessName;

  private ItemGuessTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOdds,
      @NonNull TextView tvGuessName) {
    this.rootView = rootView;
    this.rvOdds = rvOdds;
    this.tvGuessName = tvGuessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. attachToParent only triggers the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guess_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_odds is checked before tv_guess_name, so if both are missing the exception names rv_odds.
    missingId: {
      id = R.id.rv_odds;
      RecyclerView rvOdds = rootView.findViewById(id);
      if (rvOdds == null) {
        break missingId;
      }

      id = R.id.tv_guess_name;
      TextView tvGuessName = rootView.findViewById(id);
      if (tvGuessName == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemGuessTypeBinding((LinearLayout) rootView, rvOdds, tvGuessName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
