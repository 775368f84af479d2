/*
 * Binds the views of the dialog_duoduo_search_result layout, whose root is a LinearLayout, to
 * typed final fields so callers reach them without their own lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the result to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up all seven child views in a fixed order and
 * builds the object only if every lookup succeeds; otherwise it throws. Instances never change
 * once built and hold the same view objects the hierarchy holds.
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
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

/**
 * Each public field is a view found at or under the root returned by getRoot, so showing that root
 * shows all of them.
 */
public final class DialogDuoduoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrescoImage fiUserAvatar;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGameNickname;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final Button withdrawalDialogNegativeBtn;

  @NonNull
  public final Button withdrawalDialogPositiveBtn;

  private DialogDuoduoSearchResultBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrescoImage fiUserAvatar, @NonNull TextView tvGameLevel,
      @NonNull TextView tvGameNickname, @NonNull TextView tvUserName,
      @NonNull Button withdrawalDialogNegativeBtn, @NonNull Button withdrawalDialogPositiveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.fiUserAvatar = fiUserAvatar;
    this.tvGameLevel = tvGameLevel;
    this.tvGameNickname = tvGameNickname;
    this.tvUserName = tvUserName;
    this.withdrawalDialogNegativeBtn = withdrawalDialogNegativeBtn;
    this.withdrawalDialogPositiveBtn = withdrawalDialogPositiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuoduoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes that need parent layout params are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuoduoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent; a given parent still supplies layout params, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_duoduo_search_result, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuoduoSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that, when a lookup returns null, it still holds that
      // view's id for the error message after the block.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fi_user_avatar;
      // findViewById is generic, so the cast to FrescoImage happens on this assignment; a view
      // with this id of another type throws ClassCastException instead of yielding null.
      FrescoImage fiUserAvatar = rootView.findViewById(id);
      if (fiUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_game_level;
      TextView tvGameLevel = rootView.findViewById(id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tv_game_nickname;
      TextView tvGameNickname = rootView.findViewById(id);
      if (tvGameNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.withdrawal_dialog_negative_btn;
      Button withdrawalDialogNegativeBtn = rootView.findViewById(id);
      if (withdrawalDialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_dialog_positive_btn;
      Button withdrawalDialogPositiveBtn = rootView.findViewById(id);
      if (withdrawalDialogPositiveBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the passed view to be a
      // LinearLayout.
      return new DialogDuoduoSearchResultBinding((LinearLayout) rootView, divider, fiUserAvatar,
          tvGameLevel, tvGameNickname, tvUserName, withdrawalDialogNegativeBtn,
          withdrawalDialogPositiveBtn);
    }
    // Example: if the layout lacks tv_game_level, the block breaks with id holding
    // R.id.tv_game_level, getResourceName gives a name of the form package:id/tv_game_level, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
