/*
 * Lists the games the user has bound, fetched from the client API, with pull-to-refresh, a
 * loading, empty and error view, and a button that opens the bind screen. Every reload here
 * replaces the whole list. Reloads run on start, on pull, on reload from the error view, when a
 * bind screen returns RESULT_OK, and one second after a DuoBindSuccess event arrives on the bus.
 * The bind button stays hidden until the first response, success or error, comes back.
 */
package com.ralvalor.esports.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.StatusBarUtil;
import com.teltaria.framework.list.EquidistantDecoration;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.DuoduoBindActivity;
import com.ralvalor.esports.event.DuoGameEvent;
import com.ralvalor.esports.mine.entity.MyGame;
import com.ralvalor.esports.mine.ui.adapter.MyGameListAdapter;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGameListActivity extends BaseRalvalorActivity {

    /**
     * Used for both BindGameActivity and DuoduoBindActivity, so onActivityResult cannot tell them
     * apart and reloads for either.
     */
    private static final int REQUEST_CODE_BIND = 0;

    @BindView(R.id.prl_refresh)
    PullRefreshLayout mRefreshView;

    @BindView(R.id.lv_loading)
    LoadingView mLoadingView;

    @BindView(R.id.rv_game)
    RecyclerView mGameListView;

    @BindView(R.id.bt_bind_game)
    Button mBindButton;

    private MyGameListAdapter mMyGameListAdapter;

    public void onExit(View view) {
        finish();
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the Handler created here posts to
     * the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DuoGameEvent event){
        // Only the DuoBindSuccess action is handled, and any other action string is ignored.
        switch(event.action){
            case "DuoBindSuccess":
                //延时一秒再刷新
                new Handler().postDelayed(()-> loadMyGameList(true),1000);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.base_title_bar));
        StatusBarUtil.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_my_game_list);
        ButterKnife.bind(this);
        initView();
        mLoadingView.showLoading();
        loadMyGameList(true);
        // Registration happens in onCreate and is undone only in onDestroy, so events also arrive
        // while a bind screen covers this activity.
        EventBus.getDefault().register(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or a bind screen that returns without RESULT_OK,
        // leave the list as it is.
        if(requestCode == REQUEST_CODE_BIND && resultCode == RESULT_OK){
            loadMyGameList(true);
        }
    }

    @OnClick(R.id.bt_bind_game)
    public void onBindClick(View view) {
        startActivityForResult(new Intent(this, BindGameActivity.class), REQUEST_CODE_BIND);
        UmengDataUtil.report("mine_bind_addbind");
    }

    /**
     * Must run after ButterKnife.bind, since it configures the bound views; it also creates the
     * adapter that the load callbacks write into.
     */
    private void initView() {
        mLoadingView.setOnReloadingListener(view -> loadMyGameList(true));
        mRefreshView.setOnRefreshListener(() -> loadMyGameList(true));
        mRefreshView.setRefreshView(new ADRefreshView(this));
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mGameListView.setLayoutManager(lm);
        EquidistantDecoration decoration = new EquidistantDecoration(RecyclerView.VERTICAL, ScreenUtil.dip2px(20.0F));
        decoration.setBorderWidth(0);
        mGameListView.addItemDecoration(decoration);
        // The adapter starts with no data, and onChangeClick reads items back by position, so it
        // relies on the adapter already holding the loaded list.
        mMyGameListAdapter = new MyGameListAdapter(null, new MyGameListAdapter.OnItemClickListener() {
            @Override
            public void onChangeClick(final int position) {
                MyGame myGame = mMyGameListAdapter.getItem(position);
                if(myGame == null) {
                    return;
                }
                // A game whose info id is 3 goes to DuoduoBindActivity with no extras. Any other
                // game goes to BindGameActivity with its MyGame passed as the 'myGame' extra, and
                // only that branch reports the change-bind event.
                if(myGame.getGameInfo().getId() == 3){
                    //跳转到绑定哆哆
                    Intent intent = new Intent(MyGameListActivity.this,DuoduoBindActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_BIND);
                }else{
                    Intent intent = new Intent(MyGameListActivity.this, BindGameActivity.class);
                    intent.putExtra("myGame", myGame);
                    startActivityForResult(intent, REQUEST_CODE_BIND);
                    UmengDataUtil.report("mine_bind_changebind", new HashMap<String, Object>() {
                        {
                            put("id", myGame.getId());
                            put("gameId", myGame.getGameInfo().getId());
                            put("gameName", myGame.getGameInfo().getName());
                        }
                    });
                }

            }

            @Override
            public void onItemClick(int position) {

            }


        });
        mGameListView.setAdapter(mMyGameListAdapter);
        // Hidden until loadMyGameList gets its first response, in either onNext or onError.
        mBindButton.setVisibility(View.GONE);
    }

    /**
     * The request runs on the IO scheduler, results come back on the main thread where the views
     * are touched, and bindToLifecycle ends the subscription with the activity's lifecycle.
     */
    private void loadMyGameList(boolean replace) {
        RalvalorNetworkManager.getClientApi().getUserGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<List<MyGame>>() {
                    @Override
                    public void onNext(List<MyGame> data) {
                        super.onNext(data);
                        if(replace) {
                            mMyGameListAdapter.setData(data);
                        } else {
                            mMyGameListAdapter.addData(data);
                        }
                        // The count is taken after the update, so an empty list shows the none
                        // state and any item clears the loading view.
                        if(mMyGameListAdapter.getItemCount() == 0) {
                            mLoadingView.showNone(R.drawable.loading_view_none, "还未绑定任何游戏哦");
                        } else {
                            mLoadingView.cancelLoading();
                        }
                        mRefreshView.setRefreshing(false);
                        mBindButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                        // On failure the adapter keeps its previous data, and a toast and the
                        // error view report the message.
                        mLoadingView.showError(e);
                        mRefreshView.setRefreshing(false);
                        mBindButton.setVisibility(View.VISIBLE);
                    }
                });
    }

}
