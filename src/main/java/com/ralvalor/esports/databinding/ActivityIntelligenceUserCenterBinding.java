/*
 * Binds eighteen views of the activity_intelligence_user_center layout, seventeen children plus a
 * LinearLayout root, to final fields. The children include Material AppBarLayout and
 * CollapsingToolbarLayout containers and framework FrescoImage, FlowLayout and LoadingView
 * widgets. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds each child by id in alphabetical order of id name and constructs the binding
 * only if every lookup succeeds; otherwise it throws an exception naming the first absent id. The
 * instance keeps only the references taken at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;

public final class ActivityIntelligenceUserCenterBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * appBar and toolbarLayout are looked up like any other view; the binding does not wire them
   * together, and any nesting comes from the layout itself.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentTextLayout;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final FlowLayout flUserTags;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowAll;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvIntelligence;

  @NonNull
  public final LinearLayout showAllView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * Private, so bind is the only way to construct; it stores whatever it is given, which bind has
   * already confirmed to be non-null.
   */
  private ActivityIntelligenceUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout contentTextLayout,
      @NonNull FrescoImage fiAvatar, @NonNull FlowLayout flUserTags, @NonNull ImageView ivBack,
      @NonNull ImageView ivShowAll, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvIntelligence, @NonNull LinearLayout showAllView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvContentText,
      @NonNull TextView tvFollow, @NonNull TextView tvFrom, @NonNull TextView tvNickname,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle, @NonNull TextView tvUnfollow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentTextLayout = contentTextLayout;
    this.fiAvatar = fiAvatar;
    this.flUserTags = flUserTags;
    this.ivBack = ivBack;
    this.ivShowAll = ivShowAll;
    this.loadingView = loadingView;
    this.rcvIntelligence = rcvIntelligence;
    this.showAllView = showAllView;
    this.toolbarLayout = toolbarLayout;
    this.tvContentText = tvContentText;
    this.tvFollow = tvFollow;
    this.tvFrom = tvFrom;
    this.tvNickname = tvNickname;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.tvUnfollow = tvUnfollow;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is not attached, and its layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityIntelligenceUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligenceUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and not parent, which bind's cast
    // depends on.
    View root = inflater.inflate(R.layout.activity_intelligence_user_center, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView; pass a
    // parent whenever you ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws once the root is already in parent.
    return bind(root);
  }

  /**
   * Each lookup covers rootView and its descendants and returns the first view with a matching id;
   * the LinearLayout cast of rootView happens only at the end.
   */
  @NonNull
  public static ActivityIntelligenceUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups stop at the first miss: if show_all_view and tv_unfollow are both absent, the eight
    // lookups before show_all_view succeed, id stays at R.id.show_all_view, and tv_unfollow is
    // never checked.
    missingId: {
      id = R.id.app_bar;
      // A view at this id of another class throws ClassCastException here rather than being
      // reported as missing; the same holds for every typed lookup in this block.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_text_layout;
      LinearLayout contentTextLayout = (LinearLayout) rootView.findViewById(id);
      if (contentTextLayout == null) {
        break missingId;
      }

      id = R.id.fi_avatar;
      FrescoImage fiAvatar = (FrescoImage) rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.fl_user_tags;
      FlowLayout flUserTags = (FlowLayout) rootView.findViewById(id);
      if (flUserTags == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_all;
      ImageView ivShowAll = (ImageView) rootView.findViewById(id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = (LoadingView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_intelligence;
      RecyclerView rcvIntelligence = (RecyclerView) rootView.findViewById(id);
      if (rcvIntelligence == null) {
        break missingId;
      }

      id = R.id.show_all_view;
      LinearLayout showAllView = (LinearLayout) rootView.findViewById(id);
      if (showAllView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = (TextView) rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = (TextView) rootView.findViewById(id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityIntelligenceUserCenterBinding((LinearLayout) rootView, appBar,
          contentTextLayout, fiAvatar, flUserTags, ivBack, ivShowAll, loadingView, rcvIntelligence,
          showAllView, toolbarLayout, tvContentText, tvFollow, tvFrom, tvNickname, tvShowAll,
          tvTitle, tvUnfollow);
    }
    // Converts the numeric id that failed into its package:type/entry name, so a missing
    // tv_nickname gives a message ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no caller must declare it; any mismatch between this class and the layout
    // shows up on the first inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
