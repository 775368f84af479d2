/*
 * Gives typed, non-null access to the views of the task detail layout
 * (R.layout.activity_task_detail). The inflate overloads build the view tree and always finish in
 * bind. bind looks up every required child by ID and either builds an instance holding all of them
 * or throws, naming the first view it could not find. Instances are immutable: the private
 * constructor stores each reference once, so inflate and bind are the only ways to get one.
 * getRoot returns the RelativeLayout at the top of the tree, which the caller installs, for
 * example with setContentView.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once construction succeeds, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView btnChangeAccount;

  @NonNull
  public final ImageView cardDivider;

  @NonNull
  public final CheckBox cbSelectCollapsed;

  @NonNull
  public final CheckBox cbSelectExpand;

  @NonNull
  public final FrescoImage fiLogo;

  @NonNull
  public final FrescoImage fiUploadImage1;

  @NonNull
  public final FrescoImage fiUploadImage2;

  @NonNull
  public final ImageView ivCardHelp;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RelativeLayout panelBindAccount;

  @NonNull
  public final RelativeLayout panelCardCollapsed;

  @NonNull
  public final RelativeLayout panelCardExpand;

  @NonNull
  public final ZQCardView panelCardUsed;

  @NonNull
  public final LinearLayout panelDailyTask;

  @NonNull
  public final FrameLayout panelDoubleCard;

  @NonNull
  public final FrameLayout panelGoToBind;

  @NonNull
  public final ZQCardView panelThirdTask;

  @NonNull
  public final LinearLayout panelUpload;

  @NonNull
  public final LinearLayout panelWarning;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCardDescCollapsed;

  @NonNull
  public final TextView tvCardDescExpand;

  @NonNull
  public final TextView tvCardHelp;

  @NonNull
  public final TextView tvCardLeftCollapsed;

  @NonNull
  public final TextView tvCardLeftExpand;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScreenshotDesc;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskIntro;

  @NonNull
  public final TextView tvThirdTaskProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCardDesc;

  @NonNull
  public final TextView tvVipBenefit;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind. Many parameters share a type (most are TextView),
   * so swapping two arguments in the call from bind would still compile but bind the wrong
   * widgets; keep the argument order at that call matching this list.
   */
  private ActivityTaskDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull TextView btnChangeAccount, @NonNull ImageView cardDivider,
      @NonNull CheckBox cbSelectCollapsed, @NonNull CheckBox cbSelectExpand,
      @NonNull FrescoImage fiLogo, @NonNull FrescoImage fiUploadImage1,
      @NonNull FrescoImage fiUploadImage2, @NonNull ImageView ivCardHelp,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navigationBar, @NonNull RelativeLayout panelBindAccount,
      @NonNull RelativeLayout panelCardCollapsed, @NonNull RelativeLayout panelCardExpand,
      @NonNull ZQCardView panelCardUsed, @NonNull LinearLayout panelDailyTask,
      @NonNull FrameLayout panelDoubleCard, @NonNull FrameLayout panelGoToBind,
      @NonNull ZQCardView panelThirdTask, @NonNull LinearLayout panelUpload,
      @NonNull LinearLayout panelWarning, @NonNull TextView tvAccount, @NonNull TextView tvBonus,
      @NonNull TextView tvCardDescCollapsed, @NonNull TextView tvCardDescExpand,
      @NonNull TextView tvCardHelp, @NonNull TextView tvCardLeftCollapsed,
      @NonNull TextView tvCardLeftExpand, @NonNull TextView tvGiveUp, @NonNull TextView tvNickname,
      @NonNull TextView tvScreenshotDesc, @NonNull TextView tvServer, @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskIntro, @NonNull TextView tvThirdTaskProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvUseCardDesc, @NonNull TextView tvVipBenefit,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnChangeAccount = btnChangeAccount;
    this.cardDivider = cardDivider;
    this.cbSelectCollapsed = cbSelectCollapsed;
    this.cbSelectExpand = cbSelectExpand;
    this.fiLogo = fiLogo;
    this.fiUploadImage1 = fiUploadImage1;
    this.fiUploadImage2 = fiUploadImage2;
    this.ivCardHelp = ivCardHelp;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.loadingView = loadingView;
    this.navigationBar = navigationBar;
    this.panelBindAccount = panelBindAccount;
    this.panelCardCollapsed = panelCardCollapsed;
    this.panelCardExpand = panelCardExpand;
    this.panelCardUsed = panelCardUsed;
    this.panelDailyTask = panelDailyTask;
    this.panelDoubleCard = panelDoubleCard;
    this.panelGoToBind = panelGoToBind;
    this.panelThirdTask = panelThirdTask;
    this.panelUpload = panelUpload;
    this.panelWarning = panelWarning;
    this.tvAccount = tvAccount;
    this.tvBonus = tvBonus;
    this.tvCardDescCollapsed = tvCardDescCollapsed;
    this.tvCardDescExpand = tvCardDescExpand;
    this.tvCardHelp = tvCardHelp;
    this.tvCardLeftCollapsed = tvCardLeftCollapsed;
    this.tvCardLeftExpand = tvCardLeftExpand;
    this.tvGiveUp = tvGiveUp;
    this.tvNickname = tvNickname;
    this.tvScreenshotDesc = tvScreenshotDesc;
    this.tvServer = tvServer;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskIntro = tvTaskIntro;
    this.tvThirdTaskProgress = tvThirdTaskProgress;
    this.tvTitle = tvTitle;
    this.tvUseCardDesc = tvUseCardDesc;
    this.tvVipBenefit = tvVipBenefit;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching; with no
   * parent, LayoutInflater drops the layout_ attributes of the layout's root element.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout params that the root is built with.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    // Attaching is done by hand after inflating, which keeps root pointing at the layout's root
    // view for bind; passing true with a null parent fails at addView with a NullPointerException,
    // so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so a layout missing any required ID fails at inflate
    // time with the exception built at the end of bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not just one from inflate.
   * findViewById is generic, so a view found under the right ID but of another type fails with a
   * ClassCastException at its assignment, not with the missing-view exception. If an ID occurs
   * more than once in the tree, only the one view returned by the lookup is bound.
   */
  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labelled block lets each failed check jump straight to the error code below, so the
    // success path needs no flag or nested ifs.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      // Example: if only tv_bonus were absent, every check through tv_account passes, id becomes
      // R.id.tv_bonus, its lookup returns null and control leaves the block with that value.
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      // Lookups run in a fixed order and stop at the first null, so a layout missing several views
      // reports only the earliest one in this sequence.
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_change_account;
      TextView btnChangeAccount = rootView.findViewById(id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.card_divider;
      ImageView cardDivider = rootView.findViewById(id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cb_select_collapsed;
      CheckBox cbSelectCollapsed = rootView.findViewById(id);
      if (cbSelectCollapsed == null) {
        break missingId;
      }

      id = R.id.cb_select_expand;
      CheckBox cbSelectExpand = rootView.findViewById(id);
      if (cbSelectExpand == null) {
        break missingId;
      }

      id = R.id.fi_logo;
      FrescoImage fiLogo = rootView.findViewById(id);
      if (fiLogo == null) {
        break missingId;
      }

      id = R.id.fi_upload_image1;
      FrescoImage fiUploadImage1 = rootView.findViewById(id);
      if (fiUploadImage1 == null) {
        break missingId;
      }

      id = R.id.fi_upload_image2;
      FrescoImage fiUploadImage2 = rootView.findViewById(id);
      if (fiUploadImage2 == null) {
        break missingId;
      }

      id = R.id.iv_card_help;
      ImageView ivCardHelp = rootView.findViewById(id);
      if (ivCardHelp == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = rootView.findViewById(id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.panel_bind_account;
      RelativeLayout panelBindAccount = rootView.findViewById(id);
      if (panelBindAccount == null) {
        break missingId;
      }

      id = R.id.panel_card_collapsed;
      RelativeLayout panelCardCollapsed = rootView.findViewById(id);
      if (panelCardCollapsed == null) {
        break missingId;
      }

      id = R.id.panel_card_expand;
      RelativeLayout panelCardExpand = rootView.findViewById(id);
      if (panelCardExpand == null) {
        break missingId;
      }

      id = R.id.panel_card_used;
      ZQCardView panelCardUsed = rootView.findViewById(id);
      if (panelCardUsed == null) {
        break missingId;
      }

      id = R.id.panel_daily_task;
      LinearLayout panelDailyTask = rootView.findViewById(id);
      if (panelDailyTask == null) {
        break missingId;
      }

      id = R.id.panel_double_card;
      FrameLayout panelDoubleCard = rootView.findViewById(id);
      if (panelDoubleCard == null) {
        break missingId;
      }

      id = R.id.panel_go_to_bind;
      FrameLayout panelGoToBind = rootView.findViewById(id);
      if (panelGoToBind == null) {
        break missingId;
      }

      id = R.id.panel_third_task;
      ZQCardView panelThirdTask = rootView.findViewById(id);
      if (panelThirdTask == null) {
        break missingId;
      }

      id = R.id.panel_upload;
      LinearLayout panelUpload = rootView.findViewById(id);
      if (panelUpload == null) {
        break missingId;
      }

      id = R.id.panel_warning;
      LinearLayout panelWarning = rootView.findViewById(id);
      if (panelWarning == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_card_desc_collapsed;
      TextView tvCardDescCollapsed = rootView.findViewById(id);
      if (tvCardDescCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_card_desc_expand;
      TextView tvCardDescExpand = rootView.findViewById(id);
      if (tvCardDescExpand == null) {
        break missingId;
      }

      id = R.id.tv_card_help;
      TextView tvCardHelp = rootView.findViewById(id);
      if (tvCardHelp == null) {
        break missingId;
      }

      id = R.id.tv_card_left_collapsed;
      TextView tvCardLeftCollapsed = rootView.findViewById(id);
      if (tvCardLeftCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_card_left_expand;
      TextView tvCardLeftExpand = rootView.findViewById(id);
      if (tvCardLeftExpand == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_screenshot_desc;
      TextView tvScreenshotDesc = rootView.findViewById(id);
      if (tvScreenshotDesc == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_intro;
      TextView tvTaskIntro = rootView.findViewById(id);
      if (tvTaskIntro == null) {
        break missingId;
      }

      id = R.id.tv_third_task_progress;
      TextView tvThirdTaskProgress = rootView.findViewById(id);
      if (tvThirdTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_card_desc;
      TextView tvUseCardDesc = rootView.findViewById(id);
      if (tvUseCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_benefit;
      TextView tvVipBenefit = rootView.findViewById(id);
      if (tvVipBenefit == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, even though all the children were found.
      return new ActivityTaskDetailBinding((RelativeLayout) rootView, btnAction, btnChangeAccount,
          cardDivider, cbSelectCollapsed, cbSelectExpand, fiLogo, fiUploadImage1, fiUploadImage2,
          ivCardHelp, ivCollapse, ivExpand, loadingView, navigationBar, panelBindAccount,
          panelCardCollapsed, panelCardExpand, panelCardUsed, panelDailyTask, panelDoubleCard,
          panelGoToBind, panelThirdTask, panelUpload, panelWarning, tvAccount, tvBonus,
          tvCardDescCollapsed, tvCardDescExpand, tvCardHelp, tvCardLeftCollapsed, tvCardLeftExpand,
          tvGiveUp, tvNickname, tvScreenshotDesc, tvServer, tvTaskDesc, tvTaskIntro,
          tvThirdTaskProgress, tvTitle, tvUseCardDesc, tvVipBenefit, tvWarning);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for example
    // com.ralvalor.esports:id/tv_bonus, so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
