/*
 * Shows the player's game-center page. It binds the layout, starts three network requests (ticket
 * balance, pearl balance and game profile) and fills the header and stat views as each result
 * arrives on the main thread. Click handlers open other screens. The record screen receives the
 * tab index this activity was started with, and the change screen receives the pearl balance
 * cached by the pearl request. The ticket and pearl fields hold the last formatted balances and
 * stay null until their requests succeed.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.common.UserVipImages;
import com.ralvalor.esports.guess.ShellChangeActivity;
import com.ralvalor.esports.main.MallActivity;
import com.ralvalor.esports.main.UserHomeActivity;
import com.ralvalor.esports.main.guess.ui.MyBillActivity;
import com.ralvalor.esports.main.guess.utils.StatusBarUtils;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.setting.widget.ItemView;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Locale;

import org.json.JSONObject;

public class DuoduoGameCenterActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.iv_avatar)
    FrescoImage ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_pearl)
    TextView tvPearl;
    @BindView(R.id.item_game_record)
    ItemView itemGameRecord;
    @BindView(R.id.item_bind)
    ItemView itemBind;
    @BindView(R.id.item_help)
    ItemView itemHelp;
    @BindView(R.id.item_exchange_shop)
    ItemView itemExchangeShop;
    @BindView(R.id.mine_change)
    TextView tvMyChange;
    @BindView(R.id.user_home)
    TextView tvUserHome;
    @BindView(R.id.tv_rank_name)
    TextView tvRankName;
    @BindView(R.id.tv_game_count)
    TextView tvGameCount;
    @BindView(R.id.tv_champion_cnt)
    TextView tvChampionCnt;
    @BindView(R.id.tv_top3_cnt)
    TextView tvTop3Cnt;
    @BindView(R.id.tv_rank_avg)
    TextView tvRankAvg;
    @BindView(R.id.tv_user_level)
    TextView tvUserLevel;
    @BindView(R.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R.id.tl_title)
    RelativeLayout rlTitle;

    /**
     * Tab index read from the launching intent's select extra, 0 when absent, and forwarded
     * unchanged to the record screen.
     */
    private int selectRecordTab;
    /**
     * Balances formatted with pattern 0.00 in the default locale, for example 3.5 becomes 3.50;
     * each is null until its request returns an object.
     */
    private String ticket, pearl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_game_center);
        // Binding must follow setContentView because the binder searches the window's decor view
        // and throws on a missing required view.
        ButterKnife.bind(this);
        StatusBarUtils.immersive(this);
        // Needs rlTitle, so it can only run after binding.
        StatusBarUtils.setPaddingSmart(this, rlTitle);
        StatusBarUtils.darkMode(this, true);
        selectRecordTab = getIntent().getIntExtra("select", 0);
        // The requests start before init, but their results are delivered through the main-thread
        // scheduler after onCreate returns, so init's placeholders cannot overwrite loaded
        // balances.
        updateQipiaoInfo();
        loadProfileData();
        init();
    }

    /**
     * Shows 0.00 until the balances load, and shows or hides the record, exchange shop and change
     * entries according to global switches.
     */
    private void init() {
        tvTicket.setText("0.00");
        tvPearl.setText("0.00");
        itemGameRecord.setVisibility(RalvalorApplication.GLOBAL.showUserMatchRecord() ? View.VISIBLE : View.GONE);
        itemExchangeShop.setVisibility(RalvalorApplication.GLOBAL.showExchangeMall() ? View.VISIBLE : View.GONE);
        tvMyChange.setVisibility(RalvalorApplication.GLOBAL.showMyChange() ? View.VISIBLE : View.GONE);
        itemExchangeShop.setVisibility(RalvalorApplication.GLOBAL.showExchangeMall() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        finish();
    }

    @OnClick(R.id.mine_change)
    void onChangeClick(View view) {
        Intent intent = new Intent(this, ShellChangeActivity.class);
        // pearl stays null until the pearl info has loaded
        double pearlValue = 0.0;
        try {
            // Parsing with the same default-locale 0.00 pattern that formatted the value reads it
            // back consistently, for example 12.50 gives 12.5.
            if (pearl != null) pearlValue = new DecimalFormat("0.00").parse(pearl).doubleValue();
        } catch (ParseException e) {
            // pearlValue stays 0
        }
        // Always sent as a double, so the change screen still gets a value when nothing has
        // loaded.
        intent.putExtra("pearl", pearlValue);
        startActivity(intent);
    }

    @OnClick(R.id.mine_recharge)
    void onRechargeClick(View view) {
        startActivity(new Intent(this, QipiaoRechargeActivity.class));
    }

    @OnClick(R.id.user_home)
    void onUserHomeClick(View view) {
        Intent intent = new Intent(this, UserHomeActivity.class);
        // The home screen is opened for the locally stored user's uid.
        intent.putExtra("uid", UserDataManager.getUserUid());
        startActivity(intent);
    }

    @OnClick(R.id.item_game_record)
    public void onGameRecord(View view) {
        Intent intent = new Intent(this, DuoduoGameRecordActivity.class);
        intent.putExtra("select", selectRecordTab);
        startActivity(intent);
    }

    @OnClick(R.id.item_my_bill)
    public void onQipiaoRecord(View view) {
        startActivity(new Intent(this, MyBillActivity.class));
    }

    @OnClick(R.id.item_bind)
    public void onBind(View view) {
        startActivity(new Intent(this, DuoduoBindActivity.class));
    }

    @OnClick(R.id.item_help)
    public void onHelp(View view) {
        WebViewActivity.start(this, "多多游戏说明", RalvalorApplication.GLOBAL.getDuoduoGameHelp());
    }

    @OnClick(R.id.tv_user_level)
    public void onUserLevel(View view) {
        // The level page opens without navigation; onVipLevel does the same with the VIP page.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("showNavigation", false);
        intent.putExtra("url", URLFactory.getLevelPage());
        startActivity(intent);
    }

    @OnClick(R.id.iv_vip_level)
    public void onVipLevel(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("showNavigation", false);
        intent.putExtra("url", URLFactory.getVipPage());
        startActivity(intent);
    }

    @OnClick(R.id.item_exchange_shop)
    public void onExchangeShopClick(View view) {
        startActivity(new Intent(this, MallActivity.class));
    }
    /**
     * Fires the ticket and pearl requests independently; each updates only its own view and cached
     * string, so either can finish first or fail without affecting the other.
     */
    private void updateQipiaoInfo() {
        RalvalorNetworkManager.getClientApi().getQipiaoInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                JSONObject ticket = jsonObject.optJSONObject("ticket");
                // A response without a ticket object leaves the 0.00 placeholder and the cached
                // ticket unchanged.
                if (ticket == null) return;
                DecimalFormat df = new DecimalFormat("0.00");
                // A missing cnt counts as 0 and shows 0.00; a cnt of 7.5 shows as 7.50.
                DuoduoGameCenterActivity.this.ticket = df.format(ticket.optDouble("cnt", 0));
                tvTicket.setText(DuoduoGameCenterActivity.this.ticket);
            }
        });

        RalvalorNetworkManager.getClientApi().getGuessPearlInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                JSONObject pearl = jsonObject.optJSONObject("pearl_integral");
                if (pearl == null) return;
                DecimalFormat df = new DecimalFormat("0.00");
                // This string is what onChangeClick later parses back into a number.
                DuoduoGameCenterActivity.this.pearl = df.format(pearl.optDouble("cnt", 0));
                tvPearl.setText(DuoduoGameCenterActivity.this.pearl);
            }
        });
    }


    /**
     * Fills the profile header and stats from the profile response; on error code 20005 it shows
     * local user data with zero stats instead.
     */
    private void loadProfileData() {
        RalvalorNetworkManager.getClientApi().getDuoduoProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiSubscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                ivAvatar.setImageURI(jsonObject.optString("avatar"));
                tvName.setText(jsonObject.optString("nickname"));
                // A missing cupName yields an empty string, so only the fixed label is shown.
                tvRankName.setText(String.format("段位：%s", jsonObject.optString("cupName")));
                tvGameCount.setText(String.valueOf(jsonObject.optInt("cnt")));
                // Shows champion count and rate as count/rate%, for example champion 3 and
                // championRate 25 give 3/25%; %% prints a literal percent sign.
                tvChampionCnt.setText(String.format(Locale.getDefault(), "%d/%d%%", jsonObject.optInt("champion"), jsonObject.optInt("championRate")));
                tvTop3Cnt.setText(String.valueOf(jsonObject.optInt("topThree")));
                // average is read as a double, so 2 shows as 2.0 and a missing value shows as NaN.
                tvRankAvg.setText(String.valueOf(jsonObject.optDouble("average")));
                // The level is 1 only when plevel is absent; a plevel without a level key yields 0
                // and shows LV0.
                int level = 1;
                JSONObject plevel = jsonObject.optJSONObject("plevel");
                if (plevel != null) {
                    level = plevel.optInt("level");
                }
                tvUserLevel.setText("LV" + level);
                int vipLevel = 0;
                JSONObject vlevel = jsonObject.optJSONObject("vlevel");
                if (vlevel != null) {
                    vipLevel = vlevel.optInt("level");
                }
                // VIP level 0, including a missing vlevel, uses the fixed level-0 icon; other
                // levels are mapped by UserVipImages.
                if (vipLevel == 0) {
                    ivVipLevel.setBackgroundResource(R.drawable.ic_vip_0);
                } else {
                    ivVipLevel.setBackgroundResource(UserVipImages.getUserVipLevelIconRes(vipLevel));
                }
            }

            @Override
            public void onError(Throwable t) {
                // Base handling runs first for every error; only an ApiException with code 20005
                // changes the views, and other errors leave them as they were.
                super.onError(t);
                if (t instanceof ApiException) {
                    if (((ApiException) t).code == 20005) {
                        // Avatar and nickname come from locally stored user data, with a fixed
                        // suffix added to the name.
                        ivAvatar.setImageURI(UserDataManager.getUserAvatar());
                        tvName.setText(UserDataManager.getUserNickName() + "（未绑定多多账号）");

                        // Stats are zeroed, and the champion view shows a bare 0 rather than the
                        // count/rate form; the level and VIP views are not touched here.
                        tvRankName.setText(String.format("段位：%s", "0"));
                        tvGameCount.setText(String.valueOf(0));
                        tvChampionCnt.setText(String.valueOf(0));
                        tvTop3Cnt.setText(String.valueOf(0));
                        tvRankAvg.setText(String.valueOf(0));
                    }
                }
            }
        });
    }
}
