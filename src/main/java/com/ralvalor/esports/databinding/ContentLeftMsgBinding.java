/*
 * Wraps the left message layout, a RelativeLayout root with a content frame, an icon, an avatar, a
 * ViewStub and a text view, and keeps them as final fields. bind resolves the children in a fixed
 * order and throws at the first one missing. contentLayoutLeft is not looked up: it is the root
 * itself, so it and getRoot return the same object. The stub field is only useful until the stub
 * is inflated, after which it is no longer in the tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ContentLeftMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, which bind sets without an id lookup.
   */
  @NonNull
  public final RelativeLayout contentLayoutLeft;

  @NonNull
  public final FrameLayout contentLeft;

  @NonNull
  public final ImageView ivOfficialV;

  @NonNull
  public final FrescoImage sdvAvatarLeft;

  /**
   * A ViewStub leaves the tree once inflated, so this reference points at the placeholder, not at
   * the view that replaces it.
   */
  @NonNull
  public final ViewStub stubLinkLeft;

  @NonNull
  public final TextView tvContentTextLeft;

  private ContentLeftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayoutLeft, @NonNull FrameLayout contentLeft,
      @NonNull ImageView ivOfficialV, @NonNull FrescoImage sdvAvatarLeft,
      @NonNull ViewStub stubLinkLeft, @NonNull TextView tvContentTextLeft) {
    this.rootView = rootView;
    this.contentLayoutLeft = contentLayoutLeft;
    this.contentLeft = contentLeft;
    this.ivOfficialV = ivOfficialV;
    this.sdvAvatarLeft = sdvAvatarLeft;
    this.stubLinkLeft = stubLinkLeft;
    this.tvContentTextLeft = tvContentTextLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLeftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLeftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives matching layout params; a true flag
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_left_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLeftMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root stands in for contentLayoutLeft without a lookup, so this step cannot fail with a
      // missing id, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentLayoutLeft = (RelativeLayout) rootView;

      id = R.id.content_left;
      FrameLayout contentLeft = rootView.findViewById(id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.iv_official_v;
      ImageView ivOfficialV = rootView.findViewById(id);
      if (ivOfficialV == null) {
        break missingId;
      }

      id = R.id.sdv_avatar_left;
      FrescoImage sdvAvatarLeft = rootView.findViewById(id);
      if (sdvAvatarLeft == null) {
        break missingId;
      }

      // The stub can only be found before it is inflated. Binding a tree whose stub was already
      // inflated fails here or at the type check.
      id = R.id.stub_link_left;
      ViewStub stubLinkLeft = rootView.findViewById(id);
      if (stubLinkLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_text_left;
      TextView tvContentTextLeft = rootView.findViewById(id);
      if (tvContentTextLeft == null) {
        break missingId;
      }

      return new ContentLeftMsgBinding((RelativeLayout) rootView, contentLayoutLeft, contentLeft,
          ivOfficialV, sdvAvatarLeft, stubLinkLeft, tvContentTextLeft);
    }
    // id names the first failed lookup, for example iv_official_v when content_left was found but
    // the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
