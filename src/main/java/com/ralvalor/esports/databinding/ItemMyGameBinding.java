/*
 * Binds a game account row whose LinearLayout root holds five TextViews: account, change, game,
 * nickname and server. inflate builds the tree from the layout resource and calls bind. bind looks
 * up the five views by id in that order and passes them to the private constructor. The first view
 * not found stops the lookups with a NullPointerException naming its id, so a returned binding has
 * all five fields set.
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

import com.ralvalor.esports.R;

public final class ItemMyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvServer;

  /**
   * Private, so bind is the only caller, and it passes only views it has already confirmed
   * non-null.
   */
  private ItemMyGameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvChange, @NonNull TextView tvGame, @NonNull TextView tvNickname,
      @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvChange = tvChange;
    this.tvGame = tvGame;
    this.tvNickname = tvNickname;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The addView call below attaches
    // the root only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so the error reports the earliest missing view. For example,
      // if tv_game and tv_server are both absent, tv_game is named.
      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // text views exist.
      return new ItemMyGameBinding((LinearLayout) rootView, tvAccount, tvChange, tvGame, tvNickname,
          tvServer);
    }
    // id holds the failed lookup here. getResourceName converts it into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
