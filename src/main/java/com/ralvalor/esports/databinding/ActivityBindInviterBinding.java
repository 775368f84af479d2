/*
 * A typed holder for the activity_bind_inviter layout. It holds a save button, a CodeEditLayout
 * input, a FrescoImage avatar, two containers and two text views. inflate creates the layout and
 * bind looks up the seven children by ID. A missing child ends binding with a NullPointerException
 * that names it. The root must be a LinearLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityBindInviterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final CodeEditLayout etInput;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final LinearLayout llBind;

  /**
   * Typed as ConstraintLayout, to match the view with ID ll_inviter.
   */
  @NonNull
  public final ConstraintLayout llInviter;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNickname;

  private ActivityBindInviterBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull CodeEditLayout etInput, @NonNull FrescoImage fiAvatar, @NonNull LinearLayout llBind,
      @NonNull ConstraintLayout llInviter, @NonNull TextView tvCode, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInput = etInput;
    this.fiAvatar = fiAvatar;
    this.llBind = llBind;
    this.llInviter = llInviter;
    this.tvCode = tvCode;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_inviter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInviterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bt_save, et_input, fi_avatar, ll_bind, ll_inviter, tv_code,
    // tv_nickname. Each stores its ID in id first, so if fi_avatar is missing, the block exits
    // with id set to R.id.fi_avatar. Views are searched anywhere under rootView.
    missingId: {
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      CodeEditLayout etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_inviter;
      ConstraintLayout llInviter = rootView.findViewById(id);
      if (llInviter == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // This return is reached only after all seven views were found. The cast throws if the root
      // is not a LinearLayout.
      return new ActivityBindInviterBinding((LinearLayout) rootView, btSave, etInput, fiAvatar,
          llBind, llInviter, tvCode, tvNickname);
    }
    // getResourceName gives the package:id/entry name, so the error names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
