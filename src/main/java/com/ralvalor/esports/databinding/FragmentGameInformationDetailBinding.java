/*
 * Binds the views of the fragment_game_information_detail layout to typed, non-null public fields.
 * These are a web view for content, a comment input row, two comment lists, paging text views, a
 * full-screen frame and a mask view, all inside a FrameLayout root. Either inflate overload
 * creates the layout and passes its root to bind. bind resolves twenty ids in a fixed order and
 * constructs the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.widget.CommentEditText;

public final class FragmentGameInformationDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; all views bound below are descendants of this root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's CommentEditText, so the view at et_comment must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CommentEditText etComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flVideoFullscreen;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llHotComments;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final LinearLayout panelPagingControl;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvHotComments;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvLastPage;

  @NonNull
  public final TextView tvNextPage;

  /**
   * Typed as plain View, so v_mask can be any view class and no cast is applied to it.
   */
  @NonNull
  public final View vMask;

  @NonNull
  public final WebView wvContent;

  /**
   * Arguments are positional and many share a type: five TextViews, three LinearLayouts, two
   * RecyclerViews, two ImageViews and two FrameLayouts besides the root. Reordering them would
   * still compile but would bind the wrong views to fields.
   */
  private FragmentGameInformationDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommentEditText etComment, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flVideoFullscreen, @NonNull ImageView ivComment,
      @NonNull ImageView ivShare, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llHotComments, @NonNull LoadingView lvLoading,
      @NonNull LinearLayout panelPagingControl, @NonNull RelativeLayout rlComment,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvHotComments,
      @NonNull NestedScrollView svContainer, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvLastPage, @NonNull TextView tvNextPage, @NonNull View vMask,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flComment = flComment;
    this.flVideoFullscreen = flVideoFullscreen;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.llComments = llComments;
    this.llHotComments = llHotComments;
    this.lvLoading = lvLoading;
    this.panelPagingControl = panelPagingControl;
    this.rlComment = rlComment;
    this.rvComments = rvComments;
    this.rvHotComments = rvHotComments;
    this.svContainer = svContainer;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCurrentPage = tvCurrentPage;
    this.tvLastPage = tvLastPage;
    this.tvNextPage = tvNextPage;
    this.vMask = vMask;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, which the caller must attach to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_game_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id at the first view not found. For
    // example, if all views through lv_loading exist but panel_paging_control does not, the
    // message names panel_paging_control and the later ids are never searched.
    missingId: {
      id = R.id.et_comment;
      // If two views share an id, findViewById returns whichever the tree search reaches first.
      CommentEditText etComment = (CommentEditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) rootView.findViewById(id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_video_fullscreen;
      FrameLayout flVideoFullscreen = (FrameLayout) rootView.findViewById(id);
      if (flVideoFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = (LinearLayout) rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.ll_hot_comments;
      LinearLayout llHotComments = (LinearLayout) rootView.findViewById(id);
      if (llHotComments == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = (LoadingView) rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.panel_paging_control;
      LinearLayout panelPagingControl = (LinearLayout) rootView.findViewById(id);
      if (panelPagingControl == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = (RecyclerView) rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_hot_comments;
      RecyclerView rvHotComments = (RecyclerView) rootView.findViewById(id);
      if (rvHotComments == null) {
        break missingId;
      }

      id = R.id.sv_container;
      // The cast fails with ClassCastException, not the missing-view error, if sv_container is
      // some other scrolling class.
      NestedScrollView svContainer = (NestedScrollView) rootView.findViewById(id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = (TextView) rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_current_page;
      TextView tvCurrentPage = (TextView) rootView.findViewById(id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tv_last_page;
      TextView tvLastPage = (TextView) rootView.findViewById(id);
      if (tvLastPage == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = (TextView) rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // Lookups that succeed still throw from the cast if the found view has another type, so each
      // id must map to the class written here.
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, and the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentGameInformationDetailBinding((FrameLayout) rootView, etComment, flComment,
          flVideoFullscreen, ivComment, ivShare, llComments, llHotComments, lvLoading,
          panelPagingControl, rlComment, rvComments, rvHotComments, svContainer, tvComment,
          tvCommentCount, tvCurrentPage, tvLastPage, tvNextPage, vMask, wvContent);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
