/*
 * Binds item_duoduo_fushi_status, a LinearLayout root with a FrescoImage and five TextViews.
 * inflate creates the tree and hands the root to bind. bind looks up the six children one after
 * another and either returns a holder with all fields set or throws NullPointerException for the
 * first id it cannot find.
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

public final class ItemDuoduoFushiStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore;

  private ItemDuoduoFushiStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiAvatar, @NonNull TextView tvGameName, @NonNull TextView tvLevel,
      @NonNull TextView tvNickname, @NonNull TextView tvRank, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.tvGameName = tvGameName;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuoduoFushiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuoduoFushiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching through addView is optional
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_duoduo_fushi_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuoduoFushiStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip straight to the throw. id is set just before
    // each lookup, so it then names the missing view.
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // findViewById searches the whole subtree under rootView, so nesting depth in the layout
      // does not matter.
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // Last of the six lookups. A null here still reports tv_score even though every earlier view
      // was found.
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDuoduoFushiStatusBinding((LinearLayout) rootView, fiAvatar, tvGameName,
          tvLevel, tvNickname, tvRank, tvScore);
    }
    // id holds the lookup that returned null, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
