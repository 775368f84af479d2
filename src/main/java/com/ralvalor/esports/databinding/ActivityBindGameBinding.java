/*
 * A typed holder for the activity_bind_game layout. It holds a button, a back image, three
 * CodeEditLayout inputs, a title row and three text views. inflate builds the layout and hands its
 * root to bind. bind finds each child by ID and fails on the first one missing, so a successful
 * binding always has all nine views. The root must be a LinearLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public final class ActivityBindGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBindGame;

  @NonNull
  public final ImageView buttonBack;

  /**
   * The three CodeEditLayout fields come from the separate IDs et_account, et_nick_name and
   * et_server, so each holds its own input.
   */
  @NonNull
  public final CodeEditLayout etAccount;

  @NonNull
  public final CodeEditLayout etNickName;

  @NonNull
  public final CodeEditLayout etServer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBindExplain;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindGameBinding(@NonNull LinearLayout rootView, @NonNull Button btBindGame,
      @NonNull ImageView buttonBack, @NonNull CodeEditLayout etAccount,
      @NonNull CodeEditLayout etNickName, @NonNull CodeEditLayout etServer,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBindExplain, @NonNull TextView tvGame,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBindGame = btBindGame;
    this.buttonBack = buttonBack;
    this.etAccount = etAccount;
    this.etNickName = etNickName;
    this.etServer = etServer;
    this.rlTitle = rlTitle;
    this.tvBindExplain = tvBindExplain;
    this.tvGame = tvGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then needs a non-null parent. Either way, bind receives the same root.
    View root = inflater.inflate(R.layout.activity_bind_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in declaration order, and each one first stores its ID in id. A break
    // therefore leaves id pointing at the first missing view. For example, if et_server is absent
    // after bt_bind_game, button_back, et_account and et_nick_name were found, the message names
    // et_server. Views are searched anywhere under rootView.
    missingId: {
      id = R.id.bt_bind_game;
      Button btBindGame = rootView.findViewById(id);
      if (btBindGame == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.et_account;
      CodeEditLayout etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      CodeEditLayout etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_server;
      CodeEditLayout etServer = rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_explain;
      TextView tvBindExplain = rootView.findViewById(id);
      if (tvBindExplain == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView tvGame = rootView.findViewById(id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. The cast throws if the root is
      // not a LinearLayout.
      return new ActivityBindGameBinding((LinearLayout) rootView, btBindGame, buttonBack, etAccount,
          etNickName, etServer, rlTitle, tvBindExplain, tvGame, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
