/*
 * Shows a paged, pull-to-refresh list of authors, each with a follow toggle. onCreate binds the
 * views, sets up the list and loads the first page. Pull-to-refresh, the loading view's retry,
 * scrolling to the end and the first load all go through loadData, and a PageLoadCounter tracks
 * the page index and whether more pages remain. mList is the list the adapter displays, so results
 * are written into it in place and then the adapter is notified. Tapping a follow button asks for
 * login when the user is anonymous; otherwise the matching request is sent and the row's flag
 * changes only on success.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.manager.PageLoadCounter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.IntelligenceFollowData;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class IntelligenceFollowAnchorActivity extends BaseRalvalorActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.rcv_anchor)
	RecyclerView rcvAnchor;
	@BindView(R.id.refresh_layout)
	PullRefreshLayout refreshLayout;
	@BindView(R.id.loading_view)
	LoadingView loadingView;

	/**
	 * Handed to the adapter through setDataSource, so it is changed in place and never replaced.
	 */
	private List<IntelligenceFollowData> mList = new ArrayList<>();
	private IntelligenceAnchorListAdapter mAdapter;
	/**
	 * Pages are requested 20 rows at a time.
	 */
	private PageLoadCounter counter = new PageLoadCounter(20);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intelligence_follow_anchor);
		ButterKnife.bind(this);
		// The adapter and listeners must exist before the first load, because its callback
		// notifies mAdapter.
		initView();
		loadingView.showLoading();
		loadData(true);
	}

	private void initView() {
		refreshLayout.setRefreshView(new ADRefreshView(this));
		refreshLayout.setOnRefreshListener(() -> loadData(true));
		loadingView.setOnReloadingListener((loadingView) -> {
			loadingView.showLoading();
			loadData(true);
		});
		(mAdapter = new IntelligenceAnchorListAdapter(this, new IntelligenceAnchorListAdapter.OnItemClickListener() {
			@Override
			public void onFollowClick(View view, final int position, boolean isFollow) {
				changeFollow(isFollow, position);
				if (isFollow) {
					UmengDataUtil.report("home_navigation_forecast_more_authors_unfollow", new HashMap<String, String>(1) {
						{
							put("authorId", String.valueOf(mList.get(position).getId()));
						}
					});
				} else {
					UmengDataUtil.report("home_navigation_forecast_more_authors_follow", new HashMap<String, String>(1) {
						{
							put("authorId", String.valueOf(mList.get(position).getId()));
						}
					});
				}
			}
		})).setDataSource(mList);
		rcvAnchor.setLayoutManager(new LinearLayoutManager(this));
		rcvAnchor.setItemAnimator(new DefaultItemAnimator());
		// Another page is requested near the end of the list only while the counter reports more
		// data.
		rcvAnchor.addOnScrollListener(new ScrollPageLoader() {
			@Override
			public boolean hasMoreData() {
				return counter.hasMore();
			}

			@Override
			public void onPageLoadEnabled() {
				loadData(false);
			}
		});
		rcvAnchor.setAdapter(mAdapter);
		// A row tap opens the author's page and passes the author id under the extra "id".
		mAdapter.setOnItemClickListener(((adapter, view, position) -> {
			int id = mList.get(position).getId();
			Intent intent = new Intent(this, IntelligenceUserCenterActivity.class);
			intent.putExtra("id", id);
			startActivity(intent);

			UmengDataUtil.report("home_navigation_forecast_more_authors_item", new HashMap<String, String>(1) {
				{
					put("authorId", String.valueOf(id));
				}
			});
		}));

	}

	@OnClick(R.id.iv_back)
	public void onBack(View view) {
		this.onBackPressed();
	}

	private void loadData(final boolean reload) {
		// A reload resets the counter so that nextPage() starts again from the first page.
		if (reload) {
			counter.reset();
		}
		// The page number comes from counter.nextPage(); after a failed next-page load, onError
		// moves the index back by one.
		RalvalorNetworkManager.getClientApi().getIntelligenceFollow(counter.nextPage(), counter.getPageSize())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(new ApiSubscriber<JSONObject>() {
					@Override
					public void onNext(JSONObject jsonObject) {
						super.onNext(jsonObject);
						// Old rows are cleared only once new data arrives, so a failed refresh
						// keeps the current list on screen.
						if (reload) {
							mList.clear();
						}
						List<IntelligenceFollowData> list = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("list"), IntelligenceFollowData.class);
						// The size of the returned page tells the counter whether more pages
						// remain, and its empty state picks between the empty view and hiding the
						// loader.
						counter.checkHasMore(list.size());
						if (counter.isEmpty()) {
							loadingView.showNone();
						} else {
							loadingView.cancelLoading();
						}
						// The refresh spinner is stopped on both success and failure.
						refreshLayout.setRefreshing(false);
						mList.addAll(list);
						mAdapter.notifyDataSetChanged();
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						refreshLayout.setRefreshing(false);
						// A next page that failed is asked for again on the next scroll. With
						// nothing listed, the loading view offers a retry.
						if (!reload) counter.setPageIndex(counter.getPageIndex() - 1);
						if (mList.isEmpty()) loadingView.showError(e);
						showToast(e.getMessage());
					}
				});
	}

	private void changeFollow(final boolean isFollow, final int position) {
		// An anonymous user is sent to login, and no request is made and no row changes.
		if (UserDataManager.isAnonymous()) {
			PhoneNumberAutoLoginUtil.login(this);
		} else {
			final IntelligenceFollowData item = mList.get(position);
			int id = item.getId();
			Observable<JSONObject> followObservable;
			// A row that is already followed calls unfollowAuthor; otherwise it calls
			// followAuthor.
			if (isFollow) {
				followObservable = RalvalorNetworkManager.getClientApi().unfollowAuthor(id);
			} else {
				followObservable = RalvalorNetworkManager.getClientApi().followAuthor(id);
			}
			followObservable
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.compose(this.bindToLifecycle())
					.subscribe(new ApiSubscriber<JSONObject>() {
						@Override
						public void onNext(JSONObject jsonObject) {
							super.onNext(jsonObject);
							if (isFollow) {
								IntelligenceFollowAnchorActivity.this.showToast("取消关注成功");
							} else {
								IntelligenceFollowAnchorActivity.this.showToast("关注成功");
							}
							// The local flag flips only after the server confirms. The item is the
							// one captured at click time.
							item.setFollow(!isFollow);
							mAdapter.notifyDataSetChanged();
						}

						@Override
						public void onError(Throwable e) {
							super.onError(e);
							// On failure only a toast is shown, so the row keeps its old follow
							// state.
							IntelligenceFollowAnchorActivity.this.showToast(e.getMessage());
						}
					});
		}
	}
}
