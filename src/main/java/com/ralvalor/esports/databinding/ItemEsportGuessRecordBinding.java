/*
 * Binds a list-item layout with a RelativeLayout root and exposes eight children, one image and
 * seven text views, as final, non-null public fields. Callers use one of the two inflate
 * overloads, both of which delegate to bind, or call bind on a view inflated elsewhere. bind
 * searches for each child in declaration order and builds the binding only once all are found.
 * Otherwise it throws, naming the first child that was missing.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemEsportGuessRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it after a cast to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImage fiMatchIcon;

  @NonNull
  public final TextView tvBetNum;

  @NonNull
  public final TextView tvGuessMine;

  @NonNull
  public final TextView tvGuessMode;

  @NonNull
  public final TextView tvGuessResult;

  @NonNull
  public final TextView tvGuessTime;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchStatus;

  /**
   * Private; bind calls it only after every child lookup has returned non-null.
   */
  private ItemEsportGuessRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImage fiMatchIcon, @NonNull TextView tvBetNum,
      @NonNull TextView tvGuessMine, @NonNull TextView tvGuessMode,
      @NonNull TextView tvGuessResult, @NonNull TextView tvGuessTime,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchStatus) {
    this.rootView = rootView;
    this.fiMatchIcon = fiMatchIcon;
    this.tvBetNum = tvBetNum;
    this.tvGuessMine = tvGuessMine;
    this.tvGuessMode = tvGuessMode;
    this.tvGuessResult = tvGuessResult;
    this.tvGuessTime = tvGuessTime;
    this.tvMatchName = tvMatchName;
    this.tvMatchStatus = tvMatchStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and its layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ItemEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsportGuessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the type used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_esport_guess_record, parent, false);
    // With the flag set, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsportGuessRecordBinding bind(@NonNull View rootView) {
    // Tracks the id of the most recent lookup so the throw below can name it.
    int id;
    // The first null lookup breaks to the throw. Example: if fi_match_icon, tv_bet_num and
    // tv_guess_mine resolve but tv_guess_mode does not, id is R.id.tv_guess_mode and the last four
    // lookups are skipped.
    missingId: {
      id = R.id.fi_match_icon;
      FrescoImage fiMatchIcon = rootView.findViewById(id);
      if (fiMatchIcon == null) {
        break missingId;
      }

      id = R.id.tv_bet_num;
      TextView tvBetNum = rootView.findViewById(id);
      if (tvBetNum == null) {
        break missingId;
      }

      id = R.id.tv_guess_mine;
      TextView tvGuessMine = rootView.findViewById(id);
      if (tvGuessMine == null) {
        break missingId;
      }

      id = R.id.tv_guess_mode;
      TextView tvGuessMode = rootView.findViewById(id);
      if (tvGuessMode == null) {
        break missingId;
      }

      id = R.id.tv_guess_result;
      TextView tvGuessResult = rootView.findViewById(id);
      if (tvGuessResult == null) {
        break missingId;
      }

      id = R.id.tv_guess_time;
      TextView tvGuessTime = rootView.findViewById(id);
      if (tvGuessTime == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = rootView.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the method returns here and never reaches
      // the throw.
      return new ItemEsportGuessRecordBinding((RelativeLayout) rootView, fiMatchIcon, tvBetNum,
          tvGuessMine, tvGuessMode, tvGuessResult, tvGuessTime, tvMatchName, tvMatchStatus);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
