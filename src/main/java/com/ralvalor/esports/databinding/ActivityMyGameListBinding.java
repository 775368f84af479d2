/*
 * Holds typed references to the views of the activity_my_game_list layout, so callers read them as
 * fields instead of looking them up again. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds the six required views under that root in a fixed order. It then
 * either builds the holder or throws, naming the first ID it could not find. Every field is set
 * once in the private constructor and never changes, so the references stay tied to the tree that
 * was bound.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

@SuppressWarnings ({"unused", "NullableProblems"})
public final class ActivityMyGameListBinding implements ViewBinding {
  // Returned by getRoot. bind casts whatever view it is given to LinearLayout, so a root of
  // another type fails with ClassCastException.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBindGame;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final PullRefreshLayout prlRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGame;

  // Private, so instances come only from bind, which has already checked that every argument is
  // non-null.
  private ActivityMyGameListBinding(@NonNull LinearLayout rootView, @NonNull Button btBindGame,
      @NonNull ImageView buttonBack, @NonNull LoadingView lvLoading,
      @NonNull PullRefreshLayout prlRefresh, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvGame) {
    this.rootView = rootView;
    this.btBindGame = btBindGame;
    this.buttonBack = buttonBack;
    this.lvLoading = lvLoading;
    this.prlRefresh = prlRefresh;
    this.rlTitle = rlTitle;
    this.rvGame = rvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. With true, inflate would return the
    // parent rather than the layout's own root, and bind needs that root. The parent, if any, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_game_list, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGameListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_bind_game;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found. The order of these lookups decides which ID is reported when several are missing:
      // with both bt_bind_game and rv_game absent, only bt_bind_game is named.
      Button btBindGame = rootView.findViewById(id);
      if (btBindGame == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.prl_refresh;
      PullRefreshLayout prlRefresh = rootView.findViewById(id);
      if (prlRefresh == null) {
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

      return new ActivityMyGameListBinding((LinearLayout) rootView, btBindGame, buttonBack,
          lvLoading, prlRefresh, rlTitle, rvGame);
    }
    // Gives a name such as com.ralvalor.esports:id/rv_game for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
