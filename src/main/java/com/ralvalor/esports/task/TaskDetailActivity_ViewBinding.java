/*
 * Wires a TaskDetailActivity to the views of its layout through Butter Knife's Unbinder contract.
 * The constructor looks up each required view under the given root, stores it in the matching
 * activity field, and attaches listeners that forward clicks and check changes to handler methods
 * on the activity. Views that carry a listener are also kept in this object's own fields so that
 * unbind can detach those listeners later. The object holds state from construction until unbind,
 * which must be called at most once; a second call throws.
 */
package com.ralvalor.esports.task;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private TaskDetailActivity target;

  /**
   * Each view7f… field keeps only a view that was given a listener, so unbind can remove it; views
   * bound purely to activity fields are not stored here.
   */
  private View view7f0902f1;

  private View view7f0902e7;

  private View view7f090154;

  private View view7f090155;

  private View view7f090094;

  private View view7f0904a2;

  private View view7f0900a9;

  private View view7f0902fb;

  private View view7f0900aa;

  private View view7f090201;

  private View view7f0901f9;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * activity's content must already be set, or the first required lookup throws
   * IllegalStateException.
   */
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted description in its message. A layout that drops or
   * retypes one of these views therefore fails when binding, not later when the field is used.
   */
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance can be
    // cast into the field and stored for unbind.
    View view;
    target.fiLogo = Utils.findRequiredViewAsType(source, R.id.fi_logo, "field 'fiLogo'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
    target.tvVipBenefit = Utils.findRequiredViewAsType(source, R.id.tv_vip_benefit, "field 'tvVipBenefit'", TextView.class);
    target.tvTaskIntro = Utils.findRequiredViewAsType(source, R.id.tv_task_intro, "field 'tvTaskIntro'", TextView.class);
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    target.tvScreenShotDesc = Utils.findRequiredViewAsType(source, R.id.tv_screenshot_desc, "field 'tvScreenShotDesc'", TextView.class);
    // The description names both the field and the handler, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.panel_go_to_bind, "field 'panelGoToBind' and method 'onClickBindAccount'");
    target.panelGoToBind = Utils.castView(view, R.id.panel_go_to_bind, "field 'panelGoToBind'", FrameLayout.class);
    view7f0902f1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so one fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindAccount(p0);
      }
    });
    target.btnChangeAccount = Utils.findRequiredViewAsType(source, R.id.btn_change_account, "field 'btnChangeAccount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    // This panel and panel_go_to_bind share onClickBindAccount; the clicked view is passed so the
    // handler can tell which one fired.
    view = Utils.findRequiredView(source, R.id.panel_bind_account, "field 'panelBindAccount' and method 'onClickBindAccount'");
    target.panelBindAccount = Utils.castView(view, R.id.panel_bind_account, "field 'panelBindAccount'", RelativeLayout.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindAccount(p0);
      }
    });
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fi_upload_image1, "field 'fiUploadImage1' and method 'onClickUploadImage1'");
    target.fiUploadImage1 = Utils.castView(view, R.id.fi_upload_image1, "field 'fiUploadImage1'", FrescoImage.class);
    view7f090154 = view;
    // Unlike the account panels, the upload handlers take no view argument; each image has its own
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadImage1();
      }
    });
    view = Utils.findRequiredView(source, R.id.fi_upload_image2, "field 'fiUploadImage2' and method 'onClickUploadImage2'");
    target.fiUploadImage2 = Utils.castView(view, R.id.fi_upload_image2, "field 'fiUploadImage2'", FrescoImage.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadImage2();
      }
    });
    target.panelUpload = Utils.findRequiredViewAsType(source, R.id.panel_upload, "field 'panelUpload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClickAction'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClickGiveUp'");
    target.tvGiveUp = Utils.castView(view, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiveUp();
      }
    });
    target.tvThirdTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_third_task_progress, "field 'tvThirdTaskProgress'", TextView.class);
    target.panelThirdTask = Utils.findRequiredViewAsType(source, R.id.panel_third_task, "field 'panelThirdTask'", ZQCardView.class);
    target.panelDailyTask = Utils.findRequiredViewAsType(source, R.id.panel_daily_task, "field 'panelDailyTask'", LinearLayout.class);
    // Check changes use a plain OnCheckedChangeListener with no debouncing, so the handler also
    // runs when the checked state is changed by a setChecked call.
    view = Utils.findRequiredView(source, R.id.cb_select_collapsed, "field 'cbSelectCollapsed' and method 'onCheckSelectCard'");
    target.cbSelectCollapsed = Utils.castView(view, R.id.cb_select_collapsed, "field 'cbSelectCollapsed'", CheckBox.class);
    view7f0900a9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckSelectCard(p0, p1);
      }
    });
    target.tvCardDescCollapsed = Utils.findRequiredViewAsType(source, R.id.tv_card_desc_collapsed, "field 'tvCardDescCollapsed'", TextView.class);
    target.tvCardLeftCollapsed = Utils.findRequiredViewAsType(source, R.id.tv_card_left_collapsed, "field 'tvCardLeftCollapsed'", TextView.class);
    target.panelCardCollapsed = Utils.findRequiredViewAsType(source, R.id.panel_card_collapsed, "field 'panelCardCollapsed'", RelativeLayout.class);
    // Both card checkboxes feed onCheckSelectCard with the button and its new state; the handler
    // must tell them apart using the CompoundButton it receives.
    view = Utils.findRequiredView(source, R.id.cb_select_expand, "field 'cbSelectExpand' and method 'onCheckSelectCard'");
    target.cbSelectExpand = Utils.castView(view, R.id.cb_select_expand, "field 'cbSelectExpand'", CheckBox.class);
    view7f0900aa = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckSelectCard(p0, p1);
      }
    });
    target.tvCardDescExpand = Utils.findRequiredViewAsType(source, R.id.tv_card_desc_expand, "field 'tvCardDescExpand'", TextView.class);
    target.ivCardHelp = Utils.findRequiredViewAsType(source, R.id.iv_card_help, "field 'ivCardHelp'", ImageView.class);
    target.tvCardLeftExpand = Utils.findRequiredViewAsType(source, R.id.tv_card_left_expand, "field 'tvCardLeftExpand'", TextView.class);
    target.panelCardExpand = Utils.findRequiredViewAsType(source, R.id.panel_card_expand, "field 'panelCardExpand'", RelativeLayout.class);
    target.tvUseCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_use_card_desc, "field 'tvUseCardDesc'", TextView.class);
    target.panelCardUsed = Utils.findRequiredViewAsType(source, R.id.panel_card_used, "field 'panelCardUsed'", ZQCardView.class);
    // This view and the two after it are bound only for their listeners and have no field on the
    // activity; the stored reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.panel_warning, "method 'onClickWarning'");
    view7f0902fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWarning();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expand, "method 'onClickExpand'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpand();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collapse, "method 'onClickCollapse'");
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollapse();
      }
    });
  }

  /**
   * Clears every activity field and detaches every listener. The anonymous listeners capture
   * target, so leaving them attached would keep the activity reachable from any view that outlives
   * it.
   */
  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call still reports
    // that the bindings were already cleared.
    this.target = null;

    target.fiLogo = null;
    target.tvTitle = null;
    target.tvBonus = null;
    target.tvVipBenefit = null;
    target.tvTaskIntro = null;
    target.tvTaskDesc = null;
    target.tvScreenShotDesc = null;
    target.panelGoToBind = null;
    target.btnChangeAccount = null;
    target.tvAccount = null;
    target.tvNickname = null;
    target.tvServer = null;
    target.panelBindAccount = null;
    target.tvWarning = null;
    target.fiUploadImage1 = null;
    target.fiUploadImage2 = null;
    target.panelUpload = null;
    target.btnAction = null;
    target.loadingView = null;
    target.tvGiveUp = null;
    target.tvThirdTaskProgress = null;
    target.panelThirdTask = null;
    target.panelDailyTask = null;
    target.cbSelectCollapsed = null;
    target.tvCardDescCollapsed = null;
    target.tvCardLeftCollapsed = null;
    target.panelCardCollapsed = null;
    target.cbSelectExpand = null;
    target.tvCardDescExpand = null;
    target.ivCardHelp = null;
    target.tvCardLeftExpand = null;
    target.panelCardExpand = null;
    target.tvUseCardDesc = null;
    target.panelCardUsed = null;

    // Each listener is detached before its reference is dropped; the order of these pairs matters,
    // because setting the field to null first would lose the view.
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    ((CompoundButton) view7f0900a9).setOnCheckedChangeListener(null);
    view7f0900a9 = null;
    ((CompoundButton) view7f0900aa).setOnCheckedChangeListener(null);
    view7f0900aa = null;
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
