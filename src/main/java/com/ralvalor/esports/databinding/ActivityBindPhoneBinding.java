/*
 * Gives typed access to the views of the activity_bind_phone layout: a FrameLayout root holding a
 * phone-number CodeEditLayout, a close ImageView and a submit TextView. Both inflate overloads
 * build the tree and pass it to bind. bind finds each required child by ID and throws at the first
 * one it cannot find, so every field of a returned instance refers to a real view.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeEditLayout editPhoneNumber;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvSubmit;

  private ActivityBindPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull CodeEditLayout editPhoneNumber, @NonNull ImageView icClose,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editPhoneNumber = editPhoneNumber;
    this.icClose = icClose;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached until the explicit addView below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.edit_phone_number;
      CodeEditLayout editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((FrameLayout) rootView, editPhoneNumber, icClose,
          tvSubmit);
    }
    // If only tv_submit is absent, id is R.id.tv_submit here and getResourceName yields a
    // package:type/entry name ending in id/tv_submit, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
