/*
 * Binds the item_intelligence layout to final fields: a LinearLayout root holding an avatar, a
 * FlowLayout for user tags, a nested LinearLayout and five TextViews. bind walks eight required
 * ids and returns a binding only when all of them are present. A missing view raises a
 * NullPointerException naming its id, and a view of the wrong class raises ClassCastException.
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

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemIntelligenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FlowLayout flUserTags;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemIntelligenceBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiAvatar,
      @NonNull FlowLayout flUserTags, @NonNull LinearLayout llGame, @NonNull TextView tvContent,
      @NonNull TextView tvFrom, @NonNull TextView tvGameName, @NonNull TextView tvNickname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.flUserTags = flUserTags;
    this.llGame = llGame;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvGameName = tvGameName;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new view tree; nothing is cached between calls.
    View root = inflater.inflate(R.layout.item_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Ids shared with other layouts, such as fi_avatar and tv_from, are the same R.id constants.
    // Because findViewById searches only inside rootView, equal ids in other layouts do not clash.
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fl_user_tags;
      FlowLayout flUserTags = rootView.findViewById(id);
      if (flUserTags == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout llGame = rootView.findViewById(id);
      if (llGame == null) {
        break missingId;
      }

      // For example, if tv_content is missing, fi_avatar, fl_user_tags and ll_game are found
      // first, and id is R.id.tv_content when the block breaks.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      // tv_game_name is looked up from rootView, not from llGame. findViewById searches the whole
      // subtree, so the view is found wherever it sits under the root.
      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; rootView must be a LinearLayout for the
      // cast to pass.
      return new ItemIntelligenceBinding((LinearLayout) rootView, fiAvatar, flUserTags, llGame,
          tvContent, tvFrom, tvGameName, tvNickname, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
