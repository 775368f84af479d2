/*
 * Holds typed references to the views of the main layout: a RelativeLayout root, a LinearLayout
 * bar, four ConstraintLayouts, four LottieAnimationViews, four TextViews and a FrameLayout. The
 * inflate overloads build that tree and hand its root to bind, which can also wrap a tree the
 * caller already inflated. bind looks up all fourteen children in a fixed order and constructs the
 * object only when every one is found, so no public field is ever null. Any absent child, or a
 * root of another type, ends in an exception and no binding is returned.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvalor.esports.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LottieAnimationView lavGuessImage;

  @NonNull
  public final LottieAnimationView lavHomeImage;

  @NonNull
  public final LottieAnimationView lavMatchImage;

  @NonNull
  public final LottieAnimationView lavMineImage;

  @NonNull
  public final ConstraintLayout mainBottomGuessBtn;

  @NonNull
  public final ConstraintLayout mainBottomHomeBtn;

  @NonNull
  public final ConstraintLayout mainBottomMatchBtn;

  @NonNull
  public final ConstraintLayout mainBottomMineBtn;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TextView tvGuessTitle;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Private, so bind is the only way to create an instance; bind passes each argument only after
   * checking that it is non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull LottieAnimationView lavGuessImage, @NonNull LottieAnimationView lavHomeImage,
      @NonNull LottieAnimationView lavMatchImage, @NonNull LottieAnimationView lavMineImage,
      @NonNull ConstraintLayout mainBottomGuessBtn,
      @NonNull ConstraintLayout mainBottomHomeBtn, @NonNull ConstraintLayout mainBottomMatchBtn,
      @NonNull ConstraintLayout mainBottomMineBtn, @NonNull FrameLayout mainFragmentContainer,
      @NonNull TextView tvGuessTitle, @NonNull TextView tvHomeTitle, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvMineTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.lavGuessImage = lavGuessImage;
    this.lavHomeImage = lavHomeImage;
    this.lavMatchImage = lavMatchImage;
    this.lavMineImage = lavMineImage;
    this.mainBottomGuessBtn = mainBottomGuessBtn;
    this.mainBottomHomeBtn = mainBottomHomeBtn;
    this.mainBottomMatchBtn = mainBottomMatchBtn;
    this.mainBottomMineBtn = mainBottomMineBtn;
    this.mainFragmentContainer = mainFragmentContainer;
    this.tvGuessTitle = tvGuessTitle;
    this.tvHomeTitle = tvHomeTitle;
    this.tvMatchTitle = tvMatchTitle;
    this.tvMineTitle = tvMineTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, so the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; any
    // attaching happens on the next line through parent.addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so a caller
      // that wants the view attached must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      // findViewById searches the root and all its descendants; because the checks run in this
      // order, a layout missing both bottom_bar and tv_mine_title reports only bottom_bar.
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.lav_guess_image;
      LottieAnimationView lavGuessImage = rootView.findViewById(id);
      if (lavGuessImage == null) {
        break missingId;
      }

      id = R.id.lav_home_image;
      LottieAnimationView lavHomeImage = rootView.findViewById(id);
      if (lavHomeImage == null) {
        break missingId;
      }

      id = R.id.lav_match_image;
      LottieAnimationView lavMatchImage = rootView.findViewById(id);
      if (lavMatchImage == null) {
        break missingId;
      }

      id = R.id.lav_mine_image;
      LottieAnimationView lavMineImage = rootView.findViewById(id);
      if (lavMineImage == null) {
        break missingId;
      }

      id = R.id.main_bottom_guess_btn;
      ConstraintLayout mainBottomGuessBtn = rootView.findViewById(id);
      if (mainBottomGuessBtn == null) {
        break missingId;
      }

      id = R.id.main_bottom_home_btn;
      ConstraintLayout mainBottomHomeBtn = rootView.findViewById(id);
      if (mainBottomHomeBtn == null) {
        break missingId;
      }

      id = R.id.main_bottom_match_btn;
      ConstraintLayout mainBottomMatchBtn = rootView.findViewById(id);
      if (mainBottomMatchBtn == null) {
        break missingId;
      }

      id = R.id.main_bottom_mine_btn;
      ConstraintLayout mainBottomMineBtn = rootView.findViewById(id);
      if (mainBottomMineBtn == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      // The FrameLayout is required like every other view here; a layout without
      // main_fragment_container fails at this check and the message names that id.
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_guess_title;
      TextView tvGuessTitle = rootView.findViewById(id);
      if (tvGuessTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = rootView.findViewById(id);
      if (tvMineTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups pass; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, lavGuessImage,
          lavHomeImage, lavMatchImage, lavMineImage, mainBottomGuessBtn, mainBottomHomeBtn,
          mainBottomMatchBtn, mainBottomMineBtn, mainFragmentContainer, tvGuessTitle, tvHomeTitle,
          tvMatchTitle, tvMineTitle);
    }
    // The message carries the full name, for example "com.ralvalor.esports:id/bottom_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that catches it can tell it apart from a
    // null dereference only through this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
