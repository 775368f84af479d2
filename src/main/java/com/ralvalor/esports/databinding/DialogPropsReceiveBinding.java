/*
 * Binds layout dialog_props_receive, a LinearLayout holding a close image, a RecyclerView and a
 * TextView, to typed fields. inflate creates the tree and calls bind. bind resolves each id by
 * findViewById and throws with the resource name of the first one missing. It only collects
 * references and sets no listeners, adapters or text.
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

import com.ralvalor.esports.R;

public final class DialogPropsReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind sets neither an adapter nor a layout manager here. The caller must supply both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rcvProps;

  @NonNull
  public final TextView tvGoBag;

  private DialogPropsReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rcvProps, @NonNull TextView tvGoBag) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rcvProps = rcvProps;
    this.tvGoBag = tvGoBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_props_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookup order iv_close, rcv_props, tv_go_bag decides which id the exception reports when
    // several are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv_props;
      RecyclerView rcvProps = rootView.findViewById(id);
      if (rcvProps == null) {
        break missingId;
      }

      id = R.id.tv_go_bag;
      TextView tvGoBag = rootView.findViewById(id);
      if (tvGoBag == null) {
        break missingId;
      }

      return new DialogPropsReceiveBinding((LinearLayout) rootView, ivClose, rcvProps, tvGoBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
