/*
 * Holds typed references to the two FrescoImage avatars and three TextViews of the
 * activity_find_account layout, whose root must be a LinearLayout. Both inflate overloads build
 * the tree and pass its root to bind, and bind can also take a tree built elsewhere. Only bind
 * calls the constructor, and only after every lookup succeeds.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ActivityFindAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage accountAvatar;

  @NonNull
  public final TextView accountMoblie;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final FrescoImage wechatAvatar;

  @NonNull
  public final TextView wechatNickname;

  private ActivityFindAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage accountAvatar, @NonNull TextView accountMoblie,
      @NonNull TextView accountNickname, @NonNull FrescoImage wechatAvatar,
      @NonNull TextView wechatNickname) {
    this.rootView = rootView;
    this.accountAvatar = accountAvatar;
    this.accountMoblie = accountMoblie;
    this.accountNickname = accountNickname;
    this.wechatAvatar = wechatAvatar;
    this.wechatNickname = wechatNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so attaching happens only through addView below. parent must
    // be non-null whenever attachToParent is true, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAccountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block. The label and the String missingId
    // below share a name but live in separate namespaces.
    missingId: {
      id = R.id.account_avatar;
      // A view found under this ID but of another class fails the implicit cast with
      // ClassCastException before the null check runs.
      FrescoImage accountAvatar = rootView.findViewById(id);
      if (accountAvatar == null) {
        break missingId;
      }

      id = R.id.account_moblie;
      TextView accountMoblie = rootView.findViewById(id);
      if (accountMoblie == null) {
        break missingId;
      }

      id = R.id.account_nickname;
      TextView accountNickname = rootView.findViewById(id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.wechat_avatar;
      FrescoImage wechatAvatar = rootView.findViewById(id);
      if (wechatAvatar == null) {
        break missingId;
      }

      id = R.id.wechat_nickname;
      TextView wechatNickname = rootView.findViewById(id);
      if (wechatNickname == null) {
        break missingId;
      }

      return new ActivityFindAccountBinding((LinearLayout) rootView, accountAvatar, accountMoblie,
          accountNickname, wechatAvatar, wechatNickname);
    }
    // For example, if account_avatar and account_moblie exist but account_nickname does not, id
    // still holds R.id.account_nickname here and the message ends in id/account_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
