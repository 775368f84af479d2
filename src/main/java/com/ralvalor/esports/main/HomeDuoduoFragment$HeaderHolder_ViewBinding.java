/*
 * Binds the header holder's fields to the views inside a given header view and wires seven of
 * those views to the holder's click handlers. The constructor looks up every view by id, casts it
 * to its field type, and keeps its own reference to each clickable view. unbind() later clears
 * both the holder's fields and those click listeners. The constructor must run with the inflated
 * header before unbind() is called, and unbind() succeeds only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoopViewPager.LoopViewPager;
import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

/**
 * Implements ButterKnife's Unbinder; target is non-null from construction until unbind() clears
 * it, and that null is what marks the bindings as released.
 */
public class HomeDuoduoFragment$HeaderHolder_ViewBinding implements Unbinder {
  private HomeDuoduoFragment.HeaderHolder target;

  /**
   * Each of these seven fields keeps a clickable view found in the constructor, so unbind() can
   * still remove the listener it set after the holder's own fields are nulled.
   */
  private View panelDuoduoProfileView;

  private View itemDuoChestMatchView;

  private View itemDuoHotMatchView;

  private View itemDuoFushiMatchView;

  private View itemDuoMoreView;

  private View tvUserLevelView;

  private View ivVipLevelView;

  /**
   * Runs on the UI thread with source being the inflated header; each lookup fails with an
   * exception naming the field if the id is missing or the view has the wrong type.
   */
  @UiThread
  public HomeDuoduoFragment$HeaderHolder_ViewBinding(final HomeDuoduoFragment.HeaderHolder target,
      View source) {
    this.target = target;

    // Reused scratch variable for the clickable views: each is looked up once, cast into the
    // holder's field, saved in its own field here, then given a listener.
    View view;
    target.bannerViewpager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewpager'", LoopViewPager.class);
    target.bannerView = Utils.findRequiredView(source, R.id.home_banner_view, "field 'bannerView'");
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", LinearLayout.class);
    target.bannerCard = Utils.findRequiredViewAsType(source, R.id.banner_card, "field 'bannerCard'", ZQCardView.class);
    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The description names both the field and the click method, so a failed lookup says which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.panel_duoduo_profile, "field 'panelDuoduoProfile' and method 'onPanelDuoduoProfileClick'");
    target.panelDuoduoProfile = Utils.castView(view, R.id.panel_duoduo_profile, "field 'panelDuoduoProfile'", RelativeLayout.class);
    panelDuoduoProfileView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, then
    // forwards to the holder's handler; the clicked view is not passed on here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPanelDuoduoProfileClick();
      }
    });
    target.titleMatchData = Utils.findRequiredViewAsType(source, R.id.title_match_data, "field 'titleMatchData'", TextView.class);
    target.tvGameCount = Utils.findRequiredViewAsType(source, R.id.tv_game_count, "field 'tvGameCount'", TextView.class);
    target.tvChampionCnt = Utils.findRequiredViewAsType(source, R.id.tv_champion_cnt, "field 'tvChampionCnt'", TextView.class);
    target.tvTop3Cnt = Utils.findRequiredViewAsType(source, R.id.tv_top3_cnt, "field 'tvTop3Cnt'", TextView.class);
    target.tvRankAvg = Utils.findRequiredViewAsType(source, R.id.tv_rank_avg, "field 'tvRankAvg'", TextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_duo_chest_match, "field 'itemDuoChestMatch' and method 'onItemDuoChestMatchClick'");
    target.itemDuoChestMatch = Utils.castView(view, R.id.item_duo_chest_match, "field 'itemDuoChestMatch'", LinearLayout.class);
    itemDuoChestMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoChestMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_duo_hot_match, "field 'itemDuoHotMatch' and method 'onItemDuoHotMatchClick'");
    target.itemDuoHotMatch = Utils.castView(view, R.id.item_duo_hot_match, "field 'itemDuoHotMatch'", LinearLayout.class);
    itemDuoHotMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoHotMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_duo_fushi_match, "field 'itemDuoFushiMatch' and method 'onItemDuoFushiMatchClick'");
    target.itemDuoFushiMatch = Utils.castView(view, R.id.item_duo_fushi_match, "field 'itemDuoFushiMatch'", LinearLayout.class);
    itemDuoFushiMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemDuoFushiMatchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_duo_more, "field 'itemDuoMore' and method 'onSelectMore'");
    target.itemDuoMore = Utils.castView(view, R.id.item_duo_more, "field 'itemDuoMore'", LinearLayout.class);
    itemDuoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onSelectMore takes the clicked view, so the view given to
        // doClick is passed through.
        target.onSelectMore(p0);
      }
    });
    target.rbChestRecord = Utils.findRequiredViewAsType(source, R.id.rb_chest_record, "field 'rbChestRecord'", RadioButton.class);
    target.rbHotRecord = Utils.findRequiredViewAsType(source, R.id.rb_hot_record, "field 'rbHotRecord'", RadioButton.class);
    target.rbFushiRecord = Utils.findRequiredViewAsType(source, R.id.rb_fushi_record, "field 'rbFushiRecord'", RadioButton.class);
    target.panelRecord = Utils.findRequiredViewAsType(source, R.id.panel_record, "field 'panelRecord'", LinearLayout.class);
    target.rgRecordType = Utils.findRequiredViewAsType(source, R.id.rg_record_type, "field 'rgRecordType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel' and method 'onUserLevelClick'");
    target.tvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    tvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserLevelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_level, "field 'ivVipLevel' and method 'onVipClick'");
    target.ivVipLevel = Utils.castView(view, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    ivVipLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipClick();
      }
    });
    target.tvUserAchievement = Utils.findRequiredViewAsType(source, R.id.tv_user_achievement, "field 'tvUserAchievement'", TextView.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version to release the
   * bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeDuoduoFragment.HeaderHolder target = this.target;
    // A second call throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the instance already counts as released once the rest of
    // the method runs.
    this.target = null;

    // Nulls every bound field so the holder no longer references the header's views.
    target.bannerViewpager = null;
    target.bannerView = null;
    target.bannerIndicator = null;
    target.bannerCard = null;
    target.fiAvatar = null;
    target.tvNickname = null;
    target.panelDuoduoProfile = null;
    target.titleMatchData = null;
    target.tvGameCount = null;
    target.tvChampionCnt = null;
    target.tvTop3Cnt = null;
    target.tvRankAvg = null;
    target.tvRankName = null;
    target.itemDuoChestMatch = null;
    target.itemDuoHotMatch = null;
    target.itemDuoFushiMatch = null;
    target.itemDuoMore = null;
    target.rbChestRecord = null;
    target.rbHotRecord = null;
    target.rbFushiRecord = null;
    target.panelRecord = null;
    target.rgRecordType = null;
    target.tvUserLevel = null;
    target.ivVipLevel = null;
    target.tvUserAchievement = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the holder through the anonymous listeners.
    panelDuoduoProfileView.setOnClickListener(null);
    panelDuoduoProfileView = null;
    itemDuoChestMatchView.setOnClickListener(null);
    itemDuoChestMatchView = null;
    itemDuoHotMatchView.setOnClickListener(null);
    itemDuoHotMatchView = null;
    itemDuoFushiMatchView.setOnClickListener(null);
    itemDuoFushiMatchView = null;
    itemDuoMoreView.setOnClickListener(null);
    itemDuoMoreView = null;
    tvUserLevelView.setOnClickListener(null);
    tvUserLevelView = null;
    ivVipLevelView.setOnClickListener(null);
    ivVipLevelView = null;
  }
}
