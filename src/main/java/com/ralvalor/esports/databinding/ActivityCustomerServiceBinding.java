/*
 * Binds the activity_customer_service layout, whose LinearLayout root holds ten required children:
 * a back ImageView, two FrescoImage views, a RelativeLayout navigation bar and six TextViews.
 * inflate builds the tree and always finishes in bind. bind looks up all ten IDs in a fixed order
 * and builds the binding only if every lookup succeeds; otherwise it throws, naming the first ID
 * that was absent. Since the fields are final and filled in one constructor call, a binding is
 * either complete or never created.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

/**
 * Every field is resolved once in bind, so later reads are plain field accesses with no hierarchy
 * search.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * FrescoImage comes from com.teltaria.framework.widgets; bind only needs the view at
   * iv_code_img_qq to be of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrescoImage ivCodeImgQq;

  @NonNull
  public final FrescoImage ivCodeImgWechat;

  /**
   * Found by searching under the root given to bind, so a navigation_bar elsewhere in the window
   * is never picked up.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final TextView tvQqNumberCopy;

  @NonNull
  public final TextView tvSaveQqCodeImg;

  @NonNull
  public final TextView tvSaveWechatCodeImg;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvWechatNumberCopy;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrescoImage ivCodeImgQq, @NonNull FrescoImage ivCodeImgWechat,
      @NonNull RelativeLayout navigationBar, @NonNull TextView tvQqNumber,
      @NonNull TextView tvQqNumberCopy, @NonNull TextView tvSaveQqCodeImg,
      @NonNull TextView tvSaveWechatCodeImg, @NonNull TextView tvWechatNumber,
      @NonNull TextView tvWechatNumberCopy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCodeImgQq = ivCodeImgQq;
    this.ivCodeImgWechat = ivCodeImgWechat;
    this.navigationBar = navigationBar;
    this.tvQqNumber = tvQqNumber;
    this.tvQqNumberCopy = tvQqNumberCopy;
    this.tvSaveQqCodeImg = tvSaveQqCodeImg;
    this.tvSaveWechatCodeImg = tvSaveWechatCodeImg;
    this.tvWechatNumber = tvWechatNumber;
    this.tvWechatNumberCopy = tvWechatNumberCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Ten checks share one exit through this label; each sets id first so the error path can
    // report which view was absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Both FrescoImage lookups sit between iv_back and navigation_bar, so a missing code image
      // is reported before any of the TextViews are checked.
      id = R.id.iv_code_img_qq;
      FrescoImage ivCodeImgQq = rootView.findViewById(id);
      if (ivCodeImgQq == null) {
        break missingId;
      }

      id = R.id.iv_code_img_wechat;
      FrescoImage ivCodeImgWechat = rootView.findViewById(id);
      if (ivCodeImgWechat == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_qq_number;
      TextView tvQqNumber = rootView.findViewById(id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_qq_number_copy;
      TextView tvQqNumberCopy = rootView.findViewById(id);
      if (tvQqNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_save_qq_code_img;
      TextView tvSaveQqCodeImg = rootView.findViewById(id);
      if (tvSaveQqCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_save_wechat_code_img;
      TextView tvSaveWechatCodeImg = rootView.findViewById(id);
      if (tvSaveWechatCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      // The last check; reaching the return below means all ten views were found.
      id = R.id.tv_wechat_number_copy;
      TextView tvWechatNumberCopy = rootView.findViewById(id);
      if (tvWechatNumberCopy == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and six of them share the TextView
      // type, so swapping two would compile but bind the wrong views.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, ivBack, ivCodeImgQq,
          ivCodeImgWechat, navigationBar, tvQqNumber, tvQqNumberCopy, tvSaveQqCodeImg,
          tvSaveWechatCodeImg, tvWechatNumber, tvWechatNumberCopy);
    }
    // If tv_qq_number_copy is the first absent ID, the five views before it were found, id holds
    // R.id.tv_qq_number_copy, and the exception message ends with id/tv_qq_number_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
