/*
 * Wraps the banner layout, a ConstraintLayout root with a card, a LinearLayout indicator strip and
 * a LoopViewPager, and keeps them as final fields. Inflation and binding run in one pass: inflate
 * builds the tree, and bind resolves each child by id or throws. Each field is set once in the
 * private constructor, so a binding exists only when all three views were found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class BannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final LinearLayout bannerIndicator;

  @NonNull
  public final LoopViewPager bannerViewpager;

  private BannerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZQCardView bannerCard, @NonNull LinearLayout bannerIndicator,
      @NonNull LoopViewPager bannerViewpager) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewpager = bannerViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params, which suits a root that is placed by
    // hand later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      LinearLayout bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the pager may sit at any depth
      // under the root.
      id = R.id.banner_viewpager;
      LoopViewPager bannerViewpager = rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
      // binding is returned.
      return new BannerViewLayoutBinding((ConstraintLayout) rootView, bannerCard, bannerIndicator,
          bannerViewpager);
    }
    // id holds the lookup that failed, for example banner_indicator when only the card was found.
    // Its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
