/*
 * Wraps the message link layout, a LinearLayout root holding a divider, an image, three text views
 * and a nested LinearLayout, and keeps them as final fields. bind resolves each child by id in a
 * fixed order and throws at the first missing one. linkLayout is not looked up but is the root
 * itself, so it and getRoot return the same object.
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

public final class ContentMsgLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as the root, set in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final FrescoImage sdvImage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMore;

  private ContentMsgLinkBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linkLayout, @NonNull FrescoImage sdvImage, @NonNull TextView tvAction,
      @NonNull TextView tvContentText, @NonNull TextView tvTitle, @NonNull LinearLayout viewMore) {
    this.rootView = rootView;
    this.divider = divider;
    this.linkLayout = linkLayout;
    this.sdvImage = sdvImage;
    this.tvAction = tvAction;
    this.tvContentText = tvContentText;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMsgLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMsgLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the view is added to it by hand, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_msg_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMsgLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after the divider check, so a tree missing the divider reports that id
      // before a wrong root type can throw ClassCastException.
      LinearLayout linkLayout = (LinearLayout) rootView;

      id = R.id.sdv_image;
      FrescoImage sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike linkLayout, viewMore is a separate LinearLayout found by its own id somewhere below
      // the root.
      id = R.id.view_more;
      LinearLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      return new ContentMsgLinkBinding((LinearLayout) rootView, divider, linkLayout, sdvImage,
          tvAction, tvContentText, tvTitle, viewMore);
    }
    // id holds the lookup that failed. For example, if tv_title exists but view_more does not, the
    // message names view_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
