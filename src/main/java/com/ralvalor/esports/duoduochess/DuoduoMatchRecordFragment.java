/*
 * Shows the user's match records as a paged list with pull-to-refresh and load-more on scroll.
 * loadData(true) resets the page counter and replaces listData; loadData(false) appends the next
 * page and is started by the scroll listener while counter.hasMore() holds. The adapter shares
 * listData, and every change goes through notifyDataSetChanged. Tapping a row opens a different
 * screen depending on the row's status code.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DuoduoMatchRecordFragment extends BaseFragment {
	private View contentView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The inflated view is cached, so when the view is recreated the same views are returned
		// and no second initial load is made.
		if (this.contentView == null) {
			this.contentView = inflater.inflate(R.layout.fragment_duoduo_match_record, container, false);
			ButterKnife.bind(this, this.contentView);
			initView();
			loadingView.showLoading();
			loadData(true);
		}
		return this.contentView;
	}

	private void initView() {
		// loadData itself never shows the loading state, so retrying from the error or empty view
		// switches it on here first.
		loadingView.setOnReloadingListener(view -> {
			view.showLoading();
			loadData(true);
		});
		refreshLayout.setRefreshView(new ADRefreshView(getContext()));
		// A pull refresh reloads from the first page. The spinner is stopped in both onNext and
		// onError.
		refreshLayout.setOnRefreshListener(() -> loadData(true));

		this.adapter = new ListAdapter(getContext());
		this.adapter.setDataSource(this.listData);
		this.adapter.setOnItemClickListener((adapter, view, position) -> {
			JSONObject jsonObject = this.adapter.getFromDataSource(position);
			// Routing by status: 2 and 3 open the match page with match_id; 4 and 5 open the room
			// with battle_id; 6 opens the result screen, passing battle_id as KEY_UNIQUE_ID, which
			// that screen fetches by. Any other code opens nothing.
			int status = jsonObject.optInt("status");
			Intent intent = new Intent();
			switch (status) {
				case 2:
				case 3:
					intent.setClass(getContext(), DuoduoMatchPageActivity.class);
					intent.putExtra("matchId", jsonObject.optInt("match_id"));
					startActivity(intent);
					break;
				case 4:
				case 5:
					DuoduoMatchRoomActivity.start(getContext(), jsonObject.optInt("battle_id"));
					break;
				case 6:
					intent.setClass(getContext(), DuoduoMatchResultActivity.class);
					intent.putExtra(DuoduoMatchResultActivity.KEY_UNIQUE_ID, jsonObject.optInt("battle_id"));
					startActivity(intent);
					break;
			}
		});
		rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
		rcvList.addOnScrollListener(new ScrollPageLoader() {
			@Override
			public boolean hasMoreData() {
				return counter.hasMore();
			}

			@Override
			public void onPageLoadEnabled() {
				loadData(false);
			}
		});
		rcvList.setAdapter(this.adapter);
	}

	private void loadData(final boolean reload) {
		// The reset must come before nextPage below, so that a reload requests the first page.
		if (reload) {
			this.counter.reset();
		}
		RalvalorNetworkManager.getClientApi()
				.getMatchRecord(counter.nextPage(), counter.getPageSize())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.map(data -> ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class))
				.subscribe(new ApiSubscriber<List<JSONObject>>() {
					@Override
					public void onNext(List<JSONObject> list) {
						// The counter is updated with this page's size before isEmpty is read, so
						// the empty check covers this response.
						counter.checkHasMore(list.size());
						refreshLayout.setRefreshing(false);
						if (counter.isEmpty()) {
							loadingView.showNone();
							return;
						}
						// The list is cleared only on reload, and only after the empty check. An
						// empty reload therefore returns early and leaves the old rows in
						// listData.
						if (reload) {
							listData.clear();
						}
						listData.addAll(list);
						adapter.notifyDataSetChanged();
						loadingView.cancelLoading();
					}

					@Override
					public void onError(Throwable e) {
						refreshLayout.setRefreshing(false);
						// Steps the page index back after a failed load-more, so the next scroll
						// asks for the same page again. A reload needs no rollback because it
						// resets the counter anyway.
						if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
						// The full-screen error appears only when nothing has been loaded;
						// otherwise the existing rows stay and only the toast is shown.
						if (counter.isEmpty()) {
							loadingView.showError(e);
						}
						showToast(getErrorMessage(e));
					}
				});
	}


	@BindView(R.id.loading_view)
	LoadingView loadingView;
	@BindView(R.id.refresh_layout)
	PullRefreshLayout refreshLayout;
	@BindView(R.id.rcv_list)
	RecyclerView rcvList;
	private ListAdapter adapter;
	private List<JSONObject> listData = new ArrayList<>();

	/**
	 * Page size 20 is both the request size and the value checkHasMore is compared against.
	 */
	private PageLoadCounter counter = new PageLoadCounter(20);

	static class ItemHolder extends BaseRecyclerViewHolder {
		@BindView(R.id.tv_match_name)
		TextView tvMatchName;
		@BindView(R.id.tv_match_stage)
		TextView tvMatchStage;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_status)
		TextView tvStatus;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	private class ListAdapter extends BaseRecyclerViewAdapter<JSONObject, ItemHolder> {
		ListAdapter(@NonNull Context context) {
			super(context);
		}

		@Override
		protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
			return new ItemHolder(inflateItemView(R.layout.item_duoduo_match_record, parent));
		}

		@Override
		protected void setData(ItemHolder holder, int position, JSONObject data) {
			String name = data.optString("name");
			String stage = "赛段:" + data.optString("stage_name");
			String time = data.optString("date");
			String status = data.optString("status_name");
			int statusCode = data.optInt("status");

			holder.tvMatchName.setText(name);
			holder.tvMatchStage.setText(stage);
			holder.tvStatus.setText(status);
			holder.tvTime.setText(time);
			// Status colors: codes 2 to 4 share one color, 5 has another, and 6 a third.
			switch (statusCode) {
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
		}
	}
}
