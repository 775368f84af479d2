/*
 * Gives typed, non-null access to the views of the dialog_task_finish_notice layout, which is a
 * LinearLayout root holding three TextViews and an ImageButton. Both inflate overloads end in
 * bind, and bind can also be handed a view inflated elsewhere. bind looks up the four children in
 * a fixed order and either returns the immutable binding or throws for the first ID it cannot
 * find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DialogTaskFinishNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchOther;

  private DialogTaskFinishNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageButton ibClose, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchOther) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
    this.tvWatchOther = tvWatchOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskFinishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskFinishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params and never attaches the view. Attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_finish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskFinishNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        // A missing btn_confirm leaves id at R.id.btn_confirm, so the message below names it and
        // the other three IDs are never looked up.
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_other;
      TextView tvWatchOther = rootView.findViewById(id);
      if (tvWatchOther == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogTaskFinishNoticeBinding((LinearLayout) rootView, btnConfirm, ibClose,
          tvTitle, tvWatchOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
