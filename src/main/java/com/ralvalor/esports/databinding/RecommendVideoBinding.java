/*
 * Binds recommend_video, a LinearLayout root carrying two parallel sets of views numbered 1 and 2,
 * each a FrescoImage cover, a LinearLayout and a TextView. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves all six children by ID, covers first, then layouts,
 * then names, and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID in that order.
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

public final class RecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiCover1;

  @NonNull
  public final FrescoImage fiCover2;

  @NonNull
  public final LinearLayout llVideo1;

  @NonNull
  public final LinearLayout llVideo2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private RecommendVideoBinding(@NonNull LinearLayout rootView, @NonNull FrescoImage fiCover1,
      @NonNull FrescoImage fiCover2, @NonNull LinearLayout llVideo1,
      @NonNull LinearLayout llVideo2, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.fiCover1 = fiCover1;
    this.fiCover2 = fiCover2;
    this.llVideo1 = llVideo1;
    this.llVideo2 = llVideo2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout root that bind
    // expects and not the parent.
    View root = inflater.inflate(R.layout.recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups are ordered by view kind, not by set: fi_cover_1 and fi_cover_2 are checked before
      // either ll_video ID. So if both ll_video_1 and tv_name_2 are absent, the error names
      // ll_video_1.
      id = R.id.fi_cover_1;
      FrescoImage fiCover1 = rootView.findViewById(id);
      if (fiCover1 == null) {
        break missingId;
      }

      id = R.id.fi_cover_2;
      FrescoImage fiCover2 = rootView.findViewById(id);
      if (fiCover2 == null) {
        break missingId;
      }

      id = R.id.ll_video_1;
      LinearLayout llVideo1 = rootView.findViewById(id);
      if (llVideo1 == null) {
        break missingId;
      }

      id = R.id.ll_video_2;
      LinearLayout llVideo2 = rootView.findViewById(id);
      if (llVideo2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      return new RecommendVideoBinding((LinearLayout) rootView, fiCover1, fiCover2, llVideo1,
          llVideo2, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
