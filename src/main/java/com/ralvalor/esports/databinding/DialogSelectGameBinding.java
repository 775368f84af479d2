/*
 * Binds layout dialog_select_game, a LinearLayout holding two TextViews and a WheelView, to typed
 * references. inflate builds the tree and passes it to bind. bind finds tv_close, tv_ok and
 * wv_game in that order and throws with the resource name of the first missing id. Instances come
 * only from bind, since the constructor is private.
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

import com.teltaria.framework.widgets.wheelview.WheelView;
import com.ralvalor.esports.R;

public final class DialogSelectGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  /**
   * WheelView comes from the com.teltaria.framework widgets package, not the Android SDK. bind
   * only finds it by id and puts no data on it.
   */
  @NonNull
  public final WheelView wvGame;

  private DialogSelectGameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvOk, @NonNull WheelView wvGame) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.wvGame = wvGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that this method, not the inflater, decides on attaching.
    // The parent still supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wv_game;
      WheelView wvGame = rootView.findViewById(id);
      if (wvGame == null) {
        break missingId;
      }

      return new DialogSelectGameBinding((LinearLayout) rootView, tvClose, tvOk, wvGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
