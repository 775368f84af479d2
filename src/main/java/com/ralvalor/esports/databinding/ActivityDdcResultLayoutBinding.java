/*
 * Binds the views of the activity_ddc_result_layout layout, whose root must be a LinearLayout, to
 * final typed fields. inflate builds the tree and passes its root to bind, which checks each
 * required id in turn. bind constructs the binding only when all ids are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ActivityDdcResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ddcAward;

  @NonNull
  public final TextView ddcRank;

  @NonNull
  public final LinearLayout ddcRankLayout;

  @NonNull
  public final TextView ddcScore;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rankRecy;

  @NonNull
  public final RelativeLayout tlTitle;

  /**
   * FrescoImage comes from the framework widgets package. The layout's user_avatar view must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FrescoImage userAvatar;

  @NonNull
  public final TextView userNickname;

  private ActivityDdcResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ddcAward,
      @NonNull TextView ddcRank, @NonNull LinearLayout ddcRankLayout, @NonNull TextView ddcScore,
      @NonNull ImageView ivExit, @NonNull RecyclerView rankRecy, @NonNull RelativeLayout tlTitle,
      @NonNull FrescoImage userAvatar, @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.ddcAward = ddcAward;
    this.ddcRank = ddcRank;
    this.ddcRankLayout = ddcRankLayout;
    this.ddcScore = ddcScore;
    this.ivExit = ivExit;
    this.rankRecy = rankRecy;
    this.tlTitle = tlTitle;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdcResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdcResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ddc_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdcResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the view reported is the first missing one in this sequence.
      // With ddc_award and ddc_rank both absent, only ddc_award is named.
      id = R.id.ddc_award;
      TextView ddcAward = rootView.findViewById(id);
      if (ddcAward == null) {
        break missingId;
      }

      id = R.id.ddc_rank;
      TextView ddcRank = rootView.findViewById(id);
      if (ddcRank == null) {
        break missingId;
      }

      id = R.id.ddc_rank_layout;
      LinearLayout ddcRankLayout = rootView.findViewById(id);
      if (ddcRankLayout == null) {
        break missingId;
      }

      id = R.id.ddc_score;
      TextView ddcScore = rootView.findViewById(id);
      if (ddcScore == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rank_recy;
      RecyclerView rankRecy = rootView.findViewById(id);
      if (rankRecy == null) {
        break missingId;
      }

      id = R.id.tl_title;
      RelativeLayout tlTitle = rootView.findViewById(id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      FrescoImage userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type, and it runs after every
      // child was found.
      return new ActivityDdcResultLayoutBinding((LinearLayout) rootView, ddcAward, ddcRank,
          ddcRankLayout, ddcScore, ivExit, rankRecy, tlTitle, userAvatar, userNickname);
    }
    // Runs only after a break. The qualified name from getResourceName becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
