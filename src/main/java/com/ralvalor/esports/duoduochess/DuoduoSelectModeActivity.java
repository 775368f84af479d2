/*
 * Shows a mode-picker screen with cards for match, PK, fushi and a "more" placeholder, and opens
 * the matching screen when a card is tapped. onCreate sets the layout, binds views through
 * ButterKnife and only then fills the cards, because initView reads the bound card fields. Every
 * card reuses one inner layout whose image, name and two hint views are filled by setItemData. The
 * fushi card appears only when the application's global flag allows it.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;

public class DuoduoSelectModeActivity extends BaseRalvalorActivity {
    /**
     * Each card field stays null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.item_match)
    CardView itemMatch;
    @BindView(R.id.item_pk)
    CardView itemPk;
    @BindView(R.id.item_fushi)
    CardView itemFushi;
    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.item_more)
    CardView itemMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_duoduo_select_mode);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Fills all four cards; the more card is given no second hint.
     */
    private void initView() {
        setItemData(itemMatch, R.drawable.ic_duoduo_mode_match, R.string.duoduo_match_mode_match_name,
                R.string.duoduo_match_mode_match_hint1, R.string.duoduo_match_mode_match_hint2);
        setItemData(itemPk, R.drawable.ic_duoduo_mode_pk, R.string.duoduo_match_mode_pk_name,
                R.string.duoduo_match_mode_pk_hint1, R.string.duoduo_match_mode_pk_hint2);
        // When showDuoduoFushi is false, the card is set to GONE and left unfilled, so it takes no
        // space and cannot be tapped.
        if (RalvalorApplication.GLOBAL.showDuoduoFushi()) {
            itemFushi.setVisibility(View.VISIBLE);
            setItemData(itemFushi, R.drawable.ic_duoduo_mode_fushi, R.string.duoduo_fushi_name,
                    R.string.duoduo_fushi_hint1, R.string.duoduo_fushi_hint2);
        } else {
            itemFushi.setVisibility(View.GONE);
        }

        setItemData(itemMore, R.drawable.ic_duoduo_mode_more, R.string.duoduo_match_mode_more_name,
                R.string.duoduo_match_mode_more_hint1, 0);
    }

    // A second hint of 0 hides the second hint line
    private void setItemData(CardView cardView, int imgId, int nameId, int hint1, int hint2) {
        // All four views are looked up inside the given card, so each card layout must contain
        // these ids, or the setters below throw a NullPointerException.
        ImageView imgView = cardView.findViewById(R.id.iv_mode_img);
        TextView tvName = cardView.findViewById(R.id.tv_mode_name);
        TextView tvHint1 = cardView.findViewById(R.id.tv_mode_hint1);
        TextView tvHint2 = cardView.findViewById(R.id.tv_mode_hint2);

        imgView.setBackgroundResource(imgId);
        // getText returns a CharSequence, so any styling in the string resource is kept.
        tvName.setText(getResources().getText(nameId));
        tvHint1.setText(getResources().getText(hint1));
        // Android never assigns 0 as a resource id, which is why 0 can safely mark the missing
        // second hint.
        if (hint2 != 0) {
            tvHint2.setVisibility(View.VISIBLE);
            tvHint2.setText(getResources().getText(hint2));
        } else {
            tvHint2.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_exit)
    public void onExit(View view) {
        finish();
    }

    @OnClick(R.id.item_match)
    public void onSelectMatch(View view) {
        DuoduoRoomMainActivity.start(this, "");
    }

    @OnClick(R.id.item_pk)
    public void onSelectPk(View view) {
        DuoduoMatchMainActivity.start(this);
    }

    @OnClick(R.id.item_fushi)
    public void onSelectFushi(View view) {
        // 复盘
        DuoduoFushiListActivity.start(this);
    }

    @OnClick(R.id.item_more)
    public void onSelectMore(View view) {
        // This card opens no screen; tapping it only shows a toast.
        showToast("更多精彩玩法，敬请期待哦");
    }

    /**
     * iv_game_center is bound here only as a click target, with no field. The Intent carries a
     * ticket extra of 0 to DuoduoGameCenterActivity.
     */
    @OnClick(R.id.iv_game_center)
    public void onGameCenter(View v) {
        Intent intent = new Intent(this, DuoduoGameCenterActivity.class);
        intent.putExtra("ticket", 0);
        startActivity(intent);
    }
}
