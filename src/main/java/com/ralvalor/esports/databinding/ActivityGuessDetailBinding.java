/*
 * Binds the activity_guess_detail layout, whose LinearLayout root holds twenty-two views looked up
 * by ID. Among them are the app's own CountdownView and ExpandLayout, framework widgets such as
 * LoadingView and PullRefreshLayout, a RecyclerView, and several FrescoImage and TextView
 * instances. Both inflate overloads build the tree and pass the root to bind. bind checks the IDs
 * one by one in alphabetical order and stops at the first missing one, so a layout lacking several
 * views reports only the earliest of them per run. The private constructor is reached only after
 * all twenty-two lookups succeed, so every public field is non-null.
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
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.utils.ExpandLayout;
import com.ralvalor.esports.main.guess.utils.countdownview.CountdownView;

public final class ActivityGuessDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, which the cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns to CountdownView, so the view declared as cv_countdown must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ExpandLayout exCountdown;

  @NonNull
  public final LinearLayout guessTopBgLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrescoImage ivGameLogo;

  @NonNull
  public final FrescoImage ivLeftLogo;

  @NonNull
  public final FrescoImage ivRightLogo;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are twenty-three positional parameters, eight of them TextView and several others
   * sharing the RelativeLayout, LinearLayout or FrescoImage type. Swapping two of the same type in
   * the call from bind compiles but wires fields to the wrong views.
   */
  private ActivityGuessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull ExpandLayout exCountdown,
      @NonNull LinearLayout guessTopBgLayout, @NonNull ImageView ivBack,
      @NonNull FrescoImage ivGameLogo, @NonNull FrescoImage ivLeftLogo,
      @NonNull FrescoImage ivRightLogo, @NonNull ImageView ivVs, @NonNull LinearLayout llTopView,
      @NonNull LoadingView loadingView, @NonNull PullRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvGame,
      @NonNull TextView tvGameStatus, @NonNull TextView tvGameType, @NonNull TextView tvLeftName,
      @NonNull TextView tvLeftScore, @NonNull TextView tvRightName, @NonNull TextView tvRightScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.exCountdown = exCountdown;
    this.guessTopBgLayout = guessTopBgLayout;
    this.ivBack = ivBack;
    this.ivGameLogo = ivGameLogo;
    this.ivLeftLogo = ivLeftLogo;
    this.ivRightLogo = ivRightLogo;
    this.ivVs = ivVs;
    this.llTopView = llTopView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rlScore = rlScore;
    this.rlTitle = rlTitle;
    this.rvGame = rvGame;
    this.tvGameStatus = tvGameStatus;
    this.tvGameType = tvGameType;
    this.tvLeftName = tvLeftName;
    this.tvLeftScore = tvLeftScore;
    this.tvRightName = tvRightName;
    this.tvRightScore = tvRightScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true, the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_guess_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuessDetailBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any of the twenty-two checks jump straight to the error path. The
    // String named missingId below does not clash with this label.
    missingId: {
      id = R.id.cv_countdown;
      CountdownView cvCountdown = rootView.findViewById(id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.ex_countdown;
      ExpandLayout exCountdown = rootView.findViewById(id);
      if (exCountdown == null) {
        break missingId;
      }

      id = R.id.guess_top_bg_layout;
      LinearLayout guessTopBgLayout = rootView.findViewById(id);
      if (guessTopBgLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // ivGameLogo, ivLeftLogo and ivRightLogo are all FrescoImage, so a view of a different class
      // under any of these IDs fails at the implicit cast, not at the null check.
      id = R.id.iv_game_logo;
      FrescoImage ivGameLogo = rootView.findViewById(id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.iv_left_logo;
      FrescoImage ivLeftLogo = rootView.findViewById(id);
      if (ivLeftLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_logo;
      FrescoImage ivRightLogo = rootView.findViewById(id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = rootView.findViewById(id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // refresh_layout and loading_view may sit at any depth, since findViewById searches the
      // whole subtree under rootView.
      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = rootView.findViewById(id);
      if (rvGame == null) {
        break missingId;
      }

      // The eight TextView lookups from tv_game_status to tv_title follow the same rule, and a
      // TextView subclass under these IDs also passes.
      id = R.id.tv_game_status;
      TextView tvGameStatus = rootView.findViewById(id);
      if (tvGameStatus == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = rootView.findViewById(id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = rootView.findViewById(id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is checked last, so a layout missing only this view still runs all twenty-one
      // earlier lookups before failing.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The cast fails with ClassCastException
      // if the root element is not a LinearLayout.
      return new ActivityGuessDetailBinding((LinearLayout) rootView, cvCountdown, exCountdown,
          guessTopBgLayout, ivBack, ivGameLogo, ivLeftLogo, ivRightLogo, ivVs, llTopView,
          loadingView, refreshLayout, rlScore, rlTitle, rvGame, tvGameStatus, tvGameType,
          tvLeftName, tvLeftScore, tvRightName, tvRightScore, tvTime, tvTitle);
    }
    // Example: if the first thirteen lookups succeed and rv_game is absent, id still holds
    // R.id.rv_game. The message then ends in id/rv_game even if tv_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
