/*
 * Binds item_conversation_list_header, whose LinearLayout root contains two sub-layouts. Instead
 * of plain views it exposes ItemQiniangMsgBinding and ItemSystemMsgBinding. Each is built by
 * passing the found child view to that class's own bind, so the header's inner views are reached
 * through the nested holders' fields.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemConversationListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemQiniangMsgBinding itemQiniangMsg;

  @NonNull
  public final ItemSystemMsgBinding itemSystemMsg;

  private ItemConversationListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemQiniangMsgBinding itemQiniangMsg, @NonNull ItemSystemMsgBinding itemSystemMsg) {
    this.rootView = rootView;
    this.itemQiniangMsg = itemQiniangMsg;
    this.itemSystemMsg = itemSystemMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attaching is done by addView. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_qiniang_msg;
      // The found view is the root of a sub-layout. It is typed as View because it is only passed
      // on to the nested bind.
      View itemQiniangMsg = rootView.findViewById(id);
      if (itemQiniangMsg == null) {
        break missingId;
      }
      // The nested bind runs before item_system_msg is looked up. If it throws for one of its own
      // children, that error surfaces first instead of this method's.
      ItemQiniangMsgBinding binditemQiniangMsg = ItemQiniangMsgBinding.bind(itemQiniangMsg);

      id = R.id.item_system_msg;
      View itemSystemMsg = rootView.findViewById(id);
      if (itemSystemMsg == null) {
        break missingId;
      }
      // Same pattern for the second sub-layout. Its root must be found before its nested bind
      // runs.
      ItemSystemMsgBinding binditemSystemMsg = ItemSystemMsgBinding.bind(itemSystemMsg);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemConversationListHeaderBinding((LinearLayout) rootView, binditemQiniangMsg,
          binditemSystemMsg);
    }
    // Reached only when the item_qiniang_msg or item_system_msg view itself is not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
