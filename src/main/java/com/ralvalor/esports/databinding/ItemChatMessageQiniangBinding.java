/*
 * Binds item_chat_message_qiniang, a LinearLayout root holding a FrescoImage, a nested
 * LinearLayout and four TextViews. Both inflate paths hand the root to bind, which resolves the
 * six children in declaration order. It constructs the holder only when all six are found,
 * otherwise it throws naming the first absent id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemChatMessageQiniangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiMsgImg;

  @NonNull
  public final LinearLayout itemLink;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgMore;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemChatMessageQiniangBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiMsgImg, @NonNull LinearLayout itemLink,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgMore, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.fiMsgImg = fiMsgImg;
    this.itemLink = itemLink;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgMore = tvMsgMore;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageQiniangBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageQiniangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the inflated root as the return value. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_message_qiniang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageQiniangBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id before calling findViewById, so on break the throw below names
    // exactly the id that failed.
    missingId: {
      id = R.id.fi_msg_img;
      FrescoImage fiMsgImg = rootView.findViewById(id);
      if (fiMsgImg == null) {
        break missingId;
      }

      id = R.id.item_link;
      // findViewById searches the root and its descendants, so this finds the item_link view
      // wherever it sits in the tree.
      LinearLayout itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_more;
      TextView tvMsgMore = rootView.findViewById(id);
      if (tvMsgMore == null) {
        break missingId;
      }

      // tv_msg_time is also looked up by ItemChatMessageBinding. Each lookup is scoped to its own
      // root, so the two do not interfere.
      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // All six lookups passed. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemChatMessageQiniangBinding((LinearLayout) rootView, fiMsgImg, itemLink,
          tvMsgContent, tvMsgMore, tvMsgTime, tvMsgTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
