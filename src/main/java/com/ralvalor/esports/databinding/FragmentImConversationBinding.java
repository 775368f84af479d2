/*
 * Turns the fragment_im_conversation layout into a typed holder for two of its views. inflate
 * builds the view tree, and bind looks up plrView and rcvConversationList in that tree. The
 * private constructor then stores them with the RelativeLayout root. Instances come only from
 * bind, so every field of an existing binding holds a view found in that tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public final class FragmentImConversationBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullRefreshLayout plrView;

  @NonNull
  public final RecyclerView rcvConversationList;

  private FragmentImConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull PullRefreshLayout plrView, @NonNull RecyclerView rcvConversationList) {
    this.rootView = rootView;
    this.plrView = plrView;
    this.rcvConversationList = rcvConversationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root without parent-derived layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params.
    // The root is added by hand below, and only when asked. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImConversationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.plr_view;
      PullRefreshLayout plrView = rootView.findViewById(id);
      if (plrView == null) {
        break missingId;
      }

      id = R.id.rcv_conversation_list;
      RecyclerView rcvConversationList = rootView.findViewById(id);
      if (rcvConversationList == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // both lookups succeeded.
      return new FragmentImConversationBinding((RelativeLayout) rootView, plrView,
          rcvConversationList);
    }
    // getResourceName expands the int id into its package:type/entry name. If
    // rcv_conversation_list alone is absent, the message ends in id/rcv_conversation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
