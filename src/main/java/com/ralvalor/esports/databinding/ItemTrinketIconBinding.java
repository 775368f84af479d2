/*
 * Binds the item_trinket_icon layout, rooted at a FrameLayout, to typed fields for its FrescoImage
 * fi_icon, its FrameLayout panel_bean and its CustomDrawableTextView tv_bean_count. Inflation
 * always goes through bind, which resolves the three children once and fails on the first one that
 * is absent. As a result, the fields are never null after construction.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CustomDrawableTextView;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemTrinketIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrescoImage fiIcon;

  /**
   * Looked up by its own id inside the root, not taken from the root itself, even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout panelBean;

  @NonNull
  public final CustomDrawableTextView tvBeanCount;

  private ItemTrinketIconBinding(@NonNull FrameLayout rootView, @NonNull FrescoImage fiIcon,
      @NonNull FrameLayout panelBean, @NonNull CustomDrawableTextView tvBeanCount) {
    this.rootView = rootView;
    this.fiIcon = fiIcon;
    this.panelBean = panelBean;
    this.tvBeanCount = tvBeanCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrinketIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrinketIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_trinket_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrinketIconBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fi_icon;
      // The generic findViewById casts to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than breaking out.
      FrescoImage fiIcon = rootView.findViewById(id);
      if (fiIcon == null) {
        break missingId;
      }

      id = R.id.panel_bean;
      FrameLayout panelBean = rootView.findViewById(id);
      if (panelBean == null) {
        break missingId;
      }

      id = R.id.tv_bean_count;
      CustomDrawableTextView tvBeanCount = rootView.findViewById(id);
      if (tvBeanCount == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a FrameLayout.
      return new ItemTrinketIconBinding((FrameLayout) rootView, fiIcon, panelBean, tvBeanCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
