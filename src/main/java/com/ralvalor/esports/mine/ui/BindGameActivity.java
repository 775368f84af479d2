/*
 * Lets the user bind a game account (game, account, nickname, server) or edit an existing binding,
 * and sends it to the client API. When started with a "myGame" parcelable extra, it fills in the
 * form, locks the game choice and marks the request as an update. Otherwise it fetches the
 * selectable games into gameList, which a bottom-dialog wheel picker reads through
 * SelectGameAdapter. Every game choice goes through updateGameId, which sets gameId and pushes it
 * into a subject. That subject is combined with the three text fields to enable the bind button.
 * onBindClick repeats those checks before bindGame posts the data and finishes with RESULT_OK on
 * success.
 */
package com.ralvalor.esports.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.wheelview.WheelView;
import com.teltaria.framework.widgets.wheelview.adapter.AbstractWheelAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.mine.entity.MyGame;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BindGameActivity extends BaseRalvalorActivity {
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_game)
    TextView mGameView;
    @BindView(R.id.et_account)
    CodeEditLayout mAccountView;
    @BindView(R.id.et_nick_name)
    CodeEditLayout mNickNameView;
    @BindView(R.id.et_server)
    CodeEditLayout mServerView;
    @BindView(R.id.bt_bind_game)
    Button mBindButton;

    /**
     * Built lazily on the first tap of the game field and reused on later taps.
     */
    private BottomDialog mSelectGameDialog;
    private WheelView mGameWheelView;
    /**
     * Filled only by getGameList, so it stays empty in update mode, where the game field is
     * disabled anyway.
     */
    private List<MyGame.GameInfo> gameList = new ArrayList<>();
    /**
     * -1 means no game chosen; both the button-enable combiner and onBindClick test for this
     * value.
     */
    private int gameId = -1;
    /**
     * Set when an existing binding was passed in, and sent to bindGame as 1 instead of 0.
     */
    private boolean isUpdate;

    /**
     * A PublishSubject replays nothing, so initViews prepends -1 with startWith; otherwise
     * combineLatest would emit nothing until the first game was picked.
     */
    private PublishSubject<Integer> gameIdChangeObservable = PublishSubject.create();

    /**
     * Closes without calling setResult, so the caller sees RESULT_CANCELED.
     */
    public void onExit(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_game);
        // Must follow setContentView so the bound views exist before initViews subscribes to their
        // text changes.
        ButterKnife.bind(this);

        initViews();
    }

    @OnClick(R.id.tv_bind_explain)
    void onExplainClick(View view) {
        // Opens the bind instructions in WebViewActivity, with its title from resources and its
        // URL from global config.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.bind_game_explain));
        intent.putExtra("url", RalvalorApplication.GLOBAL.getGameBindInstruction());
        startActivity(intent);
        UmengDataUtil.report("mine_bind_instruction");
    }

    @OnClick(R.id.tv_game)
    void onGameSelect(View view) {

        if (mSelectGameDialog == null) {
            mSelectGameDialog = new BottomDialog(this, R.style.TransparentDialog);
            mSelectGameDialog.setContentView(R.layout.dialog_select_game);

            mGameWheelView = mSelectGameDialog.findViewById(R.id.wv_game);
            mGameWheelView.setVisibleItems(5);
            mGameWheelView.setCurrentItem(0);
            mGameWheelView.setViewAdapter(new SelectGameAdapter());
            // Redraws on every scroll step so SelectGameAdapter can restyle each row around the
            // new centered item.
            mGameWheelView.addChangingListener((wheelView, oldValue, newValue) -> mGameWheelView.invalidateWheel(false));

            mSelectGameDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                // The centered row's index; it is range-checked because the list may be empty.
                int selectIndex = mGameWheelView.getCurrentItem();
                // the game list may still be empty if it has not loaded yet
                if (selectIndex >= 0 && selectIndex < gameList.size()) {
                    MyGame.GameInfo gameInfo = gameList.get(selectIndex);
                    if (gameInfo != null) {
                        updateGameId(gameInfo.getId());
                        mGameView.setText(gameInfo.getName());
                        mGameView.setTextColor(getResources().getColor(R.color.lv_B_title_color));
                    }
                }
                // Dismisses even when nothing valid was picked, so tapping OK on an empty list
                // just closes the dialog.
                mSelectGameDialog.dismiss();
            });

            mSelectGameDialog.findViewById(R.id.tv_close).setOnClickListener(v -> mSelectGameDialog.dismiss());
        }
        mSelectGameDialog.show();
    }

    @OnClick(R.id.bt_bind_game)
    void onBindClick(View view) {
        // Same conditions the combiner in initViews uses to enable the button; the first failing
        // check shows its tip and stops.
        if (gameId == -1) {
            showToast(R.string.bind_game_game_tip);
            return;
        }

        // TextUtils.isEmpty is true only for null or zero-length text, so input made only of
        // spaces passes.
        if (TextUtils.isEmpty(mAccountView.getEditText())) {
            showToast(R.string.bind_game_account_tip);
            return;
        }

        if (TextUtils.isEmpty(mNickNameView.getEditText())) {
            showToast(R.string.bind_game_nick_name_tip);
            return;
        }

        if (TextUtils.isEmpty(mServerView.getEditText())) {
            showToast(R.string.bind_game_server_tip);
            return;
        }

        bindGame();
        // Reported when the request starts, not when it succeeds.
        UmengDataUtil.report("mine_bind_determinebind");
    }

    private void initViews() {
        // RxTextView.textChangeEvents emits the current text on subscribe, and together with
        // startWith(-1) this makes combineLatest emit at once, so the button starts disabled.
        Observable.combineLatest(
                gameIdChangeObservable.startWith(-1),
                RxTextView.textChangeEvents(mAccountView.getEditTextView()),
                RxTextView.textChangeEvents(mNickNameView.getEditTextView()),
                RxTextView.textChangeEvents(mServerView.getEditTextView()),
                (id, account, nickName, server) -> id != -1 &&
                        !TextUtils.isEmpty(account.text()) &&
                        !TextUtils.isEmpty(nickName.text()) &&
                        !TextUtils.isEmpty(server.text())
        ).observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean enable) {
                        super.onNext(enable);
                        // For example, game id 3 with account and nickname filled but server empty
                        // gives false, so the button stays disabled.
                        mBindButton.setEnabled(enable);
                    }
                });

        // The presence of this extra decides between edit mode and new-binding mode.
        MyGame myGame = getIntent().getParcelableExtra("myGame");

        if (myGame != null) {
            // Edit mode is set even when the passed object has no game info.
            isUpdate = true;
            if (myGame.getGameInfo() != null) {
                updateGameId(myGame.getGameInfo().getId());
                mGameView.setText(myGame.getGameInfo().getName());
                mGameView.setTextColor(getResources().getColor(R.color.lv_B_title_color));
                // Removing the drawables and disabling the view stops onGameSelect from running,
                // so the game stays fixed while the binding is edited.
                mGameView.setCompoundDrawables(null, null, null, null);
                mGameView.setEnabled(false);
            }

            if (myGame.getBindInfo() != null) {
                // The title changes only when bind info exists.
                mTitleView.setText(R.string.bind_game_change_title);
                mAccountView.setEditText(myGame.getBindInfo().getAccount());
                mNickNameView.setEditText(myGame.getBindInfo().getNickName());
                mServerView.setEditText(myGame.getBindInfo().getZone());
            }
        } else {
            // The game list is fetched only in new-binding mode.
            getGameList();
        }
    }

    private void getGameList() {
        // The request runs on the io scheduler and results come back on the main thread, where
        // gameList and views are touched.
        RalvalorNetworkManager.getClientApi().getGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<List<MyGame.GameInfo>>() {
                    @Override
                    public void onNext(List<MyGame.GameInfo> myGames) {
                        super.onNext(myGames);

                        // A null or empty response leaves the list unchanged; results are
                        // appended, not replaced.
                        if (myGames != null && myGames.size() > 0) {
                            gameList.addAll(myGames);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showToast(getErrorMessage(t));
                    }
                });
    }

    private void bindGame() {
        // The last argument is 1 when editing an existing binding and 0 for a new one.
        RalvalorNetworkManager.getClientApi().bindGame(
                gameId,
                mAccountView.getEditText(),
                mNickNameView.getEditText(),
                mServerView.getEditText(),
                isUpdate ? 1 : 0
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        super.onNext(result);
                        showToast("绑定成功");
                        // RESULT_OK tells the caller that the binding changed, so it can refresh.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showToast(getErrorMessage(t));
                    }
                });
    }

    /**
     * The only place the game id changes, so the field and the subject that drives the button
     * state stay in step.
     */
    private void updateGameId(int gameId) {
        this.gameId = gameId;
        gameIdChangeObservable.onNext(gameId);
    }

    /**
     * Reads gameList live, so the item count is always the list's current size.
     */
    private class SelectGameAdapter extends AbstractWheelAdapter {
        @Override
        public int getItemsCount() {
            return gameList.size();
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Inflates a row only when the wheel offers no recycled view.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_game, parent, false);
            }

            TextView textView = convertView.findViewById(R.id.tv_name);

            // Styles rows by their distance from the centered item; for example, with current item
            // 4, row 4 gets 18sp white text on the highlight color, rows 3 and 5 get 14sp at alpha
            // 0.5, rows 2 and 6 get 14sp at alpha 0.2, and other rows only get the color reset.
            int pos = mGameWheelView.getCurrentItem();
            // The color is reset first because the centered row turns white and recycled views may
            // carry that color.
            textView.setTextColor(getResources().getColor(R.color.lv_B_title_color));
            if (index == pos - 2) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackgroundColor(getResources().getColor(R.color.transparent));
                textView.setAlpha(0.2f);
            } else if (index == pos - 1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackgroundColor(getResources().getColor(R.color.transparent));
                textView.setAlpha(0.5f);
            } else if (index == pos) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setBackgroundColor(getResources().getColor(R.color.lv_K_Auxiliary_color));
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setAlpha(1f);
            } else if (index == pos + 1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackgroundColor(getResources().getColor(R.color.transparent));
                textView.setAlpha(0.5f);
            } else if (index == pos + 2) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setBackgroundColor(getResources().getColor(R.color.transparent));
                textView.setAlpha(0.2f);
            }

            MyGame.GameInfo gameInfo = gameList.get(index);
            if (gameInfo != null) {
                textView.setText(gameInfo.getName());
            }
            return convertView;
        }
    }
}
