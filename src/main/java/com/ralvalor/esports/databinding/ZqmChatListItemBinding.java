/*
 * Wraps the zqm_chat_list_item layout, whose root is also the only bound view: one
 * SimpleDraweeSpanTextView reachable through both getRoot and zqmChatListItemContent. inflate
 * builds the layout and passes its root to bind, which makes no child lookups.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.span.SimpleDraweeSpanTextView;
import com.ralvalor.esports.R;

public final class ZqmChatListItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeSpanTextView rootView;

  @NonNull
  public final SimpleDraweeSpanTextView zqmChatListItemContent;

  private ZqmChatListItemBinding(@NonNull SimpleDraweeSpanTextView rootView,
      @NonNull SimpleDraweeSpanTextView zqmChatListItemContent) {
    this.rootView = rootView;
    this.zqmChatListItemContent = zqmChatListItemContent;
  }

  @Override
  @NonNull
  public SimpleDraweeSpanTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqmChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqmChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zqm_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqmChatListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so a null root is rejected
    // here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself, so both fields always refer to one view; a root of
    // another type fails here with ClassCastException.
    SimpleDraweeSpanTextView zqmChatListItemContent = (SimpleDraweeSpanTextView) rootView;

    return new ZqmChatListItemBinding((SimpleDraweeSpanTextView) rootView, zqmChatListItemContent);
  }
}
