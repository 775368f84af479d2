/*
 * Binds the views of the zqm_room_view layout to typed final fields, so callers reach each child
 * without their own lookups. The inflate methods build the view tree and pass its root to bind.
 * bind resolves every child by ID and hands them all to the private constructor, and it can also
 * be called directly on a tree that is already inflated. A binding is produced only when every
 * looked-up child exists; otherwise bind throws, naming the first missing ID. The root must be a
 * RelativeLayout, and it also fills the zqmRoomVideoViewMain field.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilix.player.widget.YfPlayerKit;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.BanSlideViewPager;
import com.ralvalor.esports.customview.ZQDanmuView;

public final class ZqmRoomViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameViewPager;

  @NonNull
  public final ImageView ivLiveScreenRefresh;

  @NonNull
  public final LinearLayout llBottomToolbarGift;

  @NonNull
  public final RelativeLayout viewAnchorTop;

  @NonNull
  public final ImageView zqFreeflowLogo;

  @NonNull
  public final ImageView zqLiveLogo;

  @NonNull
  public final TextView zqMarqueeTextView;

  @NonNull
  public final ImageView zqVoiceImageView;

  @NonNull
  public final LinearLayout zqVoiceLinearLayout;

  @NonNull
  public final TextView zqVoiceText;

  @NonNull
  public final RelativeLayout zqmBackView;

  @NonNull
  public final ImageView zqmBackViewImage;

  @NonNull
  public final RelativeLayout zqmBackViewLayout;

  @NonNull
  public final RelativeLayout zqmBottomToolbar;

  @NonNull
  public final ZQDanmuView zqmDanmakuFull;

  /**
   * Holds the stub itself, not what it inflates. An inflated ViewStub removes itself from its
   * parent, so bind has to run while the stub is still in the tree, or this lookup fails.
   */
  @NonNull
  public final ViewStub zqmFreeFlowView;

  @NonNull
  public final ImageView zqmFullscreenView;

  @NonNull
  public final LinearLayout zqmLiveItemsView;

  @NonNull
  public final ImageView zqmLiveReport;

  @NonNull
  public final TextView zqmLoadingButtonLeft;

  @NonNull
  public final TextView zqmLoadingButtonRight;

  @NonNull
  public final LinearLayout zqmLoadingLinearLayout;

  @NonNull
  public final TextView zqmLoadingName;

  @NonNull
  public final ImageView zqmLoadingProgress;

  @NonNull
  public final ImageView zqmMarqueeSetView;

  @NonNull
  public final LinearLayout zqmRoomChatViewLayout;

  @NonNull
  public final BanSlideViewPager zqmRoomTabPager;

  @NonNull
  public final RelativeLayout zqmRoomVideoViewLayout;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout zqmRoomVideoViewMain;

  @NonNull
  public final YfPlayerKit zqmRoomVideoViewYf;

  @NonNull
  public final TextView zqmSelectLineView;

  @NonNull
  public final ImageView zqmStopView;

  @NonNull
  public final TextView zqmTitleTextView;

  @NonNull
  public final RelativeLayout zqmTopToolbar;

  @NonNull
  public final RelativeLayout zqmWarning;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is null here. Each
   * value is stored as given, and the final fields keep the binding fixed to this one tree.
   */
  private ZqmRoomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameViewPager, @NonNull ImageView ivLiveScreenRefresh,
      @NonNull LinearLayout llBottomToolbarGift, @NonNull RelativeLayout viewAnchorTop,
      @NonNull ImageView zqFreeflowLogo, @NonNull ImageView zqLiveLogo,
      @NonNull TextView zqMarqueeTextView, @NonNull ImageView zqVoiceImageView,
      @NonNull LinearLayout zqVoiceLinearLayout, @NonNull TextView zqVoiceText,
      @NonNull RelativeLayout zqmBackView, @NonNull ImageView zqmBackViewImage,
      @NonNull RelativeLayout zqmBackViewLayout, @NonNull RelativeLayout zqmBottomToolbar,
      @NonNull ZQDanmuView zqmDanmakuFull, @NonNull ViewStub zqmFreeFlowView,
      @NonNull ImageView zqmFullscreenView, @NonNull LinearLayout zqmLiveItemsView,
      @NonNull ImageView zqmLiveReport, @NonNull TextView zqmLoadingButtonLeft,
      @NonNull TextView zqmLoadingButtonRight, @NonNull LinearLayout zqmLoadingLinearLayout,
      @NonNull TextView zqmLoadingName, @NonNull ImageView zqmLoadingProgress,
      @NonNull ImageView zqmMarqueeSetView, @NonNull LinearLayout zqmRoomChatViewLayout,
      @NonNull BanSlideViewPager zqmRoomTabPager, @NonNull RelativeLayout zqmRoomVideoViewLayout,
      @NonNull RelativeLayout zqmRoomVideoViewMain, @NonNull YfPlayerKit zqmRoomVideoViewYf,
      @NonNull TextView zqmSelectLineView, @NonNull ImageView zqmStopView,
      @NonNull TextView zqmTitleTextView, @NonNull RelativeLayout zqmTopToolbar,
      @NonNull RelativeLayout zqmWarning) {
    this.rootView = rootView;
    this.frameViewPager = frameViewPager;
    this.ivLiveScreenRefresh = ivLiveScreenRefresh;
    this.llBottomToolbarGift = llBottomToolbarGift;
    this.viewAnchorTop = viewAnchorTop;
    this.zqFreeflowLogo = zqFreeflowLogo;
    this.zqLiveLogo = zqLiveLogo;
    this.zqMarqueeTextView = zqMarqueeTextView;
    this.zqVoiceImageView = zqVoiceImageView;
    this.zqVoiceLinearLayout = zqVoiceLinearLayout;
    this.zqVoiceText = zqVoiceText;
    this.zqmBackView = zqmBackView;
    this.zqmBackViewImage = zqmBackViewImage;
    this.zqmBackViewLayout = zqmBackViewLayout;
    this.zqmBottomToolbar = zqmBottomToolbar;
    this.zqmDanmakuFull = zqmDanmakuFull;
    this.zqmFreeFlowView = zqmFreeFlowView;
    this.zqmFullscreenView = zqmFullscreenView;
    this.zqmLiveItemsView = zqmLiveItemsView;
    this.zqmLiveReport = zqmLiveReport;
    this.zqmLoadingButtonLeft = zqmLoadingButtonLeft;
    this.zqmLoadingButtonRight = zqmLoadingButtonRight;
    this.zqmLoadingLinearLayout = zqmLoadingLinearLayout;
    this.zqmLoadingName = zqmLoadingName;
    this.zqmLoadingProgress = zqmLoadingProgress;
    this.zqmMarqueeSetView = zqmMarqueeSetView;
    this.zqmRoomChatViewLayout = zqmRoomChatViewLayout;
    this.zqmRoomTabPager = zqmRoomTabPager;
    this.zqmRoomVideoViewLayout = zqmRoomVideoViewLayout;
    this.zqmRoomVideoViewMain = zqmRoomVideoViewMain;
    this.zqmRoomVideoViewYf = zqmRoomVideoViewYf;
    this.zqmSelectLineView = zqmSelectLineView;
    this.zqmStopView = zqmStopView;
    this.zqmTitleTextView = zqmTitleTextView;
    this.zqmTopToolbar = zqmTopToolbar;
    this.zqmWarning = zqmWarning;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which holds because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a parent are not
   * applied. Use the three-argument form when the view will go into a known container.
   */
  @NonNull
  public static ZqmRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqmRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, is used only to build the
    // root's layout params, and attaching is done separately below so the flag controls it in one
    // place.
    View root = inflater.inflate(R.layout.zqm_room_view, parent, false);
    // A true flag needs a non-null parent, because the parent is dereferenced directly here.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the root
      // stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqmRoomViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, while id still holds the ID that failed.
    missingId: {
      // id is reassigned before each lookup so the throw can report exactly which one failed. For
      // example, if zqm_live_report is absent, the lookups before it succeed, id holds
      // R.id.zqm_live_report at the break, and the lookups after it never run.
      id = R.id.frame_view_pager;
      // findViewById searches the root and all its descendants, and casts its generic result to
      // the declared type. A view of the wrong class at this ID throws ClassCastException instead
      // of taking the missing-ID path.
      FrameLayout frameViewPager = rootView.findViewById(id);
      if (frameViewPager == null) {
        break missingId;
      }

      id = R.id.iv_live_screen_refresh;
      ImageView ivLiveScreenRefresh = rootView.findViewById(id);
      if (ivLiveScreenRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom_toolbar_gift;
      LinearLayout llBottomToolbarGift = rootView.findViewById(id);
      if (llBottomToolbarGift == null) {
        break missingId;
      }

      id = R.id.view_anchor_top;
      RelativeLayout viewAnchorTop = rootView.findViewById(id);
      if (viewAnchorTop == null) {
        break missingId;
      }

      id = R.id.zq_freeflow_logo;
      ImageView zqFreeflowLogo = rootView.findViewById(id);
      if (zqFreeflowLogo == null) {
        break missingId;
      }

      id = R.id.zq_live_logo;
      ImageView zqLiveLogo = rootView.findViewById(id);
      if (zqLiveLogo == null) {
        break missingId;
      }

      id = R.id.zq_marqueeTextView;
      TextView zqMarqueeTextView = rootView.findViewById(id);
      if (zqMarqueeTextView == null) {
        break missingId;
      }

      id = R.id.zq_voiceImageView;
      ImageView zqVoiceImageView = rootView.findViewById(id);
      if (zqVoiceImageView == null) {
        break missingId;
      }

      id = R.id.zq_voiceLinearLayout;
      LinearLayout zqVoiceLinearLayout = rootView.findViewById(id);
      if (zqVoiceLinearLayout == null) {
        break missingId;
      }

      id = R.id.zq_voiceText;
      TextView zqVoiceText = rootView.findViewById(id);
      if (zqVoiceText == null) {
        break missingId;
      }

      id = R.id.zqm_backView;
      RelativeLayout zqmBackView = rootView.findViewById(id);
      if (zqmBackView == null) {
        break missingId;
      }

      id = R.id.zqm_backView_image;
      ImageView zqmBackViewImage = rootView.findViewById(id);
      if (zqmBackViewImage == null) {
        break missingId;
      }

      id = R.id.zqm_backViewLayout;
      RelativeLayout zqmBackViewLayout = rootView.findViewById(id);
      if (zqmBackViewLayout == null) {
        break missingId;
      }

      id = R.id.zqm_bottomToolbar;
      RelativeLayout zqmBottomToolbar = rootView.findViewById(id);
      if (zqmBottomToolbar == null) {
        break missingId;
      }

      id = R.id.zqm_danmaku_full;
      ZQDanmuView zqmDanmakuFull = rootView.findViewById(id);
      if (zqmDanmakuFull == null) {
        break missingId;
      }

      // A ViewStub is still a View in the tree until it is inflated, so it is found and
      // null-checked like any other child.
      id = R.id.zqm_freeFlowView;
      ViewStub zqmFreeFlowView = rootView.findViewById(id);
      if (zqmFreeFlowView == null) {
        break missingId;
      }

      id = R.id.zqm_fullscreenView;
      ImageView zqmFullscreenView = rootView.findViewById(id);
      if (zqmFullscreenView == null) {
        break missingId;
      }

      id = R.id.zqm_live_items_view;
      LinearLayout zqmLiveItemsView = rootView.findViewById(id);
      if (zqmLiveItemsView == null) {
        break missingId;
      }

      id = R.id.zqm_live_report;
      ImageView zqmLiveReport = rootView.findViewById(id);
      if (zqmLiveReport == null) {
        break missingId;
      }

      id = R.id.zqm_loading_button_left;
      TextView zqmLoadingButtonLeft = rootView.findViewById(id);
      if (zqmLoadingButtonLeft == null) {
        break missingId;
      }

      id = R.id.zqm_loading_button_right;
      TextView zqmLoadingButtonRight = rootView.findViewById(id);
      if (zqmLoadingButtonRight == null) {
        break missingId;
      }

      id = R.id.zqm_loadingLinearLayout;
      LinearLayout zqmLoadingLinearLayout = rootView.findViewById(id);
      if (zqmLoadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.zqm_loading_name;
      TextView zqmLoadingName = rootView.findViewById(id);
      if (zqmLoadingName == null) {
        break missingId;
      }

      id = R.id.zqm_loadingProgress;
      ImageView zqmLoadingProgress = rootView.findViewById(id);
      if (zqmLoadingProgress == null) {
        break missingId;
      }

      id = R.id.zqm_marqueeSetView;
      ImageView zqmMarqueeSetView = rootView.findViewById(id);
      if (zqmMarqueeSetView == null) {
        break missingId;
      }

      id = R.id.zqm_roomChatView_layout;
      LinearLayout zqmRoomChatViewLayout = rootView.findViewById(id);
      if (zqmRoomChatViewLayout == null) {
        break missingId;
      }

      id = R.id.zqm_roomTab_pager;
      BanSlideViewPager zqmRoomTabPager = rootView.findViewById(id);
      if (zqmRoomTabPager == null) {
        break missingId;
      }

      id = R.id.zqm_roomVideoView_layout;
      RelativeLayout zqmRoomVideoViewLayout = rootView.findViewById(id);
      if (zqmRoomVideoViewLayout == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it cannot be missing. A root that
      // is not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout zqmRoomVideoViewMain = (RelativeLayout) rootView;

      id = R.id.zqm_roomVideoView_yf;
      YfPlayerKit zqmRoomVideoViewYf = rootView.findViewById(id);
      if (zqmRoomVideoViewYf == null) {
        break missingId;
      }

      id = R.id.zqm_SelectLineView;
      TextView zqmSelectLineView = rootView.findViewById(id);
      if (zqmSelectLineView == null) {
        break missingId;
      }

      id = R.id.zqm_stopView;
      ImageView zqmStopView = rootView.findViewById(id);
      if (zqmStopView == null) {
        break missingId;
      }

      id = R.id.zqm_titleTextView;
      TextView zqmTitleTextView = rootView.findViewById(id);
      if (zqmTitleTextView == null) {
        break missingId;
      }

      id = R.id.zqm_topToolbar;
      RelativeLayout zqmTopToolbar = rootView.findViewById(id);
      if (zqmTopToolbar == null) {
        break missingId;
      }

      id = R.id.zqm_warning;
      RelativeLayout zqmWarning = rootView.findViewById(id);
      if (zqmWarning == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument satisfies the
      // constructor's non-null annotations. The root is cast to RelativeLayout a second time, to
      // match the private rootView field.
      return new ZqmRoomViewBinding((RelativeLayout) rootView, frameViewPager, ivLiveScreenRefresh,
          llBottomToolbarGift, viewAnchorTop, zqFreeflowLogo, zqLiveLogo, zqMarqueeTextView,
          zqVoiceImageView, zqVoiceLinearLayout, zqVoiceText, zqmBackView, zqmBackViewImage,
          zqmBackViewLayout, zqmBottomToolbar, zqmDanmakuFull, zqmFreeFlowView, zqmFullscreenView,
          zqmLiveItemsView, zqmLiveReport, zqmLoadingButtonLeft, zqmLoadingButtonRight,
          zqmLoadingLinearLayout, zqmLoadingName, zqmLoadingProgress, zqmMarqueeSetView,
          zqmRoomChatViewLayout, zqmRoomTabPager, zqmRoomVideoViewLayout, zqmRoomVideoViewMain,
          zqmRoomVideoViewYf, zqmSelectLineView, zqmStopView, zqmTitleTextView, zqmTopToolbar,
          zqmWarning);
    }
    // The full resource name includes package, type and entry, for example
    // "com.ralvalor.esports:id/zqm_warning", so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never receive a binding with null fields. The
    // concatenated text puts the resource name after a fixed prefix, so the message reads as
    // "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
