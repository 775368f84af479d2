/*
 * Shows one intelligence (prediction) article, fetched by the "id" intent extra. onCreate binds
 * the views, configures the WebView and prediction list, then calls getPredictionDetail. A
 * successful response fills the header, follow state, prediction list and author tags, then hands
 * off to loadArticle. loadArticle builds the article HTML with placeholder images and loads it
 * into the WebView, while Fresco downloads the real images in the background. Each downloaded file
 * is either injected at once through the page's setImage JavaScript or held in mCachedImages until
 * onPageFinished replays it. Share and follow actions also read the state the response left
 * behind: mInformation and authorId.
 */
package com.ralvalor.esports.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.guess.EsportGuessDetailActivity;
import com.ralvalor.esports.information.entity.Image;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.entity.Link;
import com.ralvalor.esports.information.entity.Room;
import com.ralvalor.esports.information.entity.Video;
import com.ralvalor.esports.information.ui.ImageViewerFragment;
import com.ralvalor.esports.information.util.NumberUtil;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.information.widget.BaseWebViewClient;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.main.entity.IntelligencePredictionData;
import com.ralvalor.esports.main.entity.IntelligenceTags;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Hosts the article WebView, a full-screen video overlay and the prediction RecyclerView; most
 * fields are state that the network callback writes and the click handlers read later.
 */
public class IntelligenceDetailActivity extends BaseRalvalorActivity {
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.fl_video_fullscreen)
    FrameLayout flVideoFullscreen;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.fi_author_avatar)
    FrescoImage fiAuthorAvatar;
    @BindView(R.id.tv_author_nickname)
    TextView tvAuthorNickname;
    @BindView(R.id.tv_author_from)
    TextView tvAuthorFrom;
    @BindView(R.id.tv_author_follow)
    TextView tvAuthorFollow;
    @BindView(R.id.tv_author_unfollow)
    TextView tvAuthorUnfollow;
    @BindView(R.id.fl_author_tags)
    FlowLayout flAuthorTags;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rcv_prediction)
    RecyclerView rcvPrediction;

    /**
     * Null until the first successful detail response; showShare returns early and loadArticle
     * must not run while it is null.
     */
    private Information mInformation;
    /**
     * Number of pages for paged content; stays 1 for unpaged articles.
     */
    private int totalPage = 1;
    /**
     * Current page, clamped into [0, totalPage - 1] by loadArticle before use.
     */
    private int pageIndex = 0;
    //是否加载完毕
    private boolean isPageFinished;
    private SparseArray<String> mCachedImages = new SparseArray<>();

    /**
     * Created on the first share, so its title is the share title at that moment; the other share
     * fields are refreshed on every call.
     */
    private ShareHelper mShareHelper;
    /**
     * Taken from "author_id" in the detail response and 0 until then; used by the user center,
     * follow and analytics calls.
     */
    private int authorId;
    private IntelligencePredictionAdapter predictionAdapter;
    /**
     * The same list instance is given to the adapter, so responses append here and then notify the
     * adapter.
     */
    private List<IntelligencePredictionData> predictionList = new ArrayList<>();

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_detail);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing; only a negative id skips the request.
        id = getIntent().getIntExtra("id", 0);
        initView();
        // initView must run first because the response callback uses the adapter and loading view
        // it sets up.
        getPredictionDetail();
    }


    private void initView() {
        // The error state offers a retry that shows the spinner again and repeats the whole detail
        // request.
        loadingView.setOnReloadingListener(view -> {
            view.showLoading();
            getPredictionDetail();
        });

        //Webview显示透明
        wvContent.setBackgroundColor(Color.TRANSPARENT);
        wvContent.getSettings().setSupportZoom(true);
        wvContent.getSettings().setBuiltInZoomControls(true);
        wvContent.getSettings().setDisplayZoomControls(false);

        wvContent.getSettings().setAllowFileAccess(true);
        // JavaScript is required because images are swapped in by calling setImage from the
        // bundled information.js.
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setDomStorageEnabled(true);
        wvContent.getSettings().setDatabaseEnabled(true);
        //是否在进入的时候自动播放。
        wvContent.getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android L不允许https加载http请求，这里更改成MIXED_CONTENT_ALWAYS_ALLOW允许
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置UserAgent，用来辨别是否Android端的页面。
        wvContent.getSettings().setUserAgentString(wvContent.getSettings().getUserAgentString() + "ZQAndroid");
        wvContent.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Replays every image that finished downloading before the page was ready; e.g. if
                // images 0 and 2 arrived early, two setImage calls run here.
                isPageFinished = true;
                for (int i = 0; i < mCachedImages.size(); i++) {
                    execJavascript("javascript:setImage(" + mCachedImages.keyAt(i) + ",'" + mCachedImages.valueAt(i) + "');");
                }
                loadingView.cancelLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.toLowerCase().startsWith("hfesports://viewimage/")) {
                    int selectedIndex = ZqTextUtils.optInt(url.substring(22), 0);
                    ImageViewerFragment.newInstance((ArrayList<Image>) mInformation.getImages(), selectedIndex)
                            .show(getSupportFragmentManager(), "HFImageViewer");
                } else if (!super.shouldOverrideUrlLoading(view, url)) {
                    Intent intent = new Intent(IntelligenceDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                return true;
            }
        });

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video is shown by moving the player view into the overlay frame and
                // forcing landscape; onHideCustomView reverses both and returns to portrait.
                flVideoFullscreen.setVisibility(View.VISIBLE);
                flVideoFullscreen.addView(view);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                flVideoFullscreen.setVisibility(View.GONE);
                flVideoFullscreen.removeAllViews();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // The spinner stays up until onPageFinished cancels it or the request fails.
        loadingView.showLoading();

        predictionAdapter = new IntelligencePredictionAdapter(this);
        predictionAdapter.setDataSource(predictionList);
        rcvPrediction.setLayoutManager(new LinearLayoutManager(this));
        rcvPrediction.setItemAnimator(new DefaultItemAnimator());
        rcvPrediction.setAdapter(predictionAdapter);
        // A prediction opens the guess detail only when its status is 1 and its match id is
        // positive; other taps do nothing.
        predictionAdapter.setOnItemClickListener((adapter, view, position) -> {
            int status = predictionList.get(position).getStatus();
            int matchId = predictionList.get(position).getMatchId();
            if (status == 1 && matchId > 0) {
                Intent intent = new Intent(this, EsportGuessDetailActivity.class);
                intent.putExtra("matchId", matchId);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        onBackPressed();
    }

    @OnClick({R.id.fi_author_avatar, R.id.tv_author_nickname, R.id.tv_author_from})
    public void onUserCenter(View view) {
        // Opens the author's user center with authorId, which is 0 if the detail has not loaded
        // yet.
        Intent intent = new Intent(this, IntelligenceUserCenterActivity.class);
        intent.putExtra("id", authorId);
        startActivity(intent);
        UmengDataUtil.report("home_navigation_intelligence_detail_author", new HashMap<String, String>(1) {
            {
                put("authorId", String.valueOf(authorId));
            }
        });
    }

    @OnClick(R.id.tv_share)
    public void onShare(View view) {
        showShare();
        //详情页分享
        UmengDataUtil.report("home_navigation_intelligence_detail_forecast");
    }

    /**
     * 取消关注
     */
    @OnClick(R.id.tv_author_follow)
    public void onFollow(View view) {
        // tvAuthorFollow is the view shown when the author is already followed, so tapping it
        // calls changeFollow(true), which sends the unfollow request.
        changeFollow(true);
        UmengDataUtil.report("home_navigation_intelligence_detail_unfollow", new HashMap<String, String>(1) {
            {
                put("authorId", String.valueOf(authorId));
            }
        });
    }

    /**
     * 关注
     */
    @OnClick(R.id.tv_author_unfollow)
    public void onUnFollow(View view) {
        // tvAuthorUnfollow is shown when not following, so tapping it calls changeFollow(false),
        // which sends the follow request.
        changeFollow(false);
        UmengDataUtil.report("home_navigation_intelligence_detail_follow", new HashMap<String, String>(1) {
            {
                put("authorId", String.valueOf(authorId));
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and nulled before super, so image downloads that finish later
        // see null and skip injecting JavaScript.
        if (wvContent != null) {
            wvContent.removeAllViews();
            wvContent.destroy();
            wvContent = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享
     */
    public void showShare() {
        // Sharing is a no-op until the detail response has set mInformation.
        if (mInformation == null) return;

        if (mShareHelper == null) {
            String shareTitle = mInformation.getShareTitle();

            mShareHelper = new ShareHelper(shareTitle);
        }
        mShareHelper.setShareImgUrl(mInformation.getShareImage());
        mShareHelper.setShareUrl(mInformation.getShareUrl());
        mShareHelper.setShareContent(mInformation.getShareContent());

        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareHelper(mShareHelper);

        //扩展举报功能
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE, "举报", R.drawable.ic_share_report, "share_report"), item -> {
            if (isLogin(true)) {
                showToast("举报成功");
            }
            dialog.dismiss();
        });
        dialog.showDefaultShare();

        // Type 1 reports the information event; every other type reports the strategy event.
        if (mInformation.getType() == 1) {
            UmengDataUtil.report("infordetail_more");
        } else {
            UmengDataUtil.report("strategydetail_more");
        }
    }

    /**
     * Returns false and starts the phone-number login flow for anonymous users; returns true
     * otherwise.
     */
    private boolean isLogin(boolean needLogin) {
        boolean anonymous = UserDataManager.isAnonymous();
        if (anonymous) {
            PhoneNumberAutoLoginUtil.login(this);
        }
        return !anonymous;
    }

    public Information getInformation() {
        return mInformation;
    }

    /**
     * 获取情报详情
     */
    private void getPredictionDetail() {
        // A negative id never sends a request, so the loading view keeps spinning.
        if (id < 0) {
            return;
        }

        // Runs the request on the io scheduler and delivers on the main thread; bindToLifecycle
        // ties the subscription to this activity's lifecycle.
        RalvalorNetworkManager.getClientApi().getIntelligenceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // A payload that cannot be parsed is routed through onError, so it shows
                        // the same error view as a network failure.
                        mInformation = Information.parseInformation(jsonObject);
                        if (mInformation == null) {
                            onError(new ApiException("数据解析异常"));
                            return;
                        }

                        // Paged articles restart at page 0, and totalPage becomes the number of
                        // page strings.
                        if (mInformation.isPagingContent()) {
                            pageIndex = 0;
                            totalPage = mInformation.getPageContents().size();
                        }

                        tvArticleTitle.setText(mInformation.getTitle());
                        // created_time is read as seconds and multiplied by 1000 for a millisecond
                        // timestamp, e.g. 1600000000 becomes 1600000000000.
                        tvTime.setText(TimeUtil.formatTimeForIntelligence(jsonObject.optLong("created_time") * 1000));
                        tvFrom.setText(jsonObject.optString("game_name"));
                        String avatar = jsonObject.optString("avatar");
                        fiAuthorAvatar.setImageURI(avatar);
                        String nickname = jsonObject.optString("nickname");
                        tvAuthorNickname.setText(nickname);
                        tvAuthorFrom.setText(jsonObject.optString("origin_name"));
                        authorId = jsonObject.optInt("author_id");
                        // Share data comes from this response rather than the parsed entity: the
                        // title is the nickname plus a suffix, the content is the article title
                        // and the image is the author avatar.
                        mInformation.setShareTitle(nickname + "的预测情报");
                        mInformation.setShareContent(mInformation.getTitle());
                        mInformation.setShareImage(avatar);
                        mInformation.setShareUrl(jsonObject.optString("share_url"));

                        //是否已关注
                        if (jsonObject.optBoolean("is_follow")) {
                            tvAuthorFollow.setVisibility(View.VISIBLE);
                            tvAuthorUnfollow.setVisibility(View.GONE);
                        } else {
                            tvAuthorFollow.setVisibility(View.GONE);
                            tvAuthorUnfollow.setVisibility(View.VISIBLE);
                        }

                        // Predictions are appended to the shared list, and the adapter is told to
                        // redraw everything.
                        List<IntelligencePredictionData> data = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("prediction"), IntelligencePredictionData.class);
                        predictionList.addAll(data);
                        predictionAdapter.notifyDataSetChanged();

                        List<IntelligenceTags> tags = ApiGsonParser.fromJSONArray(jsonObject.optJSONArray("tags"), IntelligenceTags.class);
                        setTags(flAuthorTags, tags);
                        // Runs last because it reads the freshly parsed mInformation and page
                        // counters.
                        loadArticle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error view offers retry through the reloading listener set in
                        // initView, and a toast shows the message.
                        loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }


    /**
     * 加载文章
     */
    private void loadArticle() {
        // Clamps the page into range, e.g. totalPage 3 with pageIndex 5 becomes 2, and totalPage 0
        // leaves 0.
        if (pageIndex > totalPage - 1) {
            pageIndex = totalPage - 1;
        }
        if (pageIndex < 0) {
            pageIndex = 0;
        }

        // The header holds the title and publish time; view and comment counts appear only for
        // type 1, and the comment count only when it is positive.
        final StringBuilder sb = new StringBuilder();
        sb.append("<p id='title'>");
        sb.append(htmlText(mInformation.getTitle()));
        sb.append("</p>");
        sb.append("<p id='summary'>");
        sb.append("  <span id='publish-time'>");
        sb.append(DateUtil.formatDate("yyyy-MM-dd HH:mm", mInformation.getCreateDate()));
        sb.append("</span>");
        if (mInformation.getType() == 1) {
            sb.append("  <span id='view-count'>");
            sb.append(NumberUtil.formatCount(mInformation.getViewCnt()));
            sb.append(" 浏览</span>");
            if (mInformation.getCommentCnt() > 0) {
                sb.append("  <span id='comment-count'>");
                sb.append(NumberUtil.formatCount(mInformation.getCommentCnt()));
                sb.append(" 评论</span>");
            }
        }
        sb.append("</p>");

        String htmlContent;
        // Paged articles render only the current page's HTML; others render the full content.
        if (mInformation.isPagingContent()) {
            htmlContent = mInformation.getPageContents().get(pageIndex);
        } else {
            htmlContent = mInformation.getContent();
        }

        // 链接文章处理
        for (int i = 0; mInformation.getLinks() != null && i < mInformation.getLinks().size(); i++) {
            Link link = mInformation.getLinks().get(i);
            if (link != null) {
                htmlContent = htmlContent.replace(
                        link.getRef(),
                        String.format("<p><a href='%s'><span class='link'>%s</span></a></p>", htmlText(link.getHref()), htmlText(link.getTitle())));
            }
        }

        // 图片处理
        for (int i = 0; mInformation.getImages() != null && i < mInformation.getImages().size(); i++) {
            final Image image = mInformation.getImages().get(i);
            // The position comes from indexOf, and it is used for the element id, the viewimage
            // link and the cache key.
            final int tempPos = mInformation.getImages().indexOf(image);

            String aClass;
            // The width plus 24 goes through dip2px and is compared with two thirds of the real
            // screen width; e.g. on a 1080 px screen the threshold is 720, and only images below
            // it keep their actual size.
            if (ScreenUtil.dip2px(image.getWidth() + 24) < (ScreenUtil.getRealScreenWidth() * 2) / 3)
                aClass = "image-actualsize"; // 1:1 原尺寸
            else
                aClass = "image-fullsize";

            StringBuilder sbImage = new StringBuilder();
            String aHref = "";
            String imgTag = "<img id='image" + tempPos + "' class='" + aClass + "' src='file:///android_res/drawable/default_cover_wide.png'/>";

            sbImage.append("<p>");
            sbImage.append("    <a ");
            sbImage.append(aHref);
            sbImage.append(" href='hfesports://viewimage/");
            sbImage.append(tempPos);
            sbImage.append("'>");

            sbImage.append(imgTag);

            sbImage.append("    </a>");

            if (!TextUtils.isEmpty(image.getAlt())) {
                sbImage.append("<span class='image-title' id='image-title");
                sbImage.append(tempPos);
                sbImage.append("'>");
                sbImage.append(htmlText(image.getAlt()));
                sbImage.append("</span>");
            }
            sbImage.append("</p>");

            // Every occurrence of the image's ref is replaced with the built paragraph.
            htmlContent = htmlContent.replace(image.getRef(), sbImage);

            // Downloads the webp source to a file; on success it injects or queues the path,
            // depending on whether the page has finished. A failed download leaves the placeholder
            // in place.
            FrescoUtil.loadUrlImage(image.getWebpSrc(), true, new FrescoUtil.BaseFileDataSubscriber(this) {
                @Override
                protected void onNewResultImpl(File file) {
                    if (wvContent != null) {
                        if (isPageFinished) {
                            execJavascript("javascript:setImage(" + tempPos + ",'file://" + file.getAbsolutePath() + "');");
                        } else {
                            mCachedImages.put(tempPos, "file://" + file.getAbsolutePath());
                        }
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                }
            });
        }

        // 视频处理
        for (int i = 0; mInformation.getVideos() != null && i < mInformation.getVideos().size(); i++) {
            Video video = mInformation.getVideos().get(i);
            if (video != null) {
                String html;
                if (!TextUtils.isEmpty(video.getTitle())) {
                    html = "<p><span class='video-title'>" + htmlText(video.getTitle()) + "</span>";
                } else {
                    html = "<p>";
                }

                html += "<video controls preload='metadata' poster='" + htmlText(video.getCover()) + "' src='" + htmlText(video.getUrl()) + "' /></p>";

                htmlContent = htmlContent.replace(video.getRef(), html);
            }
        }

        // 嵌入平台处理
        for (int i = 0; mInformation.getRooms() != null && i < mInformation.getRooms().size(); i++) {
            Room room = mInformation.getRooms().get(i);
            if (room != null) {
                htmlContent = htmlContent.replace(
                        room.getRef(),
                        "<p><a href='hfesports://liveroom?roomid=" + htmlText(String.valueOf(room.getId())) + "&style=" + htmlText(String.valueOf(room.getStyle())) + "'><span class='room-title'><span class='room-play-icon'>▶</span>" + htmlText(room.getTitle()) + "</span></a></p>");
            }
        }

        // Wraps the content in a body carrying the dark-skin class in dark mode, plus the bundled
        // stylesheet and script from the app assets.
        final String html = "<body " + (ScreenUtil.isDarkMode() ? "class=\"dark-skin\"" : "") + ">"
                + htmlContent
                + "<link rel='stylesheet' type='text/css' href='file:///android_asset/information.css'/>"
                + "<script type='text/javascript' src='file:///android_asset/information.js'></script>"
                + "</body>";
        // Loading with BASE_URL_M as base lets relative URLs in the content resolve against that
        // site.
        wvContent.loadDataWithBaseURL(URLFactory.BASE_URL_M, html, "text/html", "UTF-8", "");

        // Without comments, the scroll container's bottom margin is set to zero.
        if (!mInformation.isAllowComment()) {
            // 如果不允许评论，那么去掉底部留白区域
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) svContainer.getLayoutParams();
            layoutParams.bottomMargin = 0;
            svContainer.setLayoutParams(layoutParams);
        }

        // 重置ScrollView
        svContainer.scrollTo(0, 0);
    }

    /**
     * Escapes HTML special characters and passes null through unchanged.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Tries evaluateJavascript first; if that throws, it falls back to loading the same
     * "javascript:" string as a URL.
     */
    private void execJavascript(String jsCode) {
        try {
            wvContent.evaluateJavascript(jsCode, null);
        } catch (Exception e) {
            wvContent.loadUrl(jsCode);
        }
    }

    /**
     * 设置作者的标签
     */
    private void setTags(FlowLayout flAuthorTags, List<IntelligenceTags> list) {

        // Clears tags from any earlier response before adding the new ones.
        if (flAuthorTags != null) {
            flAuthorTags.removeAllViews();
        }

        if (list != null && list.size() > 0) {
            flAuthorTags.setVisibility(View.VISIBLE);

            for (IntelligenceTags tags : list) {
                String tagStr = tags.getName();
                TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.item_intelligence_user_tag, flAuthorTags, false);

                int type = tags.getType();
                // Tag type 0 is orange, 1 blue and 2 red; any other type keeps the layout's
                // default background.
                switch (type) {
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

                tvTag.setText(tagStr);
                flAuthorTags.addView(tvTag);
            }

        } else {
            flAuthorTags.setVisibility(View.GONE);
        }
    }

    /**
     * 改变关注
     */
    private void changeFollow(boolean isFollow) {
        // Anonymous users are sent to login and no request is made.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(this);
            return;
        }
        (isFollow ? RalvalorNetworkManager.getClientApi().unfollowAuthor(authorId) : RalvalorNetworkManager.getClientApi().followAuthor(authorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // On success the two follow views swap, so the next tap sends the opposite
                        // request.
                        if (!isFollow) {
                            tvAuthorFollow.setVisibility(View.VISIBLE);
                            tvAuthorUnfollow.setVisibility(View.GONE);
                            showToast("关注成功");
                        } else {
                            tvAuthorFollow.setVisibility(View.GONE);
                            tvAuthorUnfollow.setVisibility(View.VISIBLE);
                            showToast("取消关注成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The exception message is also shown as a toast, after the base
                        // subscriber's own handling.
                        showToast(e.getMessage());
                    }
                });
    }
}
