/*
 * Binds item_hot_live: a LinearLayout root with a title text, a tvActionRight text and a
 * RecyclerView rcvVideoList. inflate creates the tree and passes it to bind, which looks up the
 * three children by id and either returns a binding or throws, naming the first absent view.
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

public final class ItemHotLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvVideoList;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvTitle;

  private ItemHotLiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvVideoList,
      @NonNull TextView tvActionRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvVideoList = rcvVideoList;
    this.tvActionRight = tvActionRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the binding wraps the item root. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search covers the whole subtree below the root. A duplicate id in nested content would
    // return whichever match findViewById reaches first.
    missingId: {
      id = R.id.rcv_video_list;
      RecyclerView rcvVideoList = rootView.findViewById(id);
      if (rcvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = rootView.findViewById(id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type makes bind throw
      // ClassCastException.
      return new ItemHotLiveBinding((LinearLayout) rootView, rcvVideoList, tvActionRight, tvTitle);
    }
    // id still names the lookup that failed, so the exception names that view rather than the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
