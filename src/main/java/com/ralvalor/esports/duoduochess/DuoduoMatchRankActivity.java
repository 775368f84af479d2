/*
 * Shows the leaderboard for one match. onCreate reads the match id from the intent and closes the
 * screen if it is missing; otherwise loadData fetches the ranks off the main thread and copies
 * them into rankList, which the adapter shows in the order the server returned. loadingView
 * handles the loading, empty and error states, and its reload action calls loadData again. A row's
 * position is its displayed rank, and the first three rows get a medal image.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class DuoduoMatchRankActivity extends BaseRalvalorActivity {
	/**
	 * Intent extra key for the match id. The value must be a nonzero int, because 0 is read as "no
	 * match".
	 */
	public static final String MATCH_ID = "matchId";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_duoduo_match_rank);
		ButterKnife.bind(this);

		// Views and the adapter are set up before the id check, so the reload listener and the
		// empty list exist before any request is made.
		initView();

		// A missing extra falls back to 0, which is the same value as the field default. In that
		// case a toast is shown and the activity finishes, and the return keeps loadData from
		// running.
		this.matchId = getIntent().getIntExtra(MATCH_ID, 0);
		if (this.matchId == 0) {
			showToast("无法获取到该比赛，请重试");
			finish();
			return;
		}

		loadData();
	}

	private void initView() {
		// Retrying reuses the stored matchId, so it repeats exactly the same request.
		loadingView.setOnReloadingListener(view -> loadData());
		rcvRankList.setLayoutManager(new LinearLayoutManager(this));
		this.adapter = new ListAdapter(this);
		// The adapter holds this same list instance, so rows change only through clear/addAll on
		// rankList followed by notifyDataSetChanged.
		this.adapter.setDataSource(this.rankList);
		rcvRankList.setAdapter(this.adapter);
	}


	/**
	 * Takes a View, which fits a click handler signature; it only closes the screen.
	 */
	public void onExit(View view) {
		finish();
	}

	private void loadData() {
		loadingView.showLoading();
		RalvalorNetworkManager.getClientApi()
				.getRanks(this.matchId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONArray>() {
					@Override
					public void onNext(JSONArray array) {
						List<JSONObject> list = ApiGsonParser.fromJSONArray(array, JSONObject.class);
						// An empty response shows the "none" state and leaves any earlier rankList
						// contents untouched.
						if (list.isEmpty()) {
							loadingView.showNone(R.drawable.img_rank_none, "排行榜暂未生成");
							return;
						}
						// Replacing rather than appending means a retry after a successful load
						// does not duplicate rows.
						rankList.clear();
						rankList.addAll(list);
						adapter.notifyDataSetChanged();
						loadingView.cancelLoading();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						showToast(getErrorMessage(e));
						loadingView.showError(e);
					}
				});
	}

	@BindView(R.id.loading_view)
	LoadingView loadingView;

	@BindView(R.id.rcv_rank_list)
	RecyclerView rcvRankList;
	private ListAdapter adapter;
	private List<JSONObject> rankList = new ArrayList<>();

	/**
	 * 0 means no valid match; it is set from the intent in onCreate.
	 */
	private int matchId = 0;

	static class ListHolder extends BaseRecyclerViewHolder {
		public ListHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@BindView(R.id.tv_rank)
		TextView tvRank;
		@BindView(R.id.tv_nickname)
		TextView tvNickname;
		@BindView(R.id.tv_rounds)
		TextView tvRounds;
		@BindView(R.id.tv_score)
		TextView tvScore;
		@BindView(R.id.iv_rank)
		ImageView ivRank;
	}

	private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ListHolder> {
		public ListAdapter(Context context) {
			super(context);
		}

		@Override
		protected ListHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
			return new ListHolder(inflateItemView(R.layout.item_duoduo_rank, parent));
		}

		@Override
		protected void setData(ListHolder holder, int position, JSONObject data) {
			// The rank comes only from position: position 0 shows "1" with ic_rank_1, and position
			// 3 shows "4" with the medal hidden.
			int rank = position + 1;
			holder.tvRank.setText(String.valueOf(rank));
			switch (rank) {
				case 1:
					holder.ivRank.setImageResource(R.drawable.ic_rank_1);
					holder.ivRank.setVisibility(View.VISIBLE);
					break;
				case 2:
					holder.ivRank.setImageResource(R.drawable.ic_rank_2);
					holder.ivRank.setVisibility(View.VISIBLE);
					break;
				case 3:
					holder.ivRank.setImageResource(R.drawable.ic_rank_3);
					holder.ivRank.setVisibility(View.VISIBLE);
					break;
				// GONE must be set explicitly because holders are recycled. Without it, a holder
				// that showed a medal for rank 1 would keep it when reused for rank 10.
				default:
					holder.ivRank.setVisibility(View.GONE);
					break;
			}
			holder.tvNickname.setText(data.optString("nickname"));
			// optInt yields 0 for missing keys. For example, victory_total 5 and defeat_total 2
			// show "5/2", and a row with neither shows "0/0".
			holder.tvRounds.setText(data.optInt("victory_total") + "/" + data.optInt("defeat_total"));
			holder.tvScore.setText(data.optString("score_total"));
		}
	}
}
