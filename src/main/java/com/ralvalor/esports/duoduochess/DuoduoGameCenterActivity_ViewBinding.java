/*
 * Connects a DuoduoGameCenterActivity to its layout. The constructor looks up nineteen views for
 * the activity's fields and attaches debounced click listeners to eleven views, each forwarding to
 * the matching activity handler. Two click targets, the recharge and bill entries, get a listener
 * but no field. unbind clears the fields and listeners, and it may run only once; calling it again
 * throws.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public class DuoduoGameCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private DuoduoGameCenterActivity target;

    /**
     * Each of these holds one clicked view solely so unbind can remove its listener.
     */
    private View view7f09013e;
    private View view7f090394;
    private View view7f090120;
    private View view7f0902d4;
    private View view7f09037d;
    private View view7f09029a;
    private View view7f090399;
    private View view7f09048a;
    private View view7f09046f;
    private View view7f09029d;
    private View view7f0904f4;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public DuoduoGameCenterActivity_ViewBinding(DuoduoGameCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuoduoGameCenterActivity_ViewBinding(final DuoduoGameCenterActivity target, View source) {
        this.target = target;

        View view;
        // For views that are both a field and a click target, findRequiredView fetches the view
        // once and castView checks its type; the same view is then stored for unbind. The
        // description string appears only in the failure message.
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit(p0);
            }
        });
        // Field-only views use findRequiredViewAsType, which finds and type-checks in one call and
        // throws if either step fails.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImage.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
        target.tvPearl = Utils.findRequiredViewAsType(source, R.id.tv_pearl, "field 'tvPearl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_game_record, "field 'itemGameRecord' and method 'onGameRecord'");
        target.itemGameRecord = Utils.castView(view, R.id.item_game_record, "field 'itemGameRecord'", ItemView.class);
        view7f09037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGameRecord(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bind, "field 'itemBind' and method 'onBind'");
        target.itemBind = Utils.castView(view, R.id.item_bind, "field 'itemBind'", ItemView.class);
        view7f090399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBind(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_help, "field 'itemHelp' and method 'onHelp'");
        target.itemHelp = Utils.castView(view, R.id.item_help, "field 'itemHelp'", ItemView.class);
        view7f09029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelp(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_exchange_shop, "field 'itemExchangeShop' and method 'onExchangeShopClick'");
        target.itemExchangeShop = Utils.castView(view, R.id.item_exchange_shop, "field 'itemExchangeShop'", ItemView.class);
        view7f090394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExchangeShopClick(p0);
            }
        });
        // The field name tvMyChange differs from the id mine_change; the description follows the
        // field, and the lookup follows the id.
        view = Utils.findRequiredView(source, R.id.mine_change, "field 'tvMyChange' and method 'onChangeClick'");
        target.tvMyChange = Utils.castView(view, R.id.mine_change, "field 'tvMyChange'", TextView.class);
        view7f090120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_home, "field 'tvUserHome' and method 'onUserHomeClick'");
        target.tvUserHome = Utils.castView(view, R.id.user_home, "field 'tvUserHome'", TextView.class);
        view7f0902d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserHomeClick(p0);
            }
        });
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
        target.tvGameCount = Utils.findRequiredViewAsType(source, R.id.tv_game_count, "field 'tvGameCount'", TextView.class);
        target.tvChampionCnt = Utils.findRequiredViewAsType(source, R.id.tv_champion_cnt, "field 'tvChampionCnt'", TextView.class);
        target.tvTop3Cnt = Utils.findRequiredViewAsType(source, R.id.tv_top3_cnt, "field 'tvTop3Cnt'", TextView.class);
        target.tvRankAvg = Utils.findRequiredViewAsType(source, R.id.tv_rank_avg, "field 'tvRankAvg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel' and method 'onUserLevel'");
        target.tvUserLevel = Utils.castView(view, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        view7f0904f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserLevel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_vip_level, "field 'ivVipLevel' and method 'onVipLevel'");
        target.ivVipLevel = Utils.castView(view, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
        view7f09046f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVipLevel(p0);
            }
        });
        // rlTitle has no listener; the activity pads it for the status bar right after binding.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'rlTitle'", RelativeLayout.class);
        // This view has no field, so view7f09048a is its only reference, kept for unbinding.
        view = Utils.findRequiredView(source, R.id.mine_recharge, "method 'onRechargeClick'");
        view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRechargeClick(p0);
            }
        });
        // Like the recharge entry, this view is held only in view7f09029a so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.item_my_bill, "method 'onQipiaoRecord'");
        view7f09029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQipiaoRecord(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DuoduoGameCenterActivity target = this.target;
        // Clearing target before any other work means a second call throws here instead of calling
        // methods on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.ivExit = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvTicket = null;
        target.tvPearl = null;
        target.itemGameRecord = null;
        target.itemBind = null;
        target.itemHelp = null;
        target.itemExchangeShop = null;
        target.tvMyChange = null;
        target.tvUserHome = null;
        target.tvRankName = null;
        target.tvGameCount = null;
        target.tvChampionCnt = null;
        target.tvTop3Cnt = null;
        target.tvRankAvg = null;
        target.tvUserLevel = null;
        target.ivVipLevel = null;
        target.rlTitle = null;

        // Each anonymous listener captures target, so detaching it stops a later click from
        // reaching the activity after unbind.
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
        view7f090120.setOnClickListener(null);
        view7f090120 = null;
        view7f0902d4.setOnClickListener(null);
        view7f0902d4 = null;
        view7f09037d.setOnClickListener(null);
        view7f09037d = null;
        view7f09029a.setOnClickListener(null);
        view7f09029a = null;
        view7f090399.setOnClickListener(null);
        view7f090399 = null;
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
        view7f09046f.setOnClickListener(null);
        view7f09046f = null;
        view7f09029d.setOnClickListener(null);
        view7f09029d = null;
        view7f0904f4.setOnClickListener(null);
        view7f0904f4 = null;
    }
}
