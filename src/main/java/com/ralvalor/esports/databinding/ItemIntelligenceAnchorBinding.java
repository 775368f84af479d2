/*
 * Binds the item_intelligence_anchor layout, a RelativeLayout holding an avatar FrescoImage and
 * four TextViews, to final public fields. The four TextViews include separate follow and unfollow
 * labels. Callers get a binding from inflate or from bind on an existing view. Because bind checks
 * every child up front, all five fields are non-null once a binding exists.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemIntelligenceAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * The constructor is private, so the only way to build a binding is through bind, which first
   * checks that every argument was found.
   */
  private ItemIntelligenceAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiAvatar, @NonNull TextView tvFollow, @NonNull TextView tvFrom,
      @NonNull TextView tvNickname, @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.tvFollow = tvFollow;
    this.tvFrom = tvFrom;
    this.tvNickname = tvNickname;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. With false the parent may be null and nothing is attached.
    View root = inflater.inflate(R.layout.item_intelligence_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceAnchorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The five lookups run in the order fi_avatar, tv_follow, tv_from, tv_nickname, tv_unfollow.
    // The first one that returns null ends the block and becomes the reported id.
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = rootView.findViewById(id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // A RelativeLayout root is required here; any other root type fails with ClassCastException
      // rather than the missing-view message.
      return new ItemIntelligenceAnchorBinding((RelativeLayout) rootView, fiAvatar, tvFollow,
          tvFrom, tvNickname, tvUnfollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
