/*
 * Binds the activity_guess_more layout: a LinearLayout root holding two ZQCardView containers, a
 * FrescoImage, an ImageView, five RelativeLayouts and six TextViews, fifteen views in all. Either
 * inflate overload inflates the layout and passes the root to bind, and bind may also be handed a
 * tree inflated elsewhere. bind looks the IDs up in alphabetical order and throws on the first one
 * missing. Otherwise it calls the private constructor, so every public field refers to a view that
 * was present.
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
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class ActivityGuessMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bannerCard and coverContainer share the ZQCardView type, so nothing at compile time stops the
   * two from being swapped in the constructor call.
   */
  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final ZQCardView coverContainer;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMyPearl;

  @NonNull
  public final TextView tvMyShell;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are sixteen positional parameters with runs of the same type, including five
   * RelativeLayouts and six TextViews. Argument order in bind's call has to match this list
   * exactly.
   */
  private ActivityGuessMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ZQCardView bannerCard, @NonNull ZQCardView coverContainer,
      @NonNull FrescoImage fiCover, @NonNull ImageView ivBack, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlRecharge, @NonNull RelativeLayout rlTitle, @NonNull TextView tvChange,
      @NonNull TextView tvExchange, @NonNull TextView tvMyPearl, @NonNull TextView tvMyShell,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.coverContainer = coverContainer;
    this.fiCover = fiCover;
    this.ivBack = ivBack;
    this.rlBill = rlBill;
    this.rlFollow = rlFollow;
    this.rlHistory = rlHistory;
    this.rlRecharge = rlRecharge;
    this.rlTitle = rlTitle;
    this.tvChange = tvChange;
    this.tvExchange = tvExchange;
    this.tvMyPearl = tvMyPearl;
    this.tvMyShell = tvMyShell;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuessMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuessMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_guess_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuessMoreBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Any null lookup jumps past the return with id naming that view. The later local missingId is
    // a String and is unrelated to this label.
    missingId: {
      id = R.id.banner_card;
      // A view with this ID of a class other than ZQCardView fails the implicit cast with
      // ClassCastException before the null check.
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.cover_container;
      ZQCardView coverContainer = rootView.findViewById(id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = rootView.findViewById(id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      // findViewById reaches IDs anywhere beneath rootView, and rootView itself also matches if it
      // carries the ID.
      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = rootView.findViewById(id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_my_pearl;
      TextView tvMyPearl = rootView.findViewById(id);
      if (tvMyPearl == null) {
        break missingId;
      }

      id = R.id.tv_my_shell;
      TextView tvMyShell = rootView.findViewById(id);
      if (tvMyShell == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups pass. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityGuessMoreBinding((LinearLayout) rootView, bannerCard, coverContainer,
          fiCover, ivBack, rlBill, rlFollow, rlHistory, rlRecharge, rlTitle, tvChange, tvExchange,
          tvMyPearl, tvMyShell, tvName, tvTitle);
    }
    // If only tv_my_shell and tv_name are missing, the check for tv_my_shell comes first. The
    // message then ends in id/tv_my_shell, and tv_name goes unreported until that view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
