/*
 * Binds the dialog_bet_success layout, a LinearLayout with ten required children, to typed final
 * fields. Callers either inflate a new tree, which is passed straight to bind, or call bind on an
 * existing one. bind resolves each child by id in a fixed order, stops at the first one not found,
 * and reports it by resource name. Only after every lookup succeeds does the private constructor
 * run, so each public field is non-null on any binding a caller receives.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class DialogBetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBet;

  @NonNull
  public final TextView tvBetNum;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvGuessName;

  @NonNull
  public final TextView tvGuessType;

  @NonNull
  public final TextView tvMyGuess;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOrderDetail;

  private DialogBetSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ZQCardView bannerCard, @NonNull ImageButton ibClose, @NonNull ImageView ivBet,
      @NonNull TextView tvBetNum, @NonNull TextView tvGoOn, @NonNull TextView tvGuessName,
      @NonNull TextView tvGuessType, @NonNull TextView tvMyGuess, @NonNull TextView tvOdds,
      @NonNull TextView tvOrderDetail) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.ibClose = ibClose;
    this.ivBet = ivBet;
    this.tvBetNum = tvBetNum;
    this.tvGoOn = tvGoOn;
    this.tvGuessName = tvGuessName;
    this.tvGuessType = tvGuessType;
    this.tvMyGuess = tvMyGuess;
    this.tvOdds = tvOdds;
    this.tvOrderDetail = tvOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while making the call return the new root and
    // not the parent; the root is attached by addView only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups run from banner_card through tv_order_detail; if tv_odds and tv_order_detail
    // are both absent, the break at tv_odds ends the block, so only tv_odds is reported.
    missingId: {
      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_bet;
      ImageView ivBet = rootView.findViewById(id);
      if (ivBet == null) {
        break missingId;
      }

      id = R.id.tv_bet_num;
      TextView tvBetNum = rootView.findViewById(id);
      if (tvBetNum == null) {
        break missingId;
      }

      id = R.id.tv_go_on;
      TextView tvGoOn = rootView.findViewById(id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = R.id.tv_guess_name;
      TextView tvGuessName = rootView.findViewById(id);
      if (tvGuessName == null) {
        break missingId;
      }

      id = R.id.tv_guess_type;
      TextView tvGuessType = rootView.findViewById(id);
      if (tvGuessType == null) {
        break missingId;
      }

      id = R.id.tv_my_guess;
      TextView tvMyGuess = rootView.findViewById(id);
      if (tvMyGuess == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = rootView.findViewById(id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; several neighbours share the
      // TextView type, so swapping two of them would still compile but wire the wrong view to a
      // field.
      return new DialogBetSuccessBinding((LinearLayout) rootView, bannerCard, ibClose, ivBet,
          tvBetNum, tvGoOn, tvGuessName, tvGuessType, tvMyGuess, tvOdds, tvOrderDetail);
    }
    // id still holds the failed lookup here, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
