/*
 * Wraps the banner item layout, a FrameLayout root holding a card, an image and a title, and keeps
 * those views as final fields. Both inflate overloads end in bind, which looks each child up by id
 * once, so callers read the fields instead of searching the tree again. The binding holds only
 * view references, and getRoot returns the root that a caller places in a hierarchy.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class BannerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final FrescoImage bannerItemImage;

  @NonNull
  public final TextView bannerItemTitle;

  private BannerItemViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZQCardView bannerCard, @NonNull FrescoImage bannerItemImage,
      @NonNull TextView bannerItemTitle) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerItemImage = bannerItemImage;
    this.bannerItemTitle = bannerItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params for that
    // parent without adding the view. Attaching is then done by hand, so a true flag needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.banner_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_item_image;
      FrescoImage bannerItemImage = rootView.findViewById(id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_title;
      TextView bannerItemTitle = rootView.findViewById(id);
      if (bannerItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a FrameLayout, so bind
      // only suits this layout's root.
      return new BannerItemViewLayoutBinding((FrameLayout) rootView, bannerCard, bannerItemImage,
          bannerItemTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // card is found but the image is not, the message names banner_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
