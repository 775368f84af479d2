/*
 * Binds item_home_task, whose root is a ConstraintLayout holding a logo image, a button container,
 * and state, description and title texts. inflate builds the tree and passes it to bind. bind
 * looks up the five children by id and either returns a binding holding all of them or throws for
 * the first one absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemHomeTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrescoImage fiLogo;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTaskBinding(@NonNull ConstraintLayout rootView, @NonNull FrescoImage fiLogo,
      @NonNull LinearLayout llBtn, @NonNull TextView tvState, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fiLogo = fiLogo;
    this.llBtn = llBtn;
    this.tvState = tvState;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use its API on the item root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so the returned binding always wraps the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_home_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every child is searched from the root through the whole subtree, so nesting changes in the
    // XML do not affect bind as long as ids stay unique.
    missingId: {
      id = R.id.fi_logo;
      FrescoImage fiLogo = rootView.findViewById(id);
      if (fiLogo == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type makes bind throw ClassCastException, not the NullPointerException
      // used for missing children.
      return new ItemHomeTaskBinding((ConstraintLayout) rootView, fiLogo, llBtn, tvState,
          tvTaskDesc, tvTitle);
    }
    // Reports the resource name instead of the raw int, so the failing view can be identified; for
    // example, a missing ll_btn gives a message ending in "id/ll_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
