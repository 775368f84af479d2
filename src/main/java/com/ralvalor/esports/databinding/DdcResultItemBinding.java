/*
 * Binds the ddc_result_item layout, a LinearLayout root with six required children, to typed final
 * fields. inflate creates the tree and hands it to bind, and bind can also be called on a tree
 * that already exists. bind either returns a binding whose fields are all non-null or throws on
 * the first child it cannot find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class DdcResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankAward;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final LinearLayout rankImgLayout;

  @NonNull
  public final TextView rankNickname;

  @NonNull
  public final TextView rankScore;

  @NonNull
  public final TextView rankText;

  private DdcResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rankAward,
      @NonNull ImageView rankImg, @NonNull LinearLayout rankImgLayout,
      @NonNull TextView rankNickname, @NonNull TextView rankScore, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.rankAward = rankAward;
    this.rankImg = rankImg;
    this.rankImgLayout = rankImgLayout;
    this.rankNickname = rankNickname;
    this.rankScore = rankScore;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DdcResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DdcResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root and not the parent, while the parent still
    // provides layout params; the root is attached afterwards only on request.
    View root = inflater.inflate(R.layout.ddc_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DdcResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every field here comes from a lookup, checked in the order rank_award to rank_text; the
    // first null one breaks out to the throw with its id kept in id.
    missingId: {
      id = R.id.rank_award;
      TextView rankAward = rootView.findViewById(id);
      if (rankAward == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = rootView.findViewById(id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_img_layout;
      LinearLayout rankImgLayout = rootView.findViewById(id);
      if (rankImgLayout == null) {
        break missingId;
      }

      id = R.id.rank_nickname;
      TextView rankNickname = rootView.findViewById(id);
      if (rankNickname == null) {
        break missingId;
      }

      id = R.id.rank_score;
      TextView rankScore = rootView.findViewById(id);
      if (rankScore == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = rootView.findViewById(id);
      if (rankText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DdcResultItemBinding((LinearLayout) rootView, rankAward, rankImg, rankImgLayout,
          rankNickname, rankScore, rankText);
    }
    // If only rank_score is absent, id still holds R.id.rank_score at this point, so the message
    // ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
