/*
 * Binds item_chat_message, a RelativeLayout root with two ViewStubs and two TextViews. inflate
 * produces the tree and bind resolves all four children, stubs first and then the texts, before
 * building the holder. The stub fields hold the ViewStub objects found at bind time. Once a
 * ViewStub inflates, it is removed from the hierarchy, but the field still points at the stub and
 * not at the view that replaced it.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub stubLayoutLeft;

  @NonNull
  public final ViewStub stubLayoutRight;

  @NonNull
  public final TextView tvLocalMessage;

  @NonNull
  public final TextView tvMsgTime;

  private ItemChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub stubLayoutLeft, @NonNull ViewStub stubLayoutRight,
      @NonNull TextView tvLocalMessage, @NonNull TextView tvMsgTime) {
    this.rootView = rootView;
    this.stubLayoutLeft = stubLayoutLeft;
    this.stubLayoutRight = stubLayoutRight;
    this.tvLocalMessage = tvLocalMessage;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by LayoutInflater, so root is always the layout's
    // RelativeLayout even when attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // bind needs the stubs still in place: after a stub inflates it leaves the tree, and a later
    // lookup of its id could fail here. id tracks the view currently being looked up, so a break
    // reports that one.
    missingId: {
      id = R.id.stub_layout_left;
      ViewStub stubLayoutLeft = rootView.findViewById(id);
      if (stubLayoutLeft == null) {
        break missingId;
      }

      id = R.id.stub_layout_right;
      ViewStub stubLayoutRight = rootView.findViewById(id);
      if (stubLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_local_message;
      TextView tvLocalMessage = rootView.findViewById(id);
      if (tvLocalMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemChatMessageBinding((RelativeLayout) rootView, stubLayoutLeft, stubLayoutRight,
          tvLocalMessage, tvMsgTime);
    }
    // Reached only by a break, and id still holds the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
