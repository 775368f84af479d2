/*
 * Shows the bracket for one match: a horizontal row of stage tags above the match list of the
 * selected stage, where each match row has its own nested list of player results. onCreate reads
 * the match id from the intent, loadTags fetches the stages and picks one, and selectStageTag then
 * runs loadMatchList with that stage's id. A single LoadingView covers both steps, and its reload
 * action repeats whichever step is still needed. TagAdapter reads selectedTag to highlight a tag,
 * and matchListRequest lets only the newest stage request change the screen.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 对阵图
 */
public class DuoduoAgainstMapActivity extends BaseRalvalorActivity {

    /**
     * Intent extra key for the match id; a missing or zero value closes the screen at once.
     */
    public static final String MATCH_ID = "matchId";

    @BindView(R.id.rcv_tags)
    RecyclerView rcvTags;
    @BindView(R.id.rcv_match_list)
    RecyclerView rcvMatchList;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Both lists serve as the adapters' data sources and are cleared and refilled in place, so the
     * adapters see new content after notifyDataSetChanged.
     */
    private List<JSONObject> tagList = new ArrayList<>();
    private List<JSONObject> matchList = new ArrayList<>();

    private TagAdapter tagAdapter;
    private MatchAdapter matchAdapter;

    private int matchId = 0;
    /**
     * A position in tagList, not a stage id; TagAdapter compares row positions against it.
     */
    private int selectedTag = 0;
    /**
     * Incremented for each match list request; only the latest request's result is applied.
     */
    private int matchListRequest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_against_map);
        ButterKnife.bind(this);

        // initView runs first so the adapters and the loading view are ready before loadTags uses
        // them.
        initView();

        matchId = getIntent().getIntExtra(MATCH_ID, 0);
        // finish does not end onCreate, so the else branch is what keeps any request from starting
        // without a valid id.
        if (matchId == 0) {
            showToast("无法获取到该比赛，请重试");
            finish();
        } else {
            loadTags();
        }
    }

    private void initView() {
        // Retry: with no stages loaded yet, fetch them again; otherwise reload only the matches of
        // the selected stage.
        loadingView.setOnReloadingListener(view -> {
            if (tagList.isEmpty()) {
                loadTags();
            } else {
                selectStageTag(selectedTag);
            }
        });

        rcvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new TagAdapter(this);
        tagAdapter.setDataSource(tagList);
        rcvTags.setAdapter(tagAdapter);
        // Tapping a tag reloads its matches even when it is already the selected one.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectStageTag(position);
        });

        rcvMatchList.setLayoutManager(new LinearLayoutManager(this));
        matchAdapter = new MatchAdapter(this);
        matchAdapter.setDataSource(matchList);
        rcvMatchList.setAdapter(matchAdapter);
    }

    public void onExit(View view) {
        finish();
    }

    /**
     * index must be a valid position in tagList. notifyDataSetChanged rebinds every tag so the old
     * highlight clears, and the scroll is posted so it runs after the list has handled that
     * change.
     */
    private void selectStageTag(int index) {
        loadingView.showLoading();

        selectedTag = index;
        tagAdapter.notifyDataSetChanged();
        loadMatchList(tagList.get(index).optInt("id"));
        rcvTags.post(() -> rcvTags.scrollToPosition(index));
    }

    private void loadTags() {
        loadingView.showLoading();

        RalvalorNetworkManager.getClientApi()
                .getDuoduoMatchStageList(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray jsonArray) {
                        final List<JSONObject> tabs = ApiGsonParser.fromJSONArray(jsonArray, JSONObject.class);
                        // An empty stage list shows the empty state and leaves tagList as it was.
                        if (tabs.isEmpty()) {
                            loadingView.showNone(R.drawable.img_rank_none, "对阵信息暂未生成");
                        } else {
                            loadingView.cancelLoading();
                            tagList.clear();
                            tagList.addAll(tabs);
                            tagAdapter.notifyDataSetChanged();
                            // If several tags are marked processing, the last one wins; if none is
                            // marked, selectedTag keeps its earlier value, which is 0 on the first
                            // load. Example: flags false, true, true select index 2.
                            for (JSONObject tag: tagList) {
                                if (tag.optBoolean("processing")) {
                                    selectedTag = tagList.indexOf(tag);
                                }
                            }

                            selectStageTag(selectedTag);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showToast(getErrorMessage(throwable));
                        loadingView.showError(throwable);
                    }
                });
    }

    private void loadMatchList(int stageId) {
        loadingView.showLoading();
        // Each call takes a new number, and a reply is applied only if its number is still the
        // latest. Example: tapping stage A and then stage B gives requests 1 and 2; if A's reply
        // comes back last, 1 ≠ 2 and it is ignored.
        final int request = ++matchListRequest;

        RalvalorNetworkManager.getClientApi()
                .getDuoduoStageMatchList(stageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        if (request != matchListRequest) {
                            return;
                        }
                        // The matches are read from the list array inside the response object.
                        final List<JSONObject> matches = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), JSONObject.class);
                        if (matches.isEmpty()) {
                            // matchList is not cleared here, so it still holds the rows of the
                            // stage shown before.
                            loadingView.showNone(R.drawable.img_rank_none, "该赛段暂未开始");
                        } else {
                            matchList.clear();
                            matchList.addAll(matches);
                            matchAdapter.notifyDataSetChanged();
                            loadingView.cancelLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // super.onError runs before the check, so it also runs for superseded
                        // requests; only the toast and error state are skipped.
                        if (request != matchListRequest) {
                            return;
                        }
                        showToast(getErrorMessage(throwable));
                        loadingView.showError(throwable);
                    }
                });
    }

    /**
     * The root view of the item layout is itself the TextView.
     */
    static class TagHolder extends BaseRecyclerViewHolder {
        TextView tvTag;

        TagHolder(View itemView) {
            super(itemView);
            tvTag = (TextView)itemView;
        }
    }

    /**
     * Not static, so that setData can read the activity's selectedTag.
     */
    private class TagAdapter extends BaseRecyclerViewAdapter<JSONObject, TagHolder> {

        TagAdapter(Context context) {
            super(context);
        }

        @Override
        protected TagHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new TagHolder(inflateItemView(R.layout.item_against_tag, parent));
        }

        @Override
        protected void setData(TagHolder tagHolder, int position, JSONObject data) {
            // Only the row at selectedTag is marked selected; every other row is explicitly
            // unselected, since holders are reused.
            tagHolder.tvTag.setSelected(position == selectedTag);
            tagHolder.tvTag.setText(data.optString("name"));
        }
    }

    static class MatchHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_score_title)
        TextView tvScoreTitle;
        @BindView(R.id.rcv_rank_list)
        RecyclerView rcvRankList;

        /**
         * Each match row owns its own player adapter and list; setData refills playerList in place
         * whenever the row is bound to a match.
         */
        private PlayerAdapter adapter;
        private List<JSONObject> playerList = new ArrayList<>();

        MatchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter = new PlayerAdapter(itemView.getContext());
            adapter.setDataSource(playerList);
            rcvRankList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rcvRankList.setAdapter(adapter);
        }
    }

    private static class MatchAdapter extends BaseRecyclerViewAdapter<JSONObject, MatchHolder> {

        MatchAdapter(Context context) {
            super(context);
        }

        @Override
        protected MatchHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new MatchHolder(inflateItemView(R.layout.item_against_match, parent));
        }

        @Override
        protected void setData(MatchHolder matchHolder, int position, JSONObject data) {
            // The title joins group and bo with a single space.
            matchHolder.tvMatchName.setText(data.optString("group") + " " + data.optString("bo"));
            matchHolder.tvDate.setText(data.optString("start_date"));
            // bo1Type must be set before notifyDataSetChanged below so the player rows bind in the
            // right score mode; only the exact string BO1 turns it on, and the same flag picks the
            // column heading.
            matchHolder.adapter.setBo1Type(data.optString("bo").equals("BO1"));
            matchHolder.tvScoreTitle.setText(matchHolder.adapter.bo1Type ? "晋级" : "积分");
            matchHolder.playerList.clear();
            matchHolder.playerList.addAll(ApiGsonParser.fromJSONArray(data.optJSONArray("users"), JSONObject.class));
            matchHolder.adapter.notifyDataSetChanged();
        }
    }

    static class PlayerHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_rounds)
        TextView tvRounds;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_rank)
        TextView tvRank;

        PlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static class PlayerAdapter extends BaseRecyclerViewAdapter<JSONObject, PlayerHolder> {

        /**
         * Chooses what the score column shows: the promotion result when true, the raw score
         * otherwise. It is read on every bind.
         */
        private boolean bo1Type = false;

        public PlayerAdapter(Context context) {
            super(context);
        }

        @Override
        protected PlayerHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new PlayerHolder(inflateItemView(R.layout.item_duoduo_rank, parent));
        }

        public void setBo1Type(boolean bo1Type) {
            this.bo1Type = bo1Type;
        }

        @Override
        protected void setData(PlayerHolder playerHolder, int position, JSONObject data) {
            // A ranking of -1 is shown with the bye label instead of a nickname. Rankings -1, 0
            // and 100 all show dashes for rank, rounds and score.
            final int ranking = data.optInt("ranking");
            if (ranking == -1) {
                playerHolder.tvNickname.setText("轮空");
            } else {
                playerHolder.tvNickname.setText(data.optString("nickname"));
            }
            if (ranking == -1 || ranking == 0 || ranking == 100) {
                playerHolder.tvRank.setText("-");
                playerHolder.tvRounds.setText("-");
                playerHolder.tvScore.setText("-");
            } else {
                playerHolder.tvRank.setText(String.valueOf(ranking));
                // Rounds are shown as wins over losses; for example, 3 victories and 1 defeat show
                // 3/1.
                playerHolder.tvRounds.setText(data.optInt("victory") + "/" + data.optInt("defeat"));
                if (bo1Type) {
                    // Only promoted equal to 1 counts as advanced; any other value, including a
                    // missing one, shows not advanced.
                    playerHolder.tvScore.setText(data.optInt("promoted") == 1 ? "晋级" : "未晋级");
                } else {
                    playerHolder.tvScore.setText(data.optString("score"));
                }
            }
        }
    }
}
