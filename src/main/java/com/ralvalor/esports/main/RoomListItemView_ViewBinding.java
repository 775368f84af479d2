/*
 * Finds each view of a RoomListItemView layout by id inside a source view and assigns it to the
 * matching field, and unbind clears those fields again. Every view must exist and have the
 * expected type, or construction fails.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class RoomListItemView_ViewBinding implements Unbinder {
  private RoomListItemView target;

  /**
   * Searches inside the item view itself, for the case where the target is also the root of the
   * layout.
   */
  public RoomListItemView_ViewBinding(RoomListItemView target) {
    this(target, target);
  }

  public RoomListItemView_ViewBinding(RoomListItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type.
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.list_item_cover, "field 'coverImage'", FrescoImage.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'titleView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.list_item_nickName, "field 'nickNameView'", TextView.class);
    target.onlineView = Utils.findRequiredViewAsType(source, R.id.list_item_online_count, "field 'onlineView'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.list_item_location, "field 'tvLocation'", TextView.class);
    target.tvLiveStatusView = Utils.findRequiredViewAsType(source, R.id.list_item_live_status, "field 'tvLiveStatusView'", FrescoImage.class);
    target.fiCommonTag = Utils.findRequiredViewAsType(source, R.id.list_item_tag_common, "field 'fiCommonTag'", FrescoImage.class);
    // Bound with findRequiredView, so only the view's presence is checked and the field receives
    // it as a plain View.
    target.fiSpecialTag = Utils.findRequiredView(source, R.id.list_item_tag_special, "field 'fiSpecialTag'");
    target.fiSpecialTagBackground = Utils.findRequiredViewAsType(source, R.id.list_item_tag_special_background, "field 'fiSpecialTagBackground'", FrescoImage.class);
    target.tvSpecialTagLeft = Utils.findRequiredViewAsType(source, R.id.list_item_tag_special_left, "field 'tvSpecialTagLeft'", TextView.class);
    target.tvSpecialTagRight = Utils.findRequiredViewAsType(source, R.id.list_item_tag_special_right, "field 'tvSpecialTagRight'", TextView.class);
    target.fiSystemTag = Utils.findRequiredViewAsType(source, R.id.list_item_tag_system, "field 'fiSystemTag'", FrescoImage.class);
    target.tvRoomEndRecommendTag = Utils.findRequiredViewAsType(source, R.id.tv_room_end_recommend_tag, "field 'tvRoomEndRecommendTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomListItemView target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the item's references to its child views once it is unbound.
    target.coverImage = null;
    target.titleView = null;
    target.nickNameView = null;
    target.onlineView = null;
    target.tvLocation = null;
    target.tvLiveStatusView = null;
    target.fiCommonTag = null;
    target.fiSpecialTag = null;
    target.fiSpecialTagBackground = null;
    target.tvSpecialTagLeft = null;
    target.tvSpecialTagRight = null;
    target.fiSystemTag = null;
    target.tvRoomEndRecommendTag = null;
  }
}
