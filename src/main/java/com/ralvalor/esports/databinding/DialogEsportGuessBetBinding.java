/*
 * Binds the seven views of the dialog_esport_guess_bet layout, under a LinearLayout root: an
 * EditText, a close icon and five text views. inflate creates the view tree from the layout and
 * passes its root to bind, which finds each view by id in field order and builds the binding only
 * when all are present. The first missing view ends the search and its resource name goes into a
 * NullPointerException, so later ids are not checked. The final fields hold the live views, so
 * reading or writing through them changes the shown dialog.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

/**
 * 竞猜投注弹窗
 */
public final class DialogEsportGuessBetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Being an EditText, this view accepts typed input, and its text is where a caller reads what
   * was entered.
   */
  @NonNull
  public final EditText etBetNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAllIn;

  @NonNull
  public final TextView tvBetTitle;

  @NonNull
  public final TextView tvQidouNumberAll;

  @NonNull
  public final TextView tvQidouNumberBet;

  @NonNull
  public final TextView tvSubmit;

  private DialogEsportGuessBetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBetNumber, @NonNull ImageView ivClose, @NonNull TextView tvAllIn,
      @NonNull TextView tvBetTitle, @NonNull TextView tvQidouNumberAll,
      @NonNull TextView tvQidouNumberBet, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBetNumber = etBetNumber;
    this.ivClose = ivClose;
    this.tvAllIn = tvAllIn;
    this.tvBetTitle = tvBetTitle;
    this.tvQidouNumberAll = tvQidouNumberAll;
    this.tvQidouNumberBet = tvQidouNumberBet;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEsportGuessBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEsportGuessBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_esport_guess_bet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEsportGuessBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_bet_number;
      // The lookup order, et_bet_number first and tv_submit last, decides which id is reported
      // when several are missing.
      EditText etBetNumber = rootView.findViewById(id);
      if (etBetNumber == null) {
        break missingId;
      }

      // iv_close and tv_submit are ids also used by other dialog bindings here; each lookup
      // searches only the tree under rootView, so views of another dialog are never matched.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_all_in;
      TextView tvAllIn = rootView.findViewById(id);
      if (tvAllIn == null) {
        break missingId;
      }

      id = R.id.tv_bet_title;
      TextView tvBetTitle = rootView.findViewById(id);
      if (tvBetTitle == null) {
        break missingId;
      }

      id = R.id.tv_qidou_number_all;
      TextView tvQidouNumberAll = rootView.findViewById(id);
      if (tvQidouNumberAll == null) {
        break missingId;
      }

      id = R.id.tv_qidou_number_bet;
      TextView tvQidouNumberBet = rootView.findViewById(id);
      if (tvQidouNumberBet == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the passed root to be a LinearLayout.
      return new DialogEsportGuessBetBinding((LinearLayout) rootView, etBetNumber, ivClose, tvAllIn,
          tvBetTitle, tvQidouNumberAll, tvQidouNumberBet, tvSubmit);
    }
    // Example: a layout without tv_all_in breaks after et_bet_number and iv_close succeed, leaving
    // id at R.id.tv_all_in, which this line turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
