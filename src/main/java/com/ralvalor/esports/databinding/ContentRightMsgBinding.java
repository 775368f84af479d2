/*
 * Wraps the content_right_msg layout so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which builds the view tree and
 * passes it to bind, or calls bind on a tree built elsewhere. bind finds every child by id and
 * stops at the first absent one, so the private constructor runs only when all views exist. The
 * root RelativeLayout is stored twice: once as the private root returned by getRoot and once as
 * contentLayoutRight.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ContentRightMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayoutRight;

  @NonNull
  public final FrameLayout contentRight;

  @NonNull
  public final ImageView ivSendFailed;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final FrescoImage sdvAvatarRight;

  /**
   * Holds the stub object itself; ViewStub.inflate() removes the stub from the hierarchy, so after
   * inflation this field still refers to the stub and not to the content that replaced it.
   */
  @NonNull
  public final ViewStub stubLinkRight;

  @NonNull
  public final TextView tvContentTextRight;

  private ContentRightMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayoutRight, @NonNull FrameLayout contentRight,
      @NonNull ImageView ivSendFailed, @NonNull ProgressBar pbSending,
      @NonNull FrescoImage sdvAvatarRight, @NonNull ViewStub stubLinkRight,
      @NonNull TextView tvContentTextRight) {
    this.rootView = rootView;
    this.contentLayoutRight = contentLayoutRight;
    this.contentRight = contentRight;
    this.ivSendFailed = ivSendFailed;
    this.pbSending = pbSending;
    this.sdvAvatarRight = sdvAvatarRight;
    this.stubLinkRight = stubLinkRight;
    this.tvContentTextRight = tvContentTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRightMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRightMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params, while the
    // call still returns the new root rather than the parent, and bind needs that root. When
    // attachToParent is true the parent is used directly, so it must then be non-null.
    View root = inflater.inflate(R.layout.content_right_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRightMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the failed lookup.
    // Lookups run in a fixed order, so if iv_send_failed and pb_sending are both absent, only
    // iv_send_failed is reported.
    missingId: {
      // The root is also the content layout, so it needs no lookup; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout contentLayoutRight = (RelativeLayout) rootView;

      id = R.id.content_right;
      FrameLayout contentRight = rootView.findViewById(id);
      if (contentRight == null) {
        break missingId;
      }

      id = R.id.iv_send_failed;
      ImageView ivSendFailed = rootView.findViewById(id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.sdv_avatar_right;
      FrescoImage sdvAvatarRight = rootView.findViewById(id);
      if (sdvAvatarRight == null) {
        break missingId;
      }

      id = R.id.stub_link_right;
      ViewStub stubLinkRight = rootView.findViewById(id);
      if (stubLinkRight == null) {
        break missingId;
      }

      id = R.id.tv_content_text_right;
      TextView tvContentTextRight = rootView.findViewById(id);
      if (tvContentTextRight == null) {
        break missingId;
      }

      return new ContentRightMsgBinding((RelativeLayout) rootView, contentLayoutRight,
          contentRight, ivSendFailed, pbSending, sdvAvatarRight, stubLinkRight,
          tvContentTextRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
