/*
 * Binds room_list_item_view_layout, a LinearLayout root with fourteen required descendants: a
 * ZQCardView, five FrescoImages, seven TextViews and a FrameLayout. bind also exposes the root a
 * second time as contentView, taken by casting rather than by lookup. The two inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. bind
 * checks each ID in field order and constructs the binding only when every view is present. The
 * first ID found missing is turned into a resource name and thrown as a NullPointerException.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class RoomListItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect the one root
   * layout.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ZQCardView coverContainer;

  @NonNull
  public final FrescoImage listItemCover;

  @NonNull
  public final FrescoImage listItemLiveStatus;

  @NonNull
  public final TextView listItemLocation;

  @NonNull
  public final TextView listItemNickName;

  @NonNull
  public final TextView listItemOnlineCount;

  @NonNull
  public final FrescoImage listItemTagCommon;

  @NonNull
  public final FrameLayout listItemTagSpecial;

  @NonNull
  public final FrescoImage listItemTagSpecialBackground;

  @NonNull
  public final TextView listItemTagSpecialLeft;

  @NonNull
  public final TextView listItemTagSpecialRight;

  @NonNull
  public final FrescoImage listItemTagSystem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView tvRoomEndRecommendTag;

  /**
   * The constructor stores the references as given and runs no checks of its own. bind ensures
   * that each argument is a found, non-null view.
   */
  private RoomListItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ZQCardView coverContainer,
      @NonNull FrescoImage listItemCover, @NonNull FrescoImage listItemLiveStatus,
      @NonNull TextView listItemLocation, @NonNull TextView listItemNickName,
      @NonNull TextView listItemOnlineCount, @NonNull FrescoImage listItemTagCommon,
      @NonNull FrameLayout listItemTagSpecial,
      @NonNull FrescoImage listItemTagSpecialBackground,
      @NonNull TextView listItemTagSpecialLeft, @NonNull TextView listItemTagSpecialRight,
      @NonNull FrescoImage listItemTagSystem, @NonNull TextView listItemTitle,
      @NonNull TextView tvRoomEndRecommendTag) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.coverContainer = coverContainer;
    this.listItemCover = listItemCover;
    this.listItemLiveStatus = listItemLiveStatus;
    this.listItemLocation = listItemLocation;
    this.listItemNickName = listItemNickName;
    this.listItemOnlineCount = listItemOnlineCount;
    this.listItemTagCommon = listItemTagCommon;
    this.listItemTagSpecial = listItemTagSpecial;
    this.listItemTagSpecialBackground = listItemTagSpecialBackground;
    this.listItemTagSpecialLeft = listItemTagSpecialLeft;
    this.listItemTagSpecialRight = listItemTagSpecialRight;
    this.listItemTagSystem = listItemTagSystem;
    this.listItemTitle = listItemTitle;
    this.tvRoomEndRecommendTag = tvRoomEndRecommendTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not generated. The view stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomListItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_list_item_view_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomListItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The root layout itself also serves as the content view.
      LinearLayout contentView = (LinearLayout) rootView;

      // The contentView cast just above runs before any lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException at once, and no missing ID is ever reported for it.
      id = R.id.cover_container;
      ZQCardView coverContainer = rootView.findViewById(id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.list_item_cover;
      FrescoImage listItemCover = rootView.findViewById(id);
      if (listItemCover == null) {
        break missingId;
      }

      id = R.id.list_item_live_status;
      FrescoImage listItemLiveStatus = rootView.findViewById(id);
      if (listItemLiveStatus == null) {
        break missingId;
      }

      id = R.id.list_item_location;
      TextView listItemLocation = rootView.findViewById(id);
      if (listItemLocation == null) {
        break missingId;
      }

      id = R.id.list_item_nickName;
      TextView listItemNickName = rootView.findViewById(id);
      if (listItemNickName == null) {
        break missingId;
      }

      id = R.id.list_item_online_count;
      TextView listItemOnlineCount = rootView.findViewById(id);
      if (listItemOnlineCount == null) {
        break missingId;
      }

      id = R.id.list_item_tag_common;
      FrescoImage listItemTagCommon = rootView.findViewById(id);
      if (listItemTagCommon == null) {
        break missingId;
      }

      // listItemTagSpecial is a FrameLayout. The three IDs after it are separate lookups from
      // rootView, not searches inside this view.
      id = R.id.list_item_tag_special;
      FrameLayout listItemTagSpecial = rootView.findViewById(id);
      if (listItemTagSpecial == null) {
        break missingId;
      }

      id = R.id.list_item_tag_special_background;
      FrescoImage listItemTagSpecialBackground = rootView.findViewById(id);
      if (listItemTagSpecialBackground == null) {
        break missingId;
      }

      id = R.id.list_item_tag_special_left;
      TextView listItemTagSpecialLeft = rootView.findViewById(id);
      if (listItemTagSpecialLeft == null) {
        break missingId;
      }

      id = R.id.list_item_tag_special_right;
      TextView listItemTagSpecialRight = rootView.findViewById(id);
      if (listItemTagSpecialRight == null) {
        break missingId;
      }

      id = R.id.list_item_tag_system;
      FrescoImage listItemTagSystem = rootView.findViewById(id);
      if (listItemTagSystem == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = rootView.findViewById(id);
      if (listItemTitle == null) {
        break missingId;
      }

      // This is the last of the fourteen checks. A layout missing only this view still runs all
      // thirteen earlier lookups before failing.
      id = R.id.tv_room_end_recommend_tag;
      TextView tvRoomEndRecommendTag = rootView.findViewById(id);
      if (tvRoomEndRecommendTag == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. This cast cannot fail, since the same cast
      // already succeeded for contentView.
      return new RoomListItemViewLayoutBinding((LinearLayout) rootView, contentView, coverContainer,
          listItemCover, listItemLiveStatus, listItemLocation, listItemNickName, listItemOnlineCount,
          listItemTagCommon, listItemTagSpecial, listItemTagSpecialBackground,
          listItemTagSpecialLeft, listItemTagSpecialRight, listItemTagSystem, listItemTitle,
          tvRoomEndRecommendTag);
    }
    // id holds the ID from the failing check; for example, it holds R.id.list_item_title if only
    // that view is absent. getResourceName expands it to the full package:id/list_item_title form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
