/*
 * Binds the item_view layout, rooted at a RelativeLayout, to eight children: four FrescoImages
 * (avatar, icon, mark, select), two TextViews (info, name), an ImageView more flag and a divider.
 * The inflate overloads build the view and pass it to bind. bind resolves the children in
 * declaration order and throws on the first absent one. As a result, a returned binding always has
 * all eight fields set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage homeItemAvatar;

  /**
   * Typed as a plain View, so any view class carrying home_item_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View homeItemDivider;

  @NonNull
  public final FrescoImage homeItemIcon;

  @NonNull
  public final TextView homeItemInfo;

  @NonNull
  public final FrescoImage homeItemMark;

  @NonNull
  public final ImageView homeItemMoreflag;

  @NonNull
  public final TextView homeItemName;

  @NonNull
  public final FrescoImage homeItemSelect;

  /**
   * Private; bind is the only caller and passes the children in the same order as the fields.
   */
  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImage homeItemAvatar,
      @NonNull View homeItemDivider, @NonNull FrescoImage homeItemIcon,
      @NonNull TextView homeItemInfo, @NonNull FrescoImage homeItemMark,
      @NonNull ImageView homeItemMoreflag, @NonNull TextView homeItemName,
      @NonNull FrescoImage homeItemSelect) {
    this.rootView = rootView;
    this.homeItemAvatar = homeItemAvatar;
    this.homeItemDivider = homeItemDivider;
    this.homeItemIcon = homeItemIcon;
    this.homeItemInfo = homeItemInfo;
    this.homeItemMark = homeItemMark;
    this.homeItemMoreflag = homeItemMoreflag;
    this.homeItemName = homeItemName;
    this.homeItemSelect = homeItemSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the view is added by hand and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first failure. For example, if home_item_mark is absent, avatar,
    // divider, icon and info succeed, id becomes R.id.home_item_mark, and that id is reported;
    // moreflag, name and select are never checked.
    missingId: {
      id = R.id.home_item_avatar;
      // The generic findViewById casts to the declared type, so an id bound to a view of another
      // class throws ClassCastException instead of reaching the break.
      FrescoImage homeItemAvatar = rootView.findViewById(id);
      if (homeItemAvatar == null) {
        break missingId;
      }

      id = R.id.home_item_divider;
      View homeItemDivider = rootView.findViewById(id);
      if (homeItemDivider == null) {
        break missingId;
      }

      id = R.id.home_item_icon;
      FrescoImage homeItemIcon = rootView.findViewById(id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.home_item_info;
      TextView homeItemInfo = rootView.findViewById(id);
      if (homeItemInfo == null) {
        break missingId;
      }

      id = R.id.home_item_mark;
      FrescoImage homeItemMark = rootView.findViewById(id);
      if (homeItemMark == null) {
        break missingId;
      }

      id = R.id.home_item_moreflag;
      ImageView homeItemMoreflag = rootView.findViewById(id);
      if (homeItemMoreflag == null) {
        break missingId;
      }

      id = R.id.home_item_name;
      TextView homeItemName = rootView.findViewById(id);
      if (homeItemName == null) {
        break missingId;
      }

      id = R.id.home_item_select;
      FrescoImage homeItemSelect = rootView.findViewById(id);
      if (homeItemSelect == null) {
        break missingId;
      }

      // ClassCastException if the bound root is not a RelativeLayout.
      return new ItemViewBinding((RelativeLayout) rootView, homeItemAvatar, homeItemDivider,
          homeItemIcon, homeItemInfo, homeItemMark, homeItemMoreflag, homeItemName, homeItemSelect);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
