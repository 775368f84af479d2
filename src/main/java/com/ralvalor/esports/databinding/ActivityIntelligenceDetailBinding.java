/*
 * Binds nineteen views of the activity_intelligence_detail layout, eighteen children plus a
 * RelativeLayout root, to final fields so callers can use them without lookups. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind finds every child
 * by id in alphabetical order of id name and builds the binding only when none is missing;
 * otherwise it throws an exception naming the first absent id. The instance holds only these
 * references, so keeping a binding keeps the whole tree, including the WebView, reachable.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityIntelligenceDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrescoImage and FlowLayout come from the framework widgets package; bind's casts require the
   * layout to declare these exact classes, or subclasses, at their ids.
   */
  @NonNull
  public final FrescoImage fiAuthorAvatar;

  @NonNull
  public final FlowLayout flAuthorTags;

  @NonNull
  public final FrameLayout flVideoFullscreen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvPrediction;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvAuthorFrom;

  @NonNull
  public final TextView tvAuthorNickname;

  @NonNull
  public final TextView tvAuthorUnfollow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A WebView field like any other here; the binding neither configures it nor releases it.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Stores references without checking them; only bind calls this, after confirming that all
   * eighteen children are non-null.
   */
  private ActivityIntelligenceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiAuthorAvatar, @NonNull FlowLayout flAuthorTags,
      @NonNull FrameLayout flVideoFullscreen, @NonNull ImageView ivBack,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvPrediction,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthorFollow,
      @NonNull TextView tvAuthorFrom, @NonNull TextView tvAuthorNickname,
      @NonNull TextView tvAuthorUnfollow, @NonNull TextView tvFrom, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.fiAuthorAvatar = fiAuthorAvatar;
    this.flAuthorTags = flAuthorTags;
    this.flVideoFullscreen = flVideoFullscreen;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.rcvPrediction = rcvPrediction;
    this.rlTitle = rlTitle;
    this.svContainer = svContainer;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvAuthorFrom = tvAuthorFrom;
    this.tvAuthorNickname = tvAuthorNickname;
    this.tvAuthorUnfollow = tvAuthorUnfollow;
    this.tvFrom = tvFrom;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  /**
   * Returns the RelativeLayout root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, leaving the root detached and its layout parameters unresolved against any
   * container.
   */
  @NonNull
  public static ActivityIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_intelligence_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants and returns the first view whose id matches.
   */
  @NonNull
  public static ActivityIntelligenceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Order decides which failure is reported: if tv_share and wv_content are both absent, the
    // fifteen earlier lookups succeed, id stops at R.id.tv_share, and wv_content is never checked.
    missingId: {
      id = R.id.fi_author_avatar;
      // A view at this id that is not a FrescoImage throws ClassCastException here rather than
      // going to the missing-view path; the same holds for every typed lookup below.
      FrescoImage fiAuthorAvatar = (FrescoImage) rootView.findViewById(id);
      if (fiAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.fl_author_tags;
      FlowLayout flAuthorTags = (FlowLayout) rootView.findViewById(id);
      if (flAuthorTags == null) {
        break missingId;
      }

      id = R.id.fl_video_fullscreen;
      FrameLayout flVideoFullscreen = (FrameLayout) rootView.findViewById(id);
      if (flVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_prediction;
      RecyclerView rcvPrediction = (RecyclerView) rootView.findViewById(id);
      if (rcvPrediction == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = (NestedScrollView) rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = (TextView) rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_author_follow;
      TextView tvAuthorFollow = (TextView) rootView.findViewById(id);
      if (tvAuthorFollow == null) {
        break missingId;
      }

      id = R.id.tv_author_from;
      TextView tvAuthorFrom = (TextView) rootView.findViewById(id);
      if (tvAuthorFrom == null) {
        break missingId;
      }

      id = R.id.tv_author_nickname;
      TextView tvAuthorNickname = (TextView) rootView.findViewById(id);
      if (tvAuthorNickname == null) {
        break missingId;
      }

      id = R.id.tv_author_unfollow;
      TextView tvAuthorUnfollow = (TextView) rootView.findViewById(id);
      if (tvAuthorUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new ActivityIntelligenceDetailBinding((RelativeLayout) rootView, fiAuthorAvatar,
          flAuthorTags, flVideoFullscreen, ivBack, loadingView, rcvPrediction, rlTitle, svContainer,
          tvArticleTitle, tvAuthorFollow, tvAuthorFrom, tvAuthorNickname, tvAuthorUnfollow, tvFrom,
          tvShare, tvTime, tvTitle, wvContent);
    }
    // Converts the id that failed into its package:type/entry resource name so the message names
    // the view, for example ending in id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout and binding that disagree fail on the first inflate
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
