/*
 * Wraps one inflated item_game_information_list layout and exposes its 28 child views as typed,
 * final fields, so callers reach them without repeated lookups. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up every child by id in a fixed order, stops
 * at the first one missing and throws with that id's resource name, and otherwise passes all of
 * them to the private constructor. Because instances come only from bind, every field is non-null
 * and fixed for the binding's life. The root must be a LinearLayout, since bind casts it.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ItemGameInformationListBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached through getRoot, while each child is a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this holds the view object findViewById returned in bind, so
   * changes made through it act directly on the inflated tree.
   */
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flVideoPlay;

  /**
   * The gameInfoBigCover fields, and the OneImg, Onlytext and ThreeImg groups below, are all
   * required together: bind fails if any view in any group is missing, so removing one from the
   * layout also means removing it from this class.
   */
  @NonNull
  public final TextView gameInfoBigCoverCommentCount;

  @NonNull
  public final FrescoImage gameInfoBigCoverImg;

  @NonNull
  public final TextView gameInfoBigCoverTitle;

  @NonNull
  public final ImageView gameInfoBigCoverTop;

  @NonNull
  public final LinearLayout gameInfoBigCoverView;

  @NonNull
  public final TextView gameInfoBigCoverViewCount;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameInfoLine;

  @NonNull
  public final TextView gameInfoOneImgCommentCount;

  @NonNull
  public final FrescoImage gameInfoOneImgCover;

  @NonNull
  public final TextView gameInfoOneImgOnlineCount;

  @NonNull
  public final TextView gameInfoOneImgTitle;

  @NonNull
  public final ImageView gameInfoOneImgTop;

  @NonNull
  public final RelativeLayout gameInfoOneImgView;

  @NonNull
  public final TextView gameInfoOneImgViewCount;

  @NonNull
  public final TextView gameInfoOnlytextCommentCount;

  @NonNull
  public final TextView gameInfoOnlytextTitle;

  @NonNull
  public final ImageView gameInfoOnlytextTop;

  @NonNull
  public final LinearLayout gameInfoOnlytextView;

  @NonNull
  public final TextView gameInfoOnlytextViewCount;

  @NonNull
  public final TextView gameInfoThreeImgCommentCount;

  /**
   * Returned as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView gameInfoThreeImgGridview;

  @NonNull
  public final TextView gameInfoThreeImgTitle;

  @NonNull
  public final ImageView gameInfoThreeImgTop;

  @NonNull
  public final LinearLayout gameInfoThreeImgView;

  @NonNull
  public final TextView gameInfoThreeImgViewCount;

  @NonNull
  public final TextView tvLiving;

  /**
   * Private, so bind is the only way to create an instance; it only stores references and checks
   * nothing, relying on bind having verified each view.
   */
  private ItemGameInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flVideoPlay,
      @NonNull TextView gameInfoBigCoverCommentCount, @NonNull FrescoImage gameInfoBigCoverImg,
      @NonNull TextView gameInfoBigCoverTitle, @NonNull ImageView gameInfoBigCoverTop,
      @NonNull LinearLayout gameInfoBigCoverView, @NonNull TextView gameInfoBigCoverViewCount,
      @NonNull View gameInfoLine, @NonNull TextView gameInfoOneImgCommentCount,
      @NonNull FrescoImage gameInfoOneImgCover, @NonNull TextView gameInfoOneImgOnlineCount,
      @NonNull TextView gameInfoOneImgTitle, @NonNull ImageView gameInfoOneImgTop,
      @NonNull RelativeLayout gameInfoOneImgView, @NonNull TextView gameInfoOneImgViewCount,
      @NonNull TextView gameInfoOnlytextCommentCount, @NonNull TextView gameInfoOnlytextTitle,
      @NonNull ImageView gameInfoOnlytextTop, @NonNull LinearLayout gameInfoOnlytextView,
      @NonNull TextView gameInfoOnlytextViewCount, @NonNull TextView gameInfoThreeImgCommentCount,
      @NonNull RecyclerView gameInfoThreeImgGridview, @NonNull TextView gameInfoThreeImgTitle,
      @NonNull ImageView gameInfoThreeImgTop, @NonNull LinearLayout gameInfoThreeImgView,
      @NonNull TextView gameInfoThreeImgViewCount, @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.flVideoPlay = flVideoPlay;
    this.gameInfoBigCoverCommentCount = gameInfoBigCoverCommentCount;
    this.gameInfoBigCoverImg = gameInfoBigCoverImg;
    this.gameInfoBigCoverTitle = gameInfoBigCoverTitle;
    this.gameInfoBigCoverTop = gameInfoBigCoverTop;
    this.gameInfoBigCoverView = gameInfoBigCoverView;
    this.gameInfoBigCoverViewCount = gameInfoBigCoverViewCount;
    this.gameInfoLine = gameInfoLine;
    this.gameInfoOneImgCommentCount = gameInfoOneImgCommentCount;
    this.gameInfoOneImgCover = gameInfoOneImgCover;
    this.gameInfoOneImgOnlineCount = gameInfoOneImgOnlineCount;
    this.gameInfoOneImgTitle = gameInfoOneImgTitle;
    this.gameInfoOneImgTop = gameInfoOneImgTop;
    this.gameInfoOneImgView = gameInfoOneImgView;
    this.gameInfoOneImgViewCount = gameInfoOneImgViewCount;
    this.gameInfoOnlytextCommentCount = gameInfoOnlytextCommentCount;
    this.gameInfoOnlytextTitle = gameInfoOnlytextTitle;
    this.gameInfoOnlytextTop = gameInfoOnlytextTop;
    this.gameInfoOnlytextView = gameInfoOnlytextView;
    this.gameInfoOnlytextViewCount = gameInfoOnlytextViewCount;
    this.gameInfoThreeImgCommentCount = gameInfoThreeImgCommentCount;
    this.gameInfoThreeImgGridview = gameInfoThreeImgGridview;
    this.gameInfoThreeImgTitle = gameInfoThreeImgTitle;
    this.gameInfoThreeImgTop = gameInfoThreeImgTop;
    this.gameInfoThreeImgView = gameInfoThreeImgView;
    this.gameInfoThreeImgViewCount = gameInfoThreeImgViewCount;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and its layout attributes that
    // depend on a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while forcing attachToRoot false lets it build the root's
    // LayoutParams from parent; attaching is decided separately below, and bind runs on the
    // returned root either way.
    View root = inflater.inflate(R.layout.item_game_information_list, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one made by inflate; findViewById
   * searches rootView and all its descendants.
   */
  @NonNull
  public static ItemGameInformationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break jumps past this labeled block straight to the throw below, while a pass that finds
    // all 28 views returns from inside it, so the throw is reached only through a break.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first in the
      // sequence is reported. For example, if only game_info_line is absent, the eight lookups
      // before it succeed, id is set to R.id.game_info_line, findViewById returns null and the
      // break leaves id at that value.
      id = R.id.fl_cover;
      // A view that has this id but another class fails the assignment with ClassCastException,
      // not with the missing-view error.
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_video_play;
      FrameLayout flVideoPlay = rootView.findViewById(id);
      if (flVideoPlay == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_comment_count;
      TextView gameInfoBigCoverCommentCount = rootView.findViewById(id);
      if (gameInfoBigCoverCommentCount == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_img;
      FrescoImage gameInfoBigCoverImg = rootView.findViewById(id);
      if (gameInfoBigCoverImg == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_title;
      TextView gameInfoBigCoverTitle = rootView.findViewById(id);
      if (gameInfoBigCoverTitle == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_top;
      ImageView gameInfoBigCoverTop = rootView.findViewById(id);
      if (gameInfoBigCoverTop == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_view;
      LinearLayout gameInfoBigCoverView = rootView.findViewById(id);
      if (gameInfoBigCoverView == null) {
        break missingId;
      }

      id = R.id.game_info_big_cover_view_count;
      TextView gameInfoBigCoverViewCount = rootView.findViewById(id);
      if (gameInfoBigCoverViewCount == null) {
        break missingId;
      }

      id = R.id.game_info_line;
      View gameInfoLine = rootView.findViewById(id);
      if (gameInfoLine == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_comment_count;
      TextView gameInfoOneImgCommentCount = rootView.findViewById(id);
      if (gameInfoOneImgCommentCount == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_cover;
      FrescoImage gameInfoOneImgCover = rootView.findViewById(id);
      if (gameInfoOneImgCover == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_online_count;
      TextView gameInfoOneImgOnlineCount = rootView.findViewById(id);
      if (gameInfoOneImgOnlineCount == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_title;
      TextView gameInfoOneImgTitle = rootView.findViewById(id);
      if (gameInfoOneImgTitle == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_top;
      ImageView gameInfoOneImgTop = rootView.findViewById(id);
      if (gameInfoOneImgTop == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_view;
      RelativeLayout gameInfoOneImgView = rootView.findViewById(id);
      if (gameInfoOneImgView == null) {
        break missingId;
      }

      id = R.id.game_info_one_img_view_count;
      TextView gameInfoOneImgViewCount = rootView.findViewById(id);
      if (gameInfoOneImgViewCount == null) {
        break missingId;
      }

      id = R.id.game_info_onlytext_comment_count;
      TextView gameInfoOnlytextCommentCount = rootView.findViewById(id);
      if (gameInfoOnlytextCommentCount == null) {
        break missingId;
      }

      id = R.id.game_info_onlytext_title;
      TextView gameInfoOnlytextTitle = rootView.findViewById(id);
      if (gameInfoOnlytextTitle == null) {
        break missingId;
      }

      id = R.id.game_info_onlytext_top;
      ImageView gameInfoOnlytextTop = rootView.findViewById(id);
      if (gameInfoOnlytextTop == null) {
        break missingId;
      }

      id = R.id.game_info_onlytext_view;
      LinearLayout gameInfoOnlytextView = rootView.findViewById(id);
      if (gameInfoOnlytextView == null) {
        break missingId;
      }

      id = R.id.game_info_onlytext_view_count;
      TextView gameInfoOnlytextViewCount = rootView.findViewById(id);
      if (gameInfoOnlytextViewCount == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_comment_count;
      TextView gameInfoThreeImgCommentCount = rootView.findViewById(id);
      if (gameInfoThreeImgCommentCount == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_gridview;
      RecyclerView gameInfoThreeImgGridview = rootView.findViewById(id);
      if (gameInfoThreeImgGridview == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_title;
      TextView gameInfoThreeImgTitle = rootView.findViewById(id);
      if (gameInfoThreeImgTitle == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_top;
      ImageView gameInfoThreeImgTop = rootView.findViewById(id);
      if (gameInfoThreeImgTop == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_view;
      LinearLayout gameInfoThreeImgView = rootView.findViewById(id);
      if (gameInfoThreeImgView == null) {
        break missingId;
      }

      id = R.id.game_info_three_img_view_count;
      TextView gameInfoThreeImgViewCount = rootView.findViewById(id);
      if (gameInfoThreeImgViewCount == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new ItemGameInformationListBinding((LinearLayout) rootView, flCover, flVideoPlay,
          gameInfoBigCoverCommentCount, gameInfoBigCoverImg, gameInfoBigCoverTitle,
          gameInfoBigCoverTop, gameInfoBigCoverView, gameInfoBigCoverViewCount, gameInfoLine,
          gameInfoOneImgCommentCount, gameInfoOneImgCover, gameInfoOneImgOnlineCount,
          gameInfoOneImgTitle, gameInfoOneImgTop, gameInfoOneImgView, gameInfoOneImgViewCount,
          gameInfoOnlytextCommentCount, gameInfoOnlytextTitle, gameInfoOnlytextTop,
          gameInfoOnlytextView, gameInfoOnlytextViewCount, gameInfoThreeImgCommentCount,
          gameInfoThreeImgGridview, gameInfoThreeImgTitle, gameInfoThreeImgTop,
          gameInfoThreeImgView, gameInfoThreeImgViewCount, tvLiving);
    }
    // getResourceName turns the int id into its package:type/entry name, so in the example above
    // the message ends with id/game_info_line after the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
