/*
 * Binds esport_guess_detail_item_view_layout, whose root view is itself the RecyclerView. Unlike
 * the ID-checking bindings, bind does no child lookup: it only checks for null and casts the root.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

import java.util.Objects;

public final class EsportGuessDetailItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvEsportGuessItem;

  private EsportGuessDetailItemViewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvEsportGuessItem) {
    this.rootView = rootView;
    this.rcvEsportGuessItem = rcvEsportGuessItem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EsportGuessDetailItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsportGuessDetailItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.esport_guess_detail_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsportGuessDetailItemViewLayoutBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for a null argument, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rcvEsportGuessItem = (RecyclerView) rootView;

    // Both fields end up referring to the same view object.
    return new EsportGuessDetailItemViewLayoutBinding((RecyclerView) rootView, rcvEsportGuessItem);
  }
}
