/*
 * Binds the layout_ad_view layout, rooted at a CardView, to a LinearLayout ad_indicator and a
 * LoopViewPager ad_viewpager. Both inflate overloads pass the new view to bind. bind resolves the
 * two children once and throws, naming the id, on the first one that is absent.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.ralvalor.esports.R;

public final class LayoutAdViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adIndicator;

  @NonNull
  public final LoopViewPager adViewpager;

  /**
   * Private; only bind creates instances, after both lookups have returned non-null.
   */
  private LayoutAdViewBinding(@NonNull CardView rootView, @NonNull LinearLayout adIndicator,
      @NonNull LoopViewPager adViewpager) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.adViewpager = adViewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both children are absent, only ad_indicator is reported, because the break happens before
    // ad_viewpager is looked up.
    missingId: {
      id = R.id.ad_indicator;
      LinearLayout adIndicator = rootView.findViewById(id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.ad_viewpager;
      // The generic findViewById casts to LoopViewPager, so another view class under this id
      // throws ClassCastException.
      LoopViewPager adViewpager = rootView.findViewById(id);
      if (adViewpager == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a CardView.
      return new LayoutAdViewBinding((CardView) rootView, adIndicator, adViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
