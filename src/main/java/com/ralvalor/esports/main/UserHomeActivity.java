/*
 * Shows one user's profile page: a header card filled from a profile request, and below it a paged
 * list of that user's match records of one of three kinds, chosen by a radio group. loadData
 * drives both parts. A first-page load resets the page counter, bumps a generation number and
 * refetches the profile, then requests one record page for the current recordType, unless match
 * records are switched off globally or the viewer is anonymous. Replies arrive on the main thread
 * and are dropped when recordType or the generation changed meanwhile. The adapter reads
 * recordType both to choose a row layout and to bind rows.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.main.guess.utils.StatusBarUtils;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Its views and back-button click are wired by UserHomeActivity_ViewBinding; rows and the list
 * header come from the inner ListAdapter and HeaderHolder.
 */
public class UserHomeActivity extends BaseRalvalorActivity {
    /**
     * The record-type codes double as RecyclerView view types, so they must stay distinct from
     * each other and from any other view type the base adapter returns.
     */
    private static final int RECORD_TYPE_ROOM = 1123;
    private static final int RECORD_TYPE_HOT = 2123;
    private static final int RECORD_TYPE_FUSHI = 3123;
    /**
     * Changed only by the header's radio group; the request choice, the reply check, the view type
     * and row binding all read the tab picked last.
     */
    private int recordType = RECORD_TYPE_ROOM;

    /**
     * Profile owner's id from the "uid" intent extra; compared with the signed-in user's uid to
     * pick the header title and the VIP badge visibility.
     */
    String uid;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fi_avatar)
    FrescoImage fiAvatar;
    @BindView(R.id.tv_name)
    TextView tvNickname;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.fl_vip)
    FrameLayout vipView;
    @BindView(R.id.tv_game_nickname)
    TextView tvGameName;
    @BindView(R.id.tv_game_level)
    TextView tvGameLevel;
    @BindView(R.id.tv_game_count)
    TextView tvGameCount;
    @BindView(R.id.tv_champion_cnt)
    TextView tvChampionCount;
    @BindView(R.id.tv_top_three)
    TextView tvTopThree;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.nickname_lauyou)
    LinearLayout nickNameLayout;
    @BindView(R.id.rcv_home_list)
    RecyclerView rcvHomeList;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;


    private ListAdapter adapter;
    /**
     * The adapter is given this same list, so it is cleared or appended in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<JSONObject> listData = new ArrayList<>();
    /**
     * The page size of 20 is sent with every record request; the counter is reset on a first-page
     * load and consulted by the scroll loader through hasMore.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);
    // Counts first-page loads, so that a reply to a request made before the last one is dropped.
    private int loadGeneration;
    HeaderHolder headerHolder;
    LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Views must be bound before initView and HeaderHolder use them, and uid is read before
        // initView because the HeaderHolder title depends on it.
        ButterKnife.bind(this);
        uid = this.getIntent().getStringExtra("uid");
        Log.e("TAG","UID:"+uid);
        StatusBarUtils.immersive(this);
        StatusBarUtils.setPaddingSmart(this, rlTitle);
        StatusBarUtils.darkMode(this, true);
        initView();
        // The loading view made in initView shows its spinner until the first record reply or
        // error replaces it.
        loadingView.showLoading();
        loadData(true);
    }

    private void initView() {
        refreshLayout.setRefreshView(new ADRefreshView(this));
        // Pull-to-refresh, like the reload button and a tab change, restarts from the first page.
        refreshLayout.setOnRefreshListener(() -> loadData(true));

        adapter = new ListAdapter(this);
        adapter.setDataSource(listData);

        rcvHomeList.setLayoutManager(new LinearLayoutManager(this));
        // Near the end of the list, the next page is requested only while the counter reports more
        // data.
        rcvHomeList.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });

        // Built after ButterKnife.bind because the header inflates against rcvHomeList.
        headerHolder = new HeaderHolder();
        adapter.addHeaderView(headerHolder.headerView);

        loadingView = new LoadingView(this);
        loadingView.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.home_card_bg)));
        loadingView.setOnReloadingListener((view) -> loadData(true));
        // The empty-state height is the real screen height divided by 1.6; for example, 1600 px
        // gives 1000 px.
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil.getRealScreenHeight() / 1.6)));
        loadingView.showNone();
        // The loading view serves as the adapter's empty view. It is shown at once and hidden by
        // hideNoDataView once records arrive.
        adapter.setEmptyView(loadingView);
        adapter.showEmptyView();

        rcvHomeList.setAdapter(adapter);
    }

    /**
     * Fetches the profile on an IO thread and fills the header on the main thread, with
     * bindToLifecycle tying the subscription to the activity. It runs alongside the record
     * request, so either may finish first.
     */
    private void loadProfileData() {
        RalvalorNetworkManager.getClientApi().getHomeDuoduoProfile(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The opt getters give an empty string or 0 for a missing key, so absent
                        // text fields show blank and absent numbers show 0.
                        fiAvatar.setImageURI(jsonObject.optString("avatar"));
                        tvNickname.setText(jsonObject.optString("nickname"));

                        int vLevel = jsonObject.optJSONObject("vlevel").optInt("level");
                        // At level 0 the badge is shown only on the viewer's own page, with the
                        // gray icon and the text VIP1; another user's level-0 page hides it. Any
                        // other level is shown as it is, for example 3 gives VIP3.
                        if (vLevel == 0) {
                            if (TextUtils.equals(uid, UserDataManager.getUserUid())){
                                vipView.setVisibility(View.VISIBLE);
                            } else {
                                vipView.setVisibility(View.GONE);
                            }
                            ivVip.setImageResource(R.drawable.icon_gray_vip);
                            tvVipLevel.setText("VIP" + 1);
                        } else {
                            vipView.setVisibility(View.VISIBLE);
                            tvVipLevel.setText("VIP" + vLevel);
                        }

                        // Tapping the badge opens the VIP page in WebViewActivity with its
                        // navigation bar hidden.
                        vipView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(UserHomeActivity.this, WebViewActivity.class);
                                intent.putExtra("showNavigation", false);
                                intent.putExtra("url", URLFactory.getVipPage());
                                startActivity(intent);
                            }
                        });


                        tvGameName.setText("游戏昵称：" + jsonObject.optString("duoNickname"));
                        tvGameLevel.setText("段位：" + jsonObject.optString("cupName"));

                        // A game account that is not bound (isBind 0) hides the game nickname row.
                        if (jsonObject.optInt("isBind") == 0) {
                            nickNameLayout.setVisibility(View.GONE);
                        }

                        tvGameCount.setText(String.valueOf(jsonObject.optInt("cnt")));
                        // Champion count and rate are shown together; for example, champion 4 and
                        // championRate 25 give 4/25%.
                        tvChampionCount.setText(String.format(Locale.getDefault(), "%d/%d%%",
                                jsonObject.optInt("champion"), jsonObject.optInt("championRate")));
                        tvTopThree.setText(String.valueOf(jsonObject.optInt("topThree")));
                        tvRankNum.setText(String.valueOf(jsonObject.optDouble("average")));

                        // The user level from plevel goes into the list header rather than the
                        // page's own views.
                        JSONObject plevelObject = jsonObject.optJSONObject("plevel");
                        int level = plevelObject.optInt("level");

                        headerHolder.tvUserLevel.setText("LV" + level);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Loads one page of records, or the profile plus the first page when fromFirstPage is true.
     * The first-page branch runs before the counter is read, so the nextPage calls below start
     * from the reset state.
     */
    private void loadData(boolean fromFirstPage) {
        if (fromFirstPage) {
            counter.reset();
            loadGeneration++;
            // 优先查询用户基本信息
            loadProfileData();

        }

        // When the global switch hides match records, the else branch hides the panel, clears the
        // list and stops the spinners without sending any request.
        if (RalvalorApplication.GLOBAL.showUserMatchRecord()) {
            headerHolder.panelRecord.setVisibility(View.VISIBLE);
            // An anonymous viewer sees the record panel but no rows; the early return skips the
            // request, although a first-page load has already refetched the profile.
            if (UserDataManager.isAnonymous()) {
                refreshLayout.setRefreshing(false);
                loadingView.showNone();
                listData.clear();
                adapter.notifyDataSetChanged();
                return;
            }

            // Starts as a single empty object so the variable is always assigned; it is kept only
            // when recordType matches none of the cases.
            Observable<JSONObject> observable = Observable.just(new JSONObject());
            switch (recordType) {
                case RECORD_TYPE_ROOM:
                    observable = RalvalorNetworkManager.getClientApi().getGameRecordsFromHome(uid,
                            counter.nextPage(), counter.getPageSize());
                    break;
                case RECORD_TYPE_HOT:
                    observable = RalvalorNetworkManager.getClientApi().getMatchRecordFromHome(uid,
                            counter.nextPage(), counter.getPageSize());
                    break;
                case RECORD_TYPE_FUSHI:
                    observable = RalvalorNetworkManager.getClientApi().getFushiRecordsFromHome(uid,
                            counter.nextPage(), counter.getPageSize());
                    break;
                default:
                    break;
            }

            // The type and generation are captured at request time so the reply can tell whether
            // it is still current.
            final int requestType = recordType;
            final int requestGeneration = loadGeneration;
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .map((jsonObject -> {
                        JSONArray array = jsonObject.optJSONArray("list");
                        return ApiGsonParser.fromJSONArray(array, JSONObject.class);
                    }))
                    .subscribe(new ApiSubscriber<List<JSONObject>>() {

                        @Override
                        public void onNext(List<JSONObject> jsonObjects) {
                            // A response for a record type that is no longer selected, or to a request
                            // made before the last refresh, is dropped.
                            if (requestType != recordType || requestGeneration != loadGeneration) return;
                            // The received row count tells the counter whether more pages exist,
                            // which hasMoreData later reads.
                            counter.checkHasMore(jsonObjects.size());
                            refreshLayout.setRefreshing(false);
                            // Rows are cleared only now, after a current first-page reply, so the
                            // old rows stay on screen during a refresh.
                            if (fromFirstPage) {
                                listData.clear();
                            }

                            // With an empty counter, listData stays as it is (already cleared on a
                            // first page) and the loading view shows its none state. Otherwise the
                            // rows are appended and the empty view is hidden.
                            if (counter.isEmpty()) {
                                adapter.notifyDataSetChanged();
                                loadingView.showNone();
                            } else {
                                listData.addAll(jsonObjects);
                                adapter.notifyDataSetChanged();
                                loadingView.cancelLoading();
                                adapter.hideNoDataView();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The refresh spinner stops on every failure, whether or not the
                            // request is still current.
                            refreshLayout.setRefreshing(false);
                            // For a later page of a request that is still current, the page index
                            // is stepped back by one. A failed first page leaves it as it is,
                            // since the next first-page load resets the counter anyway.
                            if (!fromFirstPage && requestType == recordType && requestGeneration == loadGeneration) counter.setPageIndex(counter.getPageIndex() - 1);
                            // The error replaces the list in the loading view only when the
                            // counter is empty; the toast is shown in every case.
                            if (counter.isEmpty()) loadingView.showError(e);
                            showToast(getErrorMessage(e));
                        }
                    });
        } else {
            headerHolder.panelRecord.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
            loadingView.cancelLoading();
            listData.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds records from listData. Both the view type and the binding read recordType, so
     * switching tabs swaps the row layout.
     */
    private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, BaseRecyclerViewHolder> {

        ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            int type = super.getItemViewType(position);
            // data items (type 0) take the current record type as their view type
            if (type == 0 && (recordType == RECORD_TYPE_ROOM || recordType == RECORD_TYPE_HOT || recordType == RECORD_TYPE_FUSHI)) {
                // For example, recordType 2123 makes data rows type 2123. A tab change alters the
                // type, so holders of the other class are not recycled into these rows.
                type = recordType;
            }
            return type;
        }

        @Override
        protected BaseRecyclerViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            // Hot records use the match layout; room, fushi and any other type use the game
            // layout.
            if (viewType == RECORD_TYPE_HOT) {
                return new HomeDuoduoFragment.MatchHolder(inflateItemView(R.layout.item_duoduo_match_record, parent));
            } else {
                return new HomeDuoduoFragment.GameHolder(inflateItemView(R.layout.item_duoduo_game_record, parent));
            }
        }

        @Override
        protected void setData(BaseRecyclerViewHolder viewHolder, int position, JSONObject data) {
            // The casts rely on the holder having been created for the same recordType, which
            // getItemViewType arranges.
            if (recordType == RECORD_TYPE_HOT) {
                HomeDuoduoFragment.MatchHolder holder = (HomeDuoduoFragment.MatchHolder) viewHolder;
                String name = data.optString("name");
                String stage = "赛段:" + data.optString("stage_name");
                String time = data.optString("date");

                String statusName = data.optString("status_name");
                int status = data.optInt("status");
                holder.tvMatchName.setText(name);
                holder.tvMatchStage.setText(stage);
                holder.tvStatus.setText(statusName);
                holder.tvTime.setText(time);
                // Statuses 2 to 4 share one color, and 5 and 6 each have their own; status 1 and
                // any other value leave the text color unchanged.
                switch (status) {
                    case 1:
                        break;
                    case 2:
                    case 3:
                    case 4:
                        holder.tvStatus.setTextColor(Color.parseColor("#FF9900"));
                        break;
                    case 5:
                        holder.tvStatus.setTextColor(Color.parseColor("#3CAD3F"));
                        break;
                    case 6:
                        holder.tvStatus.setTextColor(Color.parseColor("#DA4136"));
                        break;
                }
            } else {

                if (recordType == RECORD_TYPE_ROOM) {
                    // Room rows show unique_id and start_date; fushi rows below fill the same
                    // holder from the numeric id, created_date and name.
                    HomeDuoduoFragment.GameHolder holder = (HomeDuoduoFragment.GameHolder) viewHolder;
                    String gameID = "比赛ID：" + data.optString("unique_id");
                    String time = data.optString("start_date");
                    String award = data.optString("award");
                    String matchTypeNae = data.optString("match_type_name");
                    holder.tvAward.setText(award);
                    holder.tvTime.setText(time);
                    holder.tvGameId.setText(gameID);
                    holder.tvGameName.setText(matchTypeNae);

                } else if (recordType == RECORD_TYPE_FUSHI) {
                    HomeDuoduoFragment.GameHolder holder = (HomeDuoduoFragment.GameHolder) viewHolder;
                    String gameID = "比赛ID：" + data.optInt("id");
                    String time = data.optString("created_date");
                    String award = data.optString("award");
                    String matchTypeNae = data.optString("name");
                    holder.tvAward.setText(award);
                    holder.tvTime.setText(time);
                    holder.tvGameId.setText(gameID);
                    holder.tvGameName.setText(matchTypeNae);
                }
            }
        }
    }


    /**
     * Builds the list header holding the record-type tabs, the record panel and the user level. It
     * reads uid and rcvHomeList from the activity, so both must be set before it is built.
     */
    class HeaderHolder {
        private View headerView;

        @BindView(R.id.rg_record_type)
        RadioGroup rgRecordType;
        @BindView(R.id.rb_chest_record)
        RadioButton rbChestRecord;
        @BindView(R.id.rb_hot_record)
        RadioButton rbHotRecord;
        @BindView(R.id.rb_fushi_record)
        RadioButton rbFushiRecord;
        @BindView(R.id.panel_record)
        LinearLayout panelRecord;
        @BindView(R.id.tv_user_level)
        TextView tvUserLevel;

        public HeaderHolder() {
            // Inflated with rcvHomeList as the parent but not attached, because the adapter adds
            // it as a header itself.
            headerView = getLayoutInflater().inflate(R.layout.item_homepage_middle, rcvHomeList, false);
            TextView title = headerView.findViewById(R.id.match_title);
            // The title reads as the viewer's own matches when uid is the signed-in user, and as
            // that user's matches otherwise.
            if (uid.equals(UserDataManager.getUserUid())) {
                title.setText("我的比赛");
            } else {
                title.setText("Ta的比赛");
            }

            // Header views are bound separately from the activity's, with this holder as the
            // target.
            ButterKnife.bind(this, headerView);
            // Any check change records the new type, sizes the three buttons so the checked one is
            // 15 and the rest 14, and reloads from the first page. An unknown id keeps the old
            // type but still reloads.
            rgRecordType.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_chest_record:
                        recordType = RECORD_TYPE_ROOM;
                        break;
                    case R.id.rb_hot_record:
                        recordType = RECORD_TYPE_HOT;
                        break;
                    case R.id.rb_fushi_record:
                        recordType = RECORD_TYPE_FUSHI;
                        break;
                    default:
                        break;
                }
                rbChestRecord.setTextSize(rbChestRecord.isChecked() ? 15 : 14);
                rbHotRecord.setTextSize(rbHotRecord.isChecked() ? 15 : 14);
                rbFushiRecord.setTextSize(rbFushiRecord.isChecked() ? 15 : 14);
                loadData(true);
            });
        }
    }


    /**
     * Bound to the back button by the view binding class.
     */
    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
}
