/*
 * Shows one intelligence author's profile header above a paged list of that author's entries, and
 * lets the user follow or unfollow the author. onCreate reads the author id from the "id" extra
 * and starts two independent requests. loadUserData fills the collapsing header and follow buttons
 * and keeps the result in authorData, while loadIntelligence fills mList page by page through
 * PageLoadCounter as the list scrolls. The description is folded to four lines by
 * collapseCheckRunnable, which runs after layout and swaps between a truncated copy and the cached
 * full text. changeFollow flips the follow state on the server and updates authorData and the
 * buttons to match.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.AppBarStateChangeListener;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.IntelligenceAuthorInfo;
import com.ralvalor.esports.main.entity.IntelligenceInfo;
import com.ralvalor.esports.main.entity.IntelligenceTags;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 情报作者个人中心页
 */
public class IntelligenceUserCenterActivity extends BaseRalvalorActivity {

    @BindView(R.id.iv_back) ImageView ivBack;

    @BindView(R.id.tv_title) TextView tvTitle;

    @BindView(R.id.tv_follow) TextView tvFollow;

    @BindView(R.id.tv_unfollow) TextView tvUnfollow;

    @BindView(R.id.rcv_intelligence) RecyclerView rcvIntelligence;

    @BindView(R.id.loading_view) LoadingView loadingView;

    @BindView(R.id.app_bar) AppBarLayout appBar;

    @BindView(R.id.fi_avatar) FrescoImage fiAvatar;

    @BindView(R.id.tv_nickname) TextView tvNickname;

    @BindView(R.id.tv_from) TextView tvFrom;

    @BindView(R.id.fl_user_tags) FlowLayout flUserTags;

    @BindView(R.id.tv_content_text) TextView tvContentText;

    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.content_text_layout) LinearLayout contentTextLayout;

    @BindView(R.id.show_all_view) LinearLayout showAllView;

    @BindView(R.id.iv_show_all) ImageView ivShowAll;

    @BindView(R.id.tv_show_all) TextView tvShowAll;

    private UserCenterIntelligenceListAdapter mAdapter;

    /**
     * Backing list shared with mAdapter by reference. loadIntelligence changes it and then
     * notifies the adapter, and item clicks index into it.
     */
    private List<IntelligenceInfo> mList = new ArrayList<>();

    /**
     * Tracks paging with a page size of 20. It is reset on a first load and asked for the next
     * page on each request.
     */
    private PageLoadCounter counter = new PageLoadCounter(20);

    /**
     * Author id from the launching intent, or 0 when the extra is absent.
     */
    private int userId;

    /**
     * Set only by a successful loadUserData. changeFollow both reads and updates it.
     */
    private IntelligenceAuthorInfo authorData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_user_center);
        ButterKnife.bind(this);
        initView();

        // The id is read before either request starts, because both loads and the analytics event
        // below use it.
        userId = getIntent().getIntExtra("id", 0);
        // The two loads run in parallel, but only the list request drives the loading view
        // afterwards.
        loadingView.showLoading();

        loadUserData();
        loadIntelligence(true);

        // 友盟数据统计:进入个人中心
        UmengDataUtil.report("information_author_homepage", new HashMap<String, String>(1) {{
            put("authorId", String.valueOf(userId));
        }});
    }

    private void initView() {
        // Reloading after an error retries only the list request. The header is not fetched again.
        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            loadIntelligence(true);
        });

        mAdapter = new UserCenterIntelligenceListAdapter(this);
        mAdapter.setDataSource(mList);
        rcvIntelligence.setLayoutManager(new LinearLayoutManager(this));
        rcvIntelligence.setItemAnimator(new DefaultItemAnimator());
        // When the scroll listener wants more rows and the counter reports more exist, the next
        // page is requested and appended rather than replacing the list.
        rcvIntelligence.addOnScrollListener(new ScrollPageLoader() {
            @Override
            public boolean hasMoreData() {
                return counter.hasMore();
            }

            @Override
            public void onPageLoadEnabled() {
                loadIntelligence(false);
            }
        });
        rcvIntelligence.setAdapter(mAdapter);

        // position can index mList directly because mList is the adapter's own data source.
        mAdapter.setOnItemClickListener((baseRecyclerViewAdapter, view, position) -> {
            final int intelligenceId = mList.get(position).getId();
            Intent intent = new Intent(IntelligenceUserCenterActivity.this, IntelligenceDetailActivity.class);
            intent.putExtra("id", mList.get(position).getId());
            startActivity(intent);

            // 友盟数据统计:个人中心-情报卡片
            UmengDataUtil.report("information_author_homepage_intelligence_item", new HashMap<String, String>(1) {
                {
                    put("authorId", String.valueOf(userId));
                    put("intelligenceId", String.valueOf(intelligenceId));
                }
            });
        });

        // Picks the direction from the current state. While folded, maxLines is 4, so collapseText
        // becomes false and the runnable expands the text. While expanded, maxLines is
        // Integer.MAX_VALUE, so the next tap folds it again.
        showAllView.setOnClickListener(view -> {
            collapseText = tvContentText.getMaxLines() == Integer.MAX_VALUE;
            tvContentText.post(collapseCheckRunnable);
        });

        // Scroll plus exit-until-collapsed lets the header scroll away with the list until only
        // the toolbar remains. The listener then shows the nickname as the title when fully
        // collapsed, and the default title in every other state.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        toolbarLayout.setLayoutParams(params);
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                tvTitle.setText(state == State.COLLAPSED ? tvNickname.getText() : getResources().getString(R.string.intelligence_user_center_title));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * tvFollow is the button shown while the author is followed, so tapping it passes true and
     * changeFollow sends the unfollow request.
     */
    @OnClick(R.id.tv_follow)
    public void onFollow(View view) {
        changeFollow(true);

        // 友盟数据统计:个人中心-取关
        UmengDataUtil.report("information_author_homepage_unfollow", new HashMap<String, String>(1) {{
            put("authorId", String.valueOf(userId));
        }});
    }

    /**
     * tvUnfollow is shown while the author is not followed, so passing false makes changeFollow
     * send the follow request.
     */
    @OnClick(R.id.tv_unfollow)
    public void onUnFollow(View view) {
        changeFollow(false);

        // 友盟数据统计:个人中心-关注
        UmengDataUtil.report("information_author_homepage_follow", new HashMap<String, String>(1) {{
            put("authorId", String.valueOf(userId));
        }});
    }

    /**
     * Header views change only on success. A failure just shows the error message and leaves the
     * header as it was.
     */
    private void loadUserData() {
        RalvalorNetworkManager.getClientApi()
                .getIntelligenceAuthorInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<IntelligenceAuthorInfo>() {
                    @Override
                    public void onNext(IntelligenceAuthorInfo data) {
                        super.onNext(data);
                        authorData = data;
                        fiAvatar.setImageURI(data.getAvatar());
                        tvNickname.setText(data.getNickname());
                        tvFrom.setText("来自 " + data.getOriginName());
                        setTags(flUserTags, data.getTags());
                        setDescription(data.getDescription());
                        // Exactly one of the two buttons is visible, matching the follow flag
                        // returned by the server.
                        if (data.isFollow()) {
                            tvFollow.setVisibility(View.VISIBLE);
                            tvUnfollow.setVisibility(View.GONE);
                        } else {
                            tvFollow.setVisibility(View.GONE);
                            tvUnfollow.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * When false, the runnable skips folding and shows the whole description with the toggle
     * hidden.
     */
    private boolean shouldCollapseText = true;

    /**
     * Direction for the next run of collapseCheckRunnable: true folds the text to four lines and
     * false shows the full text. The toggle click sets it.
     */
    private boolean collapseText = true;

    /**
     * The full description, saved before the first fold so that expanding restores the original
     * text instead of the truncated copy. setDescription clears it for each new description.
     */
    private SpannableStringBuilder cachedText;

    /**
     * Resets the toggle to its "more" look, drops any cached text and pending check, then sets the
     * full text. The check is posted so it runs after the TextView has laid out the new text.
     */
    private void setDescription(String description) {
        tvContentText.setMovementMethod(LinkMovementMethod.getInstance());
        if (TextUtils.isEmpty(description)) {
            tvContentText.setVisibility(View.GONE);
            return;
        }
        tvContentText.setVisibility(View.VISIBLE);
        showAllView.setVisibility(View.GONE);
        tvShowAll.setText("更多");
        ivShowAll.setBackgroundResource(R.drawable.ic_show_more_content);
        cachedText = null;
        if (collapseCheckRunnable != null)
            tvContentText.removeCallbacks(collapseCheckRunnable);
        tvContentText.setText(description);
        tvContentText.post(collapseCheckRunnable);
    }

    /**
     * Runs from the TextView's message queue so that getLayout reflects the current text. If there
     * is still no layout, it shows everything and hides the toggle.
     */
    private Runnable collapseCheckRunnable = () -> {
        if (!shouldCollapseText) {
            showAllView.setVisibility(View.GONE);
            tvContentText.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        Layout layout = tvContentText.getLayout();
        if (layout == null) {
            showAllView.setVisibility(View.GONE);
            tvContentText.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        int lines = layout.getLineCount();
        // Fewer than four lines never needs the toggle. Exactly four lines with no cached text
        // means the full description fits, so the toggle stays hidden. Once cachedText is set,
        // four lines is the folded copy and the toggle must stay visible. For example, a six-line
        // description is cached on the first run, folded because collapseText starts true, and the
        // toggle is shown.
        if (lines < 4 || (lines == 4 && cachedText == null)) {
            showAllView.setVisibility(View.GONE);
            return;
        }
        // Cached only on the first run that needs folding, while the TextView still holds the full
        // description.
        if (cachedText == null)
            cachedText = new SpannableStringBuilder(tvContentText.getText());
        showAllView.setVisibility(View.VISIBLE);
        if (collapseText) {
            // This is the end offset of the fourth line (index 3). Up to four characters are
            // dropped to make room for "...". For example, if line four ends at offset 120,
            // characters 0 to 115 are kept and "..." is added.
            int lineEnd = tvContentText.getLayout().getLineVisibleEnd(3);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(cachedText.subSequence(0, Math.max(0, lineEnd - 4))).append("...");
            tvContentText.setText(builder);
            tvContentText.setMaxLines(4);
            tvShowAll.setText("更多");
            ivShowAll.setBackgroundResource(R.drawable.ic_show_more_content);
        } else {
            // Restoring cachedText instead of the truncated text brings back the characters
            // dropped for the ellipsis.
            tvContentText.setText(cachedText);
            tvContentText.setMaxLines(Integer.MAX_VALUE);
            tvShowAll.setText("收起");
            ivShowAll.setBackgroundResource(R.drawable.ic_close_more_content);
        }
    };

    /**
     * When isFirst is true, the counter is reset and the list is replaced once data arrives; when
     * false, the next page is appended. Clearing happens inside onNext, so the old rows stay on
     * screen until the new first page arrives.
     */
    private void loadIntelligence(boolean isFirst) {
        if (isFirst)
            counter.reset();
        RalvalorNetworkManager.getClientApi()
                .getAuchorIntelligenceList(userId, counter.nextPage(), counter.getPageSize())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        if (isFirst) {
                            mList.clear();
                        }
                        List<IntelligenceInfo> list = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), IntelligenceInfo.class);
                        // The returned count lets the counter decide whether more pages remain,
                        // which the scroll listener checks through hasMore. isEmpty then chooses
                        // between the empty state and simply hiding the loading view.
                        counter.checkHasMore(list.size());
                        if (counter.isEmpty()) {
                            loadingView.showNone();
                        } else {
                            loadingView.cancelLoading();
                        }

                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                        // A failed follow-up page steps the page index back by one so the next
                        // scroll asks for the same page again. The error view appears only when
                        // nothing is displayed.
                        if (!isFirst) counter.setPageIndex(counter.getPageIndex() - 1);
                        if (mList.isEmpty()) loadingView.showError(e);
                    }
                });
    }

    /**
     * isFollow is the current state: true sends unfollowAuthor and false sends followAuthor.
     * Anonymous users are sent to the phone-number login flow instead, and no request is made.
     */
    private void changeFollow(final boolean isFollow) {
        if (UserDataManager.isAnonymous()) {
            // 未登录
            PhoneNumberAutoLoginUtil.login(IntelligenceUserCenterActivity.this);
            return;
        }
        (isFollow ?
                RalvalorNetworkManager.getClientApi().unfollowAuthor(userId) :
                RalvalorNetworkManager.getClientApi().followAuthor(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        super.onNext(data);
                        // The stored flag is set to the new state and the buttons follow it. This
                        // depends on authorData from an earlier successful loadUserData.
                        authorData.setFollow(!isFollow);
                        if (authorData.isFollow()) {
                            tvFollow.setVisibility(View.VISIBLE);
                            tvUnfollow.setVisibility(View.GONE);
                            showToast("关注成功");
                        } else {
                            tvFollow.setVisibility(View.GONE);
                            tvUnfollow.setVisibility(View.VISIBLE);
                            showToast("取消关注成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Builds the chips the same way as the list adapter's tag method, but inflates with the
     * activity's own inflater. Old chips are cleared first, a null or empty list hides the layout,
     * and types 0, 1 and 2 choose orange, blue and red.
     */
    private void setTags(FlowLayout flUserTags, List<IntelligenceTags> tags) {
        if (flUserTags != null)
            flUserTags.removeAllViews();
        if (tags == null || tags.size() <= 0) {
            flUserTags.setVisibility(View.GONE);
            return;
        }
        flUserTags.setVisibility(View.VISIBLE);
        for (IntelligenceTags tag : tags) {
            String tagName = tag.getName();
            TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.item_intelligence_user_tag, flUserTags, false);
            switch (tag.getType()) {
                case 0:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_orange);
                    break;
                case 1:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_blue);
                    break;
                case 2:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_red);
                    break;
            }
            tvTag.setText(tagName);
            flUserTags.addView(tvTag);
        }
    }
}
