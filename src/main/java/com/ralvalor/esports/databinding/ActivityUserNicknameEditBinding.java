/*
 * Binds the nickname edit layout: bind checks for four required views under a LinearLayout root
 * and either throws a NullPointerException naming the first one absent or builds a holder whose
 * fields are all final and non-null. The inflate overloads only create the hierarchy and delegate
 * to bind.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityUserNicknameEditBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; a root of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final ImageView userPageNicknameExit;

  @NonNull
  public final CodeEditLayout userPageNicknameInput;

  @NonNull
  public final Button userPageNicknameSave;

  private ActivityUserNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull ImageView userPageNicknameExit,
      @NonNull CodeEditLayout userPageNicknameInput, @NonNull Button userPageNicknameSave) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.userPageNicknameExit = userPageNicknameExit;
    this.userPageNicknameInput = userPageNicknameInput;
    this.userPageNicknameSave = userPageNicknameSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_nickname_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If several views are missing, the first in this alphabetical order wins: with
      // user_page_nickname_input and user_page_nickname_save both gone, id ends as the input's.
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_exit;
      ImageView userPageNicknameExit = rootView.findViewById(id);
      if (userPageNicknameExit == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_input;
      // findViewById casts to CodeEditLayout by inference, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view message.
      CodeEditLayout userPageNicknameInput = rootView.findViewById(id);
      if (userPageNicknameInput == null) {
        break missingId;
      }

      id = R.id.user_page_nickname_save;
      Button userPageNicknameSave = rootView.findViewById(id);
      if (userPageNicknameSave == null) {
        break missingId;
      }

      return new ActivityUserNicknameEditBinding((LinearLayout) rootView, navigationBar,
          userPageNicknameExit, userPageNicknameInput, userPageNicknameSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
