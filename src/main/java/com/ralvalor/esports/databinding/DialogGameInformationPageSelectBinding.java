/*
 * Binds the close icon and the RecyclerView of the dialog_game_information_page_select layout,
 * under a LinearLayout root, to final fields. inflate creates the tree and calls bind, which finds
 * iv_close and then rcv_page_indexes. If either is absent, bind throws with the missing view's
 * resource name. Nothing in this class sets an adapter or layout manager on the RecyclerView.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

/**
 * 资讯详情-分页页码选择弹窗
 */
public final class DialogGameInformationPageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed RecyclerView, so the view with this id must be a RecyclerView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rcvPageIndexes;

  private DialogGameInformationPageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rcvPageIndexes) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvPageIndexes = rcvPageIndexes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameInformationPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameInformationPageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is this layout's root.
    View root = inflater.inflate(R.layout.dialog_game_information_page_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameInformationPageSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_page_indexes;
      RecyclerView rcvPageIndexes = rootView.findViewById(id);
      if (rcvPageIndexes == null) {
        break missingId;
      }

      // Reached only when both views were found; rootView must be a LinearLayout.
      return new DialogGameInformationPageSelectBinding((LinearLayout) rootView, ivClose,
          rcvPageIndexes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
