/*
 * Connects a mine fragment to its layout. Seventeen view fields are filled from the root view,
 * then thirteen views get click listeners that forward to the fragment's handler methods, and each
 * of those views is also kept in clickViews. unbind reverses both steps, nulling the fields and
 * removing every listener, so the views no longer reference the fragment. Several views, such as
 * the avatar and the nickname, are both a field and a click source.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.ZQCardView;

/**
 * Binds the views and click handlers of the "mine" tab.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Holds each view that got a listener, in binding order, so unbind can remove them. Its length
   * must match the number of click bindings, 13 here.
   */
  private View[] clickViews;

  /**
   * target is final because the anonymous listeners below capture it and call into it after the
   * constructor returns.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mMyBag = Utils.findRequiredViewAsType(source, R.id.tv_bag, "field 'mMyBag'", TextView.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'mAvatarView'", FrescoImage.class);
    target.mNickNameView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickNameView'", TextView.class);
    target.mInviteCodeView = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mInviteCodeView'", TextView.class);
    target.tvMyChange = Utils.findRequiredViewAsType(source, R.id.mine_change, "field 'tvMyChange'", TextView.class);
    target.tvMyRecharge = Utils.findRequiredViewAsType(source, R.id.mine_recharge, "field 'tvMyRecharge'", TextView.class);
    target.tvShellCount = Utils.findRequiredViewAsType(source, R.id.tv_shell_count, "field 'tvShellCount'", TextView.class);
    target.tvPearlCount = Utils.findRequiredViewAsType(source, R.id.tv_pearl_count, "field 'tvPearlCount'", TextView.class);
    // Looked up without a type check, so this is a plain View lookup; the same holds for
    // mActivityView and messageCenter.
    target.tvMatchRecord = Utils.findRequiredView(source, R.id.tv_match_record, "field 'tvMatchRecord'");
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'itemRv'", RecyclerView.class);
    target.topCardView = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'topCardView'", ZQCardView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.bt_invite_code_copy, "field 'tvCopy'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'titleView'", RelativeLayout.class);
    target.mActivityIndicator = Utils.findRequiredViewAsType(source, R.id.ad_indicator, "field 'mActivityIndicator'", LinearLayout.class);
    target.mActivityViewPager = Utils.findRequiredViewAsType(source, R.id.ad_viewpager, "field 'mActivityViewPager'", LoopViewPager.class);
    target.mActivityView = Utils.findRequiredView(source, R.id.v_activity, "field 'mActivityView'");
    target.messageCenter = Utils.findRequiredView(source, R.id.ib_message, "field 'messageCenter'");

    // Adding or removing a click binding means changing this size and keeping the indexes 0 to 12
    // contiguous, or the loop in unbind meets a null slot or a missing one.
    clickViews = new View[13];
    View view;
    // The avatar and the nickname both call onUserClick; the clicked view is passed along, so the
    // handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.fi_avatar, "method 'onUserClick'");
    clickViews[0] = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // reset, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "method 'onUserClick'");
    clickViews[1] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_recharge, "method 'onRechargeClick'");
    clickViews[2] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_change, "method 'onChangeClick'");
    clickViews[3] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick(p0);
      }
    });
    // ib_message is also bound above as messageCenter; the field and this listener refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.ib_message, "method 'onMessageClick'");
    clickViews[4] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_settings, "method 'onSettingsClick'");
    clickViews[5] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite_code_copy, "method 'onInviteCodeCopyClick'");
    clickViews[6] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteCodeCopyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task, "method 'onTaskClick'");
    clickViews[7] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskClick(p0);
      }
    });
    // The bag click comes from tv_my_bag, a separate id from the tv_bag view stored in mMyBag.
    view = Utils.findRequiredView(source, R.id.tv_my_bag, "method 'onBagClick'");
    clickViews[8] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onScanClick'");
    clickViews[9] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick(p0);
      }
    });
    // mine_tiezi forwards to onHomeClick, so look up this id when tracing that handler.
    view = Utils.findRequiredView(source, R.id.mine_tiezi, "method 'onHomeClick'");
    clickViews[10] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_level, "method 'onLevelClick'");
    clickViews[11] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip, "method 'onVipClick'");
    clickViews[12] = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws above, before it reaches clickViews,
    // which is nulled at the end.
    this.target = null;

    // Nulls every field set in the constructor; a field added there must be cleared here too, or
    // the fragment keeps the old view after unbind.
    target.mMyBag = null;
    target.mAvatarView = null;
    target.mNickNameView = null;
    target.mInviteCodeView = null;
    target.tvMyChange = null;
    target.tvMyRecharge = null;
    target.tvShellCount = null;
    target.tvPearlCount = null;
    target.tvMatchRecord = null;
    target.itemRv = null;
    target.topCardView = null;
    target.tvCopy = null;
    target.titleView = null;
    target.mActivityIndicator = null;
    target.mActivityViewPager = null;
    target.mActivityView = null;
    target.messageCenter = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // captured target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
