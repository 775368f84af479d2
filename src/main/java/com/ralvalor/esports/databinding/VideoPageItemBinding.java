/*
 * Wraps the video_page_item layout: a ConstraintLayout root plus a nested container, a cover image
 * and four text views, exposed as final fields. Both inflate overloads go through bind, so every
 * entry point shares one check that all six children exist. The lookups run in a fixed order and
 * the first null stops the chain, so the exception names only that id even if later views are also
 * absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class VideoPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlay4g;

  @NonNull
  public final TextView tvTitle;

  private VideoPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrescoImage fiCover,
      @NonNull TextView tvOption, @NonNull TextView tvPlay, @NonNull TextView tvPlay4g,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.fiCover = fiCover;
    this.tvOption = tvOption;
    this.tvPlay = tvPlay;
    this.tvPlay4g = tvPlay4g;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no parent to be parsed against, so
    // they are dropped; pass a parent where those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not the parent; attaching happens
    // on the next lines instead.
    View root = inflater.inflate(R.layout.video_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_4g;
      TextView tvPlay4g = rootView.findViewById(id);
      if (tvPlay4g == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new VideoPageItemBinding((ConstraintLayout) rootView, clContainer, fiCover, tvOption,
          tvPlay, tvPlay4g, tvTitle);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into its
    // package:type/name form for the message. For example, a missing tv_play yields a name ending
    // in id/tv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
