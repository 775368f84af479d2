/*
 * Binds dialog_base_bottom, a LinearLayout holding a RecyclerView and a cancel TextView, to typed
 * final fields. inflate builds the tree and delegates to bind, which looks up both children and
 * throws if either is absent, so a returned binding never holds a null view.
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

public final class DialogBaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFunc;

  @NonNull
  public final TextView tvCancel;

  private DialogBaseBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvFunc,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcvFunc = rcvFunc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself, which bind needs; the
    // parent only supplies layout params unless addView attaches it below.
    View root = inflater.inflate(R.layout.dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // rcv_func is checked first, so when both children are missing the message names rcv_func;
    // tv_cancel is reported only when the list was found.
    missingId: {
      id = R.id.rcv_func;
      RecyclerView rcvFunc = rootView.findViewById(id);
      if (rcvFunc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogBaseBottomBinding((LinearLayout) rootView, rcvFunc, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
