/*
 * Binds the activity_bind_wechat layout: a LinearLayout root with six required children, among
 * them a navigation-bar RelativeLayout, a verify Button and two CodeEditLayout inputs. Callers
 * obtain an instance through inflate, which inflates and optionally attaches the tree, or through
 * bind on an existing tree. Each child is resolved once, in bind, and kept in a final field. Later
 * access is a field read, with no further searches of the hierarchy.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityBindWechatBinding implements ViewBinding {
  /**
   * The view bind was given, returned unchanged by getRoot so the caller can install or attach the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindWechatBack;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final CodeEditLayout tvIdCard;

  @NonNull
  public final CodeEditLayout tvRealName;

  @NonNull
  public final TextView tvTip;

  private ActivityBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindWechatBack, @NonNull Button btVerify,
      @NonNull RelativeLayout navigationBar, @NonNull CodeEditLayout tvIdCard,
      @NonNull CodeEditLayout tvRealName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bindWechatBack = bindWechatBack;
    this.btVerify = btVerify;
    this.navigationBar = navigationBar;
    this.tvIdCard = tvIdCard;
    this.tvRealName = tvRealName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is split from attachment: the parent supplies layout params, and addView runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either by returning a binding or by break; reaching the code after it means
    // a lookup returned null.
    missingId: {
      id = R.id.bind_wechat_back;
      ImageView bindWechatBack = rootView.findViewById(id);
      if (bindWechatBack == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      Button btVerify = rootView.findViewById(id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      // findViewById is generic, so this assignment casts the result; a view of another type at
      // tv_id_card throws ClassCastException rather than breaking out.
      CodeEditLayout tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      CodeEditLayout tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityBindWechatBinding((LinearLayout) rootView, bindWechatBack, btVerify,
          navigationBar, tvIdCard, tvRealName, tvTip);
    }
    // If bt_verify is the first absent ID, the checks stop after bind_wechat_back, id holds
    // R.id.bt_verify, and the exception names that entry; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
