/*
 * Shows a paged list of broadcast messages, loading pages of ten from the client API and appending
 * each new page as the user scrolls. mPage holds the next page to request and is advanced as each
 * request starts. Pull-to-refresh rewinds it to 1 and resets the endless-scroll listener before
 * reloading. Tapping an item that has a link opens it in the web view screen.
 */
package com.ralvalor.esports.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.ui.adapter.base.EndlessRecyclerOnScrollListener;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class IMQiniangMessageActivity extends IMBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener  {

    private PullRefreshLayout plr_view;
    private RecyclerView rcv_qiniang_message;
    private IMQiniangMessageAdapter mMessageAdapter;

    /**
     * The next page to ask for. loadMessage post-increments it, so while a request is in flight it
     * is one ahead of the page being fetched.
     */
    private int mPage = 1;
    private int mPageSize = 10;

    private EndlessRecyclerOnScrollListener mOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.bg_navigation_bar, !ScreenUtil.isDarkMode());
        setContentView(R.layout.activity_qiniang_message);
        initView();
        loadMessage(true);
    }

    private void initView() {
        ImageView iBack = findViewById(R.id.iv_back);
        iBack.setOnClickListener(v -> {
            finish();
        });

        plr_view = findViewById(R.id.plr_view);
        rcv_qiniang_message = findViewById(R.id.rcv_qiniang_message);

        plr_view.setRefreshView(new ADRefreshView(this));
        plr_view.setOnRefreshListener(() -> {
            mPage = 1;
            // Cleared together with the page number so that paging starts over after a refresh.
            mOnScrollListener.reset();
            loadMessage(true);
        });

        mMessageAdapter = new IMQiniangMessageAdapter(this);
        mMessageAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcv_qiniang_message.setLayoutManager(layoutManager);
        rcv_qiniang_message.setItemAnimator(new DefaultItemAnimator());
        // Its loadMore callback fetches the next page as an append rather than a replacement.
        mOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager){
            @Override
            public void loadMore() {
                loadMessage(false);
            }
        };
        rcv_qiniang_message.addOnScrollListener(mOnScrollListener);
        rcv_qiniang_message.setAdapter(mMessageAdapter);


        // Shown through showEmptyView only when a load ends with no items in the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_view,rcv_qiniang_message,false);
        mMessageAdapter.setEmptyView(emptyView);

    }

    private void loadMessage(boolean isRefresh) {
        // mPage++ sends the current page and advances the counter before the response arrives.
        RalvalorNetworkManager.getClientApi().getQiniangMessages(mPage++,mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        int total = jsonObject.optInt("cnt");
                        // (mPage-1)*mPageSize is the item count covered by the pages fetched so
                        // far. With cnt 25: after page 1, 25 <= 10 fails; after page 2, 25 <= 20
                        // fails; after page 3, 25 <= 30 holds and further loading stops.
                        if(total<=(mPage-1)*mPageSize) {
                            mOnScrollListener.noMore();
                        }
                        List<IMQiniangMessage> list = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), IMQiniangMessage.class);
                        // A refresh replaces the list, while a scroll load appends to it.
                        if(isRefresh){
                            mMessageAdapter.setDataSource(list);
                        } else {
                            mMessageAdapter.addToDataSource(list);
                        }
                        mOnScrollListener.complete();
                        plr_view.setRefreshing(false);

                        if(mMessageAdapter.getDataSource().size()==0){
                            mMessageAdapter.showEmptyView();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed scroll load steps the page back, so the next attempt asks for
                        // the same page again.
                        if(!isRefresh) mPage--;
                        mOnScrollListener.complete();
                        plr_view.setRefreshing(false);
                        if(mMessageAdapter.getDataSource().size()==0){
                            mMessageAdapter.showEmptyView();
                        }
                        showToast(getErrorMessage(t));
                    }
                });
    }


    @Override
    public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        IMQiniangMessage message = mMessageAdapter.getFromDataSource(position);
        // Items without a link do nothing when tapped.
        if(message!=null && !TextUtils.isEmpty(message.getLink())){
            Intent intent = new Intent(IMQiniangMessageActivity.this, WebViewActivity.class);
            intent.putExtra("title", message.getTitle());
            intent.putExtra("url", message.getLink());
            startActivity(intent);
        }
    }




}
