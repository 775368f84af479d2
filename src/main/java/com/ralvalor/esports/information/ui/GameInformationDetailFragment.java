/*
 * Shows one article, fetched by id, as HTML in a WebView, with hot and regular comment lists and a
 * comment bar below it. onCreateView wires the views and calls onReloading, which requests the
 * article detail and the first comment page at the same time. The detail response drives
 * loadArticle, which builds the HTML and swaps placeholder refs in the content for links, images,
 * videos and rooms. Downloaded image files reach the page's script through setImage, either at
 * once or, if the page is still loading, from mCachedImages in onPageFinished. The comment box's
 * tag holds the Comment being replied to, and the text-watcher callbacks clear it when the reply
 * prefix is edited away.
 */
package com.ralvalor.esports.information.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.LoadingView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.customview.BaseBottomDialog;
import com.ralvalor.esports.information.entity.Comment;
import com.ralvalor.esports.information.entity.Image;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.entity.Link;
import com.ralvalor.esports.information.entity.Room;
import com.ralvalor.esports.information.entity.Video;
import com.ralvalor.esports.information.ui.adapter.GameInformationCommentAdapter;
import com.ralvalor.esports.information.ui.adapter.base.EndlessNestedOnScrollChangeListener;
import com.ralvalor.esports.information.util.KeyboardUtil;
import com.ralvalor.esports.information.util.NumberUtil;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.information.widget.BaseWebViewClient;
import com.ralvalor.esports.information.widget.CommentEditText;
import com.ralvalor.esports.login.BindPhoneActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.ralvalor.esports.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Acts as the listener for clicks, the IME send action, text changes, IME show and hide events,
 * comment-row actions and the loading view's reload button.
 */
public class GameInformationDetailFragment extends BaseFragment
        implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher, CommentEditText.OnImeEventListener,
        GameInformationCommentAdapter.OnItemClickListener, LoadingView.OnReloadingListener {

    /**
     * -1 means no id was passed in; onReloading fetches nothing unless the id is greater than -1.
     */
    private int mInformationId = -1;
    /**
     * Null until the detail response is parsed. Type 1 picks the information wording and analytics
     * events, and any other type picks the strategy ones.
     */
    private Information mInformation;

    //文章分页
    private int totalPage = 1;
    /**
     * Zero-based index into the article's page contents. Click handlers may push it out of range,
     * and loadArticle clamps it back into 0..totalPage-1.
     */
    private int pageIndex = 0;

    //评论分页
    private int mPage = 0;
    /**
     * mPage counts comment pages already loaded; each request asks for page mPage + 1, so the
     * server pages are 1-based.
     */
    private int mPageSize = 15;

    /**
     * Calls getCommentList(false) when the outer scroll view nears its end. It is told noMore() or
     * complete() after each response so it can fire again or stop.
     */
    private EndlessNestedOnScrollChangeListener mCommentOnScrollListener;

    private NestedScrollView sv_container;
    private WebView wv_content;
    private RecyclerView rv_hot_comments;
    private View ll_hot_comments;
    private RecyclerView rv_comments;
    private View ll_comments;

    private CommentEditText et_comment;
    private View rl_comment;
    private View tv_comment;
    private View fl_comment;
    private TextView tv_comment_count;
    private View iv_share;
    private View v_mask;

    private FrameLayout fl_video_fullscreen;
    private GameInformationCommentAdapter mHotCommentAdapter;
    private GameInformationCommentAdapter mCommentAdapter;
    private LoadingView lv_loading;

    //文章分页控制
    private LinearLayout panelPagingControl;
    private TextView tvLastPage;
    private TextView tvCurrentPage;
    private TextView tvNextPage;

    public static GameInformationDetailFragment newInstance(int informationId) {
        GameInformationDetailFragment instance = new GameInformationDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("informationId", informationId);
        instance.setArguments(arguments);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.fragment_game_information_detail, container, false);
        sv_container = layout.findViewById(R.id.sv_container);
        wv_content = layout.findViewById(R.id.wv_content);
        rv_hot_comments = layout.findViewById(R.id.rv_hot_comments);
        ll_hot_comments = layout.findViewById(R.id.ll_hot_comments);
        rv_comments = layout.findViewById(R.id.rv_comments);
        ll_comments = layout.findViewById(R.id.ll_comments);
        et_comment = layout.findViewById(R.id.et_comment);
        rl_comment = layout.findViewById(R.id.rl_comment);
        tv_comment = layout.findViewById(R.id.tv_comment);
        fl_comment = layout.findViewById(R.id.fl_comment);
        View iv_comment = layout.findViewById(R.id.iv_comment);
        tv_comment_count = layout.findViewById(R.id.tv_comment_count);
        iv_share = layout.findViewById(R.id.iv_share);
        fl_video_fullscreen = layout.findViewById(R.id.fl_video_fullscreen);
        v_mask = layout.findViewById(R.id.v_mask);
        lv_loading = layout.findViewById(R.id.lv_loading);

        //文章分页
        panelPagingControl = layout.findViewById(R.id.panel_paging_control);
        tvLastPage = layout.findViewById(R.id.tv_last_page);
        tvCurrentPage = layout.findViewById(R.id.tv_current_page);
        tvNextPage = layout.findViewById(R.id.tv_next_page);

        mCommentOnScrollListener = new EndlessNestedOnScrollChangeListener() {
            @Override
            public void loadMore() {
                getCommentList(false);
            }
        };
        sv_container.setOnScrollChangeListener(mCommentOnScrollListener);
        // Passes 50 as the trigger threshold, after the listener is already attached to the scroll
        // view.
        mCommentOnScrollListener.setThreshold(50);

        // Makes the WebView background fully transparent so the layout's own background shows
        // behind the article.
        wv_content.setBackgroundColor(Color.TRANSPARENT);
        wv_content.getBackground().setAlpha(0);
        wv_content.getSettings().setSupportZoom(true);
        wv_content.getSettings().setBuiltInZoomControls(true);
        wv_content.getSettings().setDisplayZoomControls(false);
        wv_content.getSettings().setAllowFileAccess(true);//是否可访问本地文件
        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_content.getSettings().setDomStorageEnabled(true);
        wv_content.getSettings().setDatabaseEnabled(true);
        wv_content.getSettings().setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            wv_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Appends a fixed marker to the WebView's default user agent string.
        wv_content.getSettings().setUserAgentString(wv_content.getSettings().getUserAgentString() + "ZQAndroid");
        // isPageFinished and mCachedImages connect this client to the image downloads started in
        // loadArticle.
        wv_content.setWebViewClient(new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isPageFinished = true;
                // Flushes image paths that arrived before the page's script could take them; each
                // key is an image index and each value a file URL.
                for (int i = 0; i < mCachedImages.size(); i++) {
                    execJavascript("javascript:setImage(" + mCachedImages.keyAt(i) + ",'" + mCachedImages.valueAt(i) + "');");
                }
                lv_loading.cancelLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL error, so resources with certificate errors are not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Tapping an image links to the viewimage scheme with its index, e.g.
                // ".../viewimage/3" opens the viewer at index 3. A suffix that does not parse
                // falls back to index 0.
                if (url.toLowerCase().startsWith("hfesports://viewimage/")) {
                    int index = ZqTextUtils.optInt(url.substring("hfesports://viewimage/".length()), 0);
                    ImageViewerFragment.newInstance((ArrayList<Image>) mInformation.getImages(), index)
                            .show(getFragmentManager(), "HFImageViewer");
                } else if (!super.shouldOverrideUrlLoading(view, url)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
                return true;
            }
        });

        // Nested scrolling is turned off so both lists lay out fully inside the NestedScrollView,
        // and the outer view scrolls article and comments as one.
        rv_hot_comments.setNestedScrollingEnabled(false);
        rv_hot_comments.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv_comments.setNestedScrollingEnabled(false);
        rv_comments.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        et_comment.setOnEditorActionListener(this);
        et_comment.addTextChangedListener(this);
        et_comment.setOnImeEventListener(this);
        tv_comment.setOnClickListener(this);
        iv_comment.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        v_mask.setOnClickListener(this);
        lv_loading.setOnReloadingListener(this);

        //事件绑定
        tvLastPage.setOnClickListener(this);
        tvCurrentPage.setOnClickListener(this);
        tvNextPage.setOnClickListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the id stored by newInstance; it stays -1 when no arguments are set.
            mInformationId = arguments.getInt("informationId", -1);
        }
        wv_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Returns early once the fragment is detached, because getActivity() would then be
                // null.
                if (!isAdded())
                    return;
                fl_video_fullscreen.setVisibility(View.VISIBLE);
                // Puts the video's full-screen view in the overlay and forces landscape.
                // hideFloatingViews relies on that landscape orientation to tell that a video is
                // full screen.
                fl_video_fullscreen.addView(view);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                if (!isAdded())
                    return;
                fl_video_fullscreen.setVisibility(View.GONE);
                fl_video_fullscreen.removeAllViews();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Shows the loading state first; onPageFinished or the detail request's onError later
        // replace it.
        lv_loading.showLoading();
        onReloading(lv_loading);
        return layout;
    }

    @Override
    public void onDestroy() {
        if (mBindMobileDialog != null) {
            mBindMobileDialog.dismiss();
            mBindMobileDialog = null;
        }
        // Destroys the WebView and nulls the field; image download callbacks check for null before
        // touching it.
        if (wv_content != null) {
            wv_content.removeAllViews();
            wv_content.destroy();
            wv_content = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action posts the comment and restores the bar. Returning false leaves
        // further handling of the event to the framework.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            newComment();
            hideFloatingViews();
        }
        return false;
    }

    /**
     * Set in beforeTextChanged and consumed, then reset, in afterTextChanged.
     */
    private boolean mClearReplyId;
    private boolean mClearComment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Acts only on pure deletions, where count > 0 and after == 0; typing and replacing text
        // return early.
        if (count <= 0 || after != 0) {
            return;
        }
        String content = s.toString().trim();
        Pattern pattern = Pattern.compile("^回复[^：]+：.*$");
        Matcher matcher = pattern.matcher(content);
        if (!matcher.matches()) {
            return;
        }
        // A deletion at or before the first full-width colon of a reply prefix drops the reply
        // target. For "回复 Ann：hi", deleting at index 3 (inside the name) is before the colon at
        // index 6, so the target is dropped; deleting 'h' at index 7 keeps it.
        mClearReplyId = start <= content.indexOf("：");
        // True only when the colon ends the trimmed text, i.e. nothing has been typed after the
        // prefix, so any deletion then empties the whole box.
        mClearComment = content.endsWith("：") && content.indexOf("：") == content.length() - 1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the tag makes newComment post a plain comment instead of a reply.
        if (mClearReplyId) {
            mClearReplyId = false;
            et_comment.setTag(null);
        }
        if (mClearComment) {
            // The flag is reset before setText("") because setText runs these watcher callbacks
            // again.
            mClearComment = false;
            et_comment.setText("");
            tv_comment.setEnabled(false);
        } else {
            // The send button is enabled only if text remains after stripping the reply prefix;
            // "回复 Ann：" alone leaves "" and disables it.
            String content = s.toString().trim().replaceAll("^回复[^：]+：", "");
            tv_comment.setEnabled(!TextUtils.isEmpty(content));
        }
    }

    @Override
    public boolean onImePreShow(TextView v) {
        // Returns true when the user is anonymous or has no bound phone. Because of
        // short-circuiting, the bind dialog only shows for a logged-in user, and an anonymous user
        // is only sent to login.
        return !isLogin(true) || !isMobileBind();
    }

    @Override
    public boolean onImeShow(TextView v) {
        // Switches the bottom bar to edit mode: the mask catches taps outside, and the send button
        // replaces the comment and share icons until hideFloatingViews reverses it.
        v_mask.setVisibility(View.VISIBLE);
        tv_comment.setVisibility(View.VISIBLE);
        fl_comment.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        if (mInformation.getType() == 1)
            UmengDataUtil.report("infordetail_Interact_input");
        else
            UmengDataUtil.report("strategydetail_Interact_input");
        return false;
    }

    @Override
    public boolean onImePreHide(TextView v) {
        hideFloatingViews();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_mask:
                hideFloatingViews();
                break;
            case R.id.tv_comment:
                // The send button goes through the same path as the IME send action.
                onEditorAction(et_comment, EditorInfo.IME_ACTION_SEND, null);
                break;
            case R.id.iv_comment:
                scrollToComment();
                if (mInformation.getType() == 1)
                    UmengDataUtil.report("infordetail_Interact_comment");
                else
                    UmengDataUtil.report("strategydetail_Interact_comment");
                break;
            case R.id.iv_share:
                showShare();
                if (mInformation.getType() == 1)
                    UmengDataUtil.report("infordetail_Interact_share");
                else
                    UmengDataUtil.report("strategydetail_Interact_share");
                break;
            case R.id.tv_last_page:
                // pageIndex is changed without bounds checks here; loadArticle clamps it and also
                // disables the previous and next buttons at the ends.
                pageIndex--;
                loadArticle();
                break;
            case R.id.tv_current_page:
                // The dialog gets the page count and the current index; the chosen page is written
                // back before the reload.
                InformationPageSelectDialog.newInstance(totalPage, pageIndex).setOnPageSelectedListener(page -> {
                    pageIndex = page;
                    loadArticle();
                }).show(getChildFragmentManager(), "InformationPageSelectDialog");
                break;
            case R.id.tv_next_page:
                pageIndex++;
                loadArticle();
                break;
        }
    }

    @Override
    public void onCommentClick(GameInformationCommentAdapter adapter, int position) {
        // Replying needs login and a bound phone, the same checks as opening the keyboard.
        if (!isLogin(true) || !isMobileBind())
            return;
        Comment comment = adapter.getItem(position);
        // Users cannot reply to their own comment; the signed-in uid is read as a string and
        // parsed before the comparison.
        if (comment == null || comment.getUid() == Integer.valueOf(UserDataManager.getUserUid()))
            return;
        KeyboardUtil.showSoftKeyboard(et_comment, 50);
        onImeShow(et_comment);
        // Text is cleared before the tag is set: clearing an older reply prefix could make the
        // watcher null the tag, which would wipe the new target. append leaves the cursor after
        // the prefix.
        et_comment.setText("");
        et_comment.append("回复 " + comment.getNickName() + "：");
        et_comment.setTag(comment);
        if (mInformation.getType() == 1)
            UmengDataUtil.report("infordetail_comment_content");
        else
            UmengDataUtil.report("strategydetail_comment_content");
    }

    @Override
    public void onCommentLongClick(GameInformationCommentAdapter adapter, int position) {
        BaseBottomDialog bottomDialog = new BaseBottomDialog(getContext());
        bottomDialog.setDataSource(Arrays.asList("复制", "举报"))
                .setOnItemClickListener((dialog, which) -> {
                    // Item 0 copies the comment text to the clipboard. Item 1 requires login
                    // before showing its toast. The dialog is closed either way.
                    switch (which) {
                        case 0:
                            Comment comment = adapter.getItem(position);
                            if (comment != null) {
                                ClipboardManager manager = (ClipboardManager) getContext()
                                        .getSystemService(Context.CLIPBOARD_SERVICE);
                                //noinspection ConstantConditions
                                manager.setText(comment.getContent());
                                Toast.makeText(getContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 1:
                            if (isLogin(true)) {
                                showToast("举报成功");
                            }
                            break;
                    }
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onAvatarClick(GameInformationCommentAdapter adapter, int position) {
        Comment comment = adapter.getItem(position);
        if (comment != null) {
            enterUserHomePage(comment.getUid());
        }
    }

    /**
     * Toggles a like on a comment. The state is captured before the request, so action 1 means
     * like and 0 means unlike.
     */
    @Override
    public void onZanClick(GameInformationCommentAdapter adapter, int position) {
        if (!isLogin(true)) {
            return;
        }
        Comment comment = adapter.getItem(position);
        if (comment == null) {
            return;
        }
        boolean awesome = comment.isAwesome();
        Map<String, Object> params = new HashMap<>();
        params.put("id", comment.getId());
        params.put("action", !awesome ? 1 : 0);
        RalvalorNetworkManager.getClientApi().zanInformationComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The same comment can appear in both the hot list and the regular list,
                        // so the other adapter's copy is located by getItemPosition and updated
                        // too.
                        adapter.updateAwesomeState(position, !awesome);
                        GameInformationCommentAdapter otherAdapter = null;
                        if (adapter == mHotCommentAdapter) {
                            otherAdapter = mCommentAdapter;
                        } else {
                            otherAdapter = mHotCommentAdapter;
                        }
                        if (otherAdapter != null) {
                            otherAdapter.updateAwesomeState(otherAdapter.getItemPosition(comment), !awesome);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        // The analytics event is reported as soon as the request is subscribed, whatever its
        // result.
        if (mInformation.getType() == 1)
            UmengDataUtil.report("infordetail_comment_thumbsup");
        else
            UmengDataUtil.report("strategydetail_comment_thumbsup");
    }

    @Override
    public void onReloading(LoadingView loadingView) {
        if (mInformationId > -1) {
            // Resets comment paging so getCommentList(true) fetches page 1 and replaces the list
            // rather than appending to it.
            mPage = 0;
            getInformationDetail();
            getCommentList(true);
        }
    }

    /**
     * Created once with the title from the first share. Later shares update image, URL and
     * content, but not the title.
     */
    private ShareHelper mShareHelper;

    public void showShare() {
        if (!isAdded())
            return;
        if (mInformation == null)
            return;
        hideFloatingViews();
        if (mShareHelper == null)
            mShareHelper = new ShareHelper(mInformation.getShareTitle());
        mShareHelper.setShareImgUrl(mInformation.getShareImage());
        mShareHelper.setShareUrl(mInformation.getShareUrl());
        mShareHelper.setShareContent(mInformation.getShareContent());

        Context context = getContext();
        // Casts the context to Activity, so the fragment must be hosted directly by an Activity.
        ShareDialog dialog = new ShareDialog((Activity) context);
        dialog.setFrom(mInformation.getType() == 1 ? "资讯详情" : "攻略详情");
        dialog.setShareHelper(mShareHelper);
        dialog.addExtItem(new ShareDialog.ShareItem(SHARE_MEDIA.MORE,
                "举报", R.drawable.ic_share_report, "share_report"), shareItem -> {
            if (isLogin(true)) {
                showToast("举报成功");
            }
            dialog.dismiss();
        });
        dialog.showDefaultShare();
        if (mInformation.getType() == 1)
            UmengDataUtil.report("infordetail_more");
        else
            UmengDataUtil.report("strategydetail_more");
    }

    /**
     * Returns true when it closed something: a full-screen video first, through the page's
     * exitFullScreen script, otherwise the comment keyboard and its edit-mode bar. Returns false
     * when neither was showing.
     */
    public boolean hideFloatingViews() {
        if (getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            execJavascript("javascript:exitFullScreen();");
            return true;
        }
        if (KeyboardUtil.isSoftKeyBoardActiveFor(et_comment)) {
            v_mask.setVisibility(View.GONE);
            tv_comment.setVisibility(View.GONE);
            fl_comment.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            KeyboardUtil.hideSoftKeyBoard(et_comment);
            return true;
        }
        return false;
    }

    public Information getInformation() {
        return mInformation;
    }

    /**
     * False while a new HTML load is in progress; image callbacks cache their paths until it turns
     * true.
     */
    private boolean isPageFinished;
    private SparseArray<String> mCachedImages = new SparseArray<>();

    private void getInformationDetail() {
        RalvalorNetworkManager.getClientApi().getInformationDetail(mInformationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        if (!isAdded())
                            return;
                        // A null parse result is sent to onError, so the error view and toast also
                        // cover bad data.
                        mInformation = Information.parseInformation(jsonObject);
                        if (mInformation == null) {
                            onError(new ApiException("数据解析异常"));
                            return;
                        }
                        // Paged articles restart at the first page, and the page count is the size
                        // of the page-content list.
                        if (mInformation.isPagingContent()) {
                            pageIndex = 0;
                            totalPage = mInformation.getPageContents().size();
                        }
                        // The screen title checks type 2 for strategy, while the analytics event
                        // below checks type 1 for information.
                        if (mInformation.getType() == 2) {
                            getActivity().setTitle("攻略详情");
                        } else {
                            getActivity().setTitle("资讯详情");
                        }
                        loadArticle();
                        UmengDataUtil.report(
                                mInformation.getType() == 1
                                        ? "infor_load"
                                        : "strategy_load",
                                new HashMap<String, Object>() {{
                                    put("id", mInformation.getId());
                                    put("title", mInformation.getTitle());
                                }});
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error state in the loading view so the reload button can call
                        // onReloading again.
                        lv_loading.showError(e);
                        Toast.makeText(getContext(), getErrorMessage(e), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadArticle() {
        // Returns early once the fragment has no Activity, since click handlers and the page
        // dialog can call this after a response arrives.
        if (getActivity() == null)
            return;
        if (mInformation.getCommentCnt() > 0) {
            tv_comment_count.setVisibility(View.VISIBLE);
            tv_comment_count.setText(NumberUtil.formatCount(mInformation.getCommentCnt()));
        }
        // Clamps in two steps. With totalPage 3, an index of 5 becomes 2 and an index of -1
        // becomes 0.
        pageIndex = pageIndex > totalPage - 1 ? totalPage - 1 : pageIndex;
        pageIndex = pageIndex < 0 ? 0 : pageIndex;
        // Shows a one-based label, e.g. index 1 of 3 reads "2/3  ▾".
        tvCurrentPage.setText(String.format(Locale.getDefault(), "%d/%d  ▾", pageIndex + 1, totalPage));
        panelPagingControl.setVisibility(mInformation.isPagingContent() ? View.VISIBLE : View.GONE);
        tvLastPage.setEnabled(pageIndex > 0);
        tvNextPage.setEnabled(pageIndex < totalPage - 1);

        StringBuilder pBuilder = new StringBuilder();
        pBuilder.append("<p id='title'>");
        pBuilder.append(htmlText(mInformation.getTitle()));
        pBuilder.append("</p>");

        pBuilder.append("<p id='summary'>");
        pBuilder.append("  <span id='publish-time'>");
        pBuilder.append(DateUtil.formatDate("yyyy-MM-dd HH:mm", mInformation.getCreateDate()));
        pBuilder.append("</span>");
        // View and comment counts go into the summary only for type 1 articles; other types show
        // the publish time alone.
        if (mInformation.getType() == 1) {
            pBuilder.append("  <span id='view-count'>");
            pBuilder.append(NumberUtil.formatCount(mInformation.getViewCnt()));
            pBuilder.append(" 浏览</span>");
            if (mInformation.getCommentCnt() > 0) {
                pBuilder.append("  <span id='comment-count'>");
                pBuilder.append(NumberUtil.formatCount(mInformation.getCommentCnt()));
                pBuilder.append(" 评论</span>");
            }
        }
        pBuilder.append("</p>");
        String pSummary = pBuilder.toString();

        String content;
        if (mInformation.isPagingContent()) {
            content = mInformation.getPageContents().get(pageIndex);
        } else {
            content = mInformation.getContent();
        }
        if (mInformation.getLinks() != null) {
            for (int i = 0; i < mInformation.getLinks().size(); i++) {
                Link link = mInformation.getLinks().get(i);
                if (link == null)
                    continue;
                String sLink = String.format("<p><a href='%s'><span class='link'>%s</span></a></p>", htmlText(link.getHref()), htmlText(link.getTitle()));
                // Each ref is a placeholder string in the content; String.replace swaps every
                // occurrence for the escaped anchor.
                content = content.replace(link.getRef(), sLink);
            }
        }

        // Reset before the new HTML load so downloads that finish during the load are cached
        // instead of run on a page that is not ready.
        isPageFinished = false;
        if (mInformation.getImages() != null) {
            for (int i = 0; i < mInformation.getImages().size(); i++) {
                Image image = mInformation.getImages().get(i);
                // The index comes from indexOf, so it is the first position holding an equal
                // image. The image tag id, the viewer link and the setImage call all use this
                // index.
                int tempPos = mInformation.getImages().indexOf(image);
                String sImage = "<img id='image" + tempPos
                        + "' class='" + (ScreenUtil.dip2px(image.getWidth() + 24) < ScreenUtil.getRealScreenWidth() * 2 / 3
                        ? "image-actualsize"
                        : "image-fullsize") + "' src='file:///android_res/drawable/default_cover_wide.png'/>";
                StringBuilder iBuilder = new StringBuilder();
                iBuilder.append("<p>");
                iBuilder.append("    <a ");
                iBuilder.append("");
                iBuilder.append(" href='hfesports://viewimage/");
                iBuilder.append(tempPos);
                iBuilder.append("'>");
                iBuilder.append(sImage);
                iBuilder.append("    </a>");
                if (!TextUtils.isEmpty(image.getAlt())) {
                    iBuilder.append("<span class='image-title' id='image-title");
                    iBuilder.append(tempPos);
                    iBuilder.append("'>");
                    iBuilder.append(htmlText(image.getAlt()));
                    iBuilder.append("</span>");
                }
                iBuilder.append("</p>");
                content = content.replace(image.getRef(), iBuilder);
                // Downloads the WebP source to a local file. The file URL is pushed to the page
                // right away if it has finished loading, and cached by index otherwise. Failures
                // leave the placeholder in place.
                FrescoUtil.loadUrlImage(image.getWebpSrc(), true, new FrescoUtil.BaseFileDataSubscriber(getActivity()) {
                    @Override
                    protected void onNewResultImpl(File path) {
                        if (wv_content != null) {
                            if (isPageFinished) {
                                execJavascript("javascript:setImage(" + tempPos + ",'file://" + path.getAbsolutePath() + "');");
                            } else {
                                mCachedImages.put(tempPos, "file://" + path.getAbsolutePath());
                            }
                        }
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> source) {
                    }
                });
            }
        }

        if (mInformation.getVideos() != null) {
            for (int i = 0; i < mInformation.getVideos().size(); i++) {
                Video video = mInformation.getVideos().get(i);
                if (video == null)
                    continue;
                // The title span appears only when the video has a title. preload='metadata' keeps
                // the WebView from fetching the whole video up front.
                String sVideo = TextUtils.isEmpty(video.getTitle()) ? "<p>" : "<p><span class='video-title'>" + htmlText(video.getTitle()) + "</span>";
                sVideo += "<video controls preload='metadata' poster='" + htmlText(video.getCover()) + "' src='"
                        + htmlText(video.getUrl()) + "' /></p>";
                content = content.replace(video.getRef(), sVideo);
            }
        }

        if (mInformation.getRooms() != null) {
            for (int i = 0; i < mInformation.getRooms().size(); i++) {
                Room room = mInformation.getRooms().get(i);
                if (room == null)
                    continue;
                // Room refs become links to the liveroom scheme carrying the room id and style,
                // and shouldOverrideUrlLoading receives them when tapped.
                String sRoom = "<p><a href='hfesports://liveroom?roomid="
                        + room.getId() + "&style=" + room.getStyle() + "'><span class='room-title'><span class='room-play-icon'>▶</span>"
                        + htmlText(room.getTitle()) + "</span></a></p>";
                content = content.replace(room.getRef(), sRoom);
            }
        }

        // The dark-skin body class follows the dark-mode setting. The stylesheet and script come
        // from app assets, and that script must define the setImage and exitFullScreen functions
        // called from here.
        String html = "<body " + (ScreenUtil.isDarkMode() ? "class=\"dark-skin\"" : "") + ">"
                + pSummary + content
                + "<p id='footer'><span id='source'>来源：" + htmlText(mInformation.getSource()) + "</span></p>"
                + "<link rel='stylesheet' type='text/css' href='file:///android_asset/information.css'/>"
                + "<script type='text/javascript' src='file:///android_asset/information.js'></script></body>";
        // Loads against the mobile site's base URL, so relative URLs in the content resolve
        // against that site.
        wv_content.loadDataWithBaseURL(URLFactory.BASE_URL_M, html, "text/html", "UTF-8", "");
        // When comments are not allowed, the comment bar and both lists are hidden and the bottom
        // margin kept for the bar is removed.
        if (!mInformation.isAllowComment()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sv_container.getLayoutParams();
            params.bottomMargin = 0;
            sv_container.setLayoutParams(params);
            rl_comment.setVisibility(View.GONE);
            ll_hot_comments.setVisibility(View.GONE);
            ll_comments.setVisibility(View.GONE);
        }
        // Each page load, including page changes, starts at the top.
        sv_container.scrollTo(0, 0);
    }

    /**
     * Requests comment page mPage + 1 with 15 per page. refresh chooses between replacing and
     * appending the regular list.
     */
    private void getCommentList(boolean refresh) {
        RalvalorNetworkManager.getClientApi().getInformationCommentList(mInformationId, mPage + 1, mPageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The server's count updates the badge only when it is positive, so a zero
                        // count leaves the badge as it was.
                        int commentCount = jsonObject.optInt("cnt");
                        if (commentCount > 0) {
                            tv_comment_count.setVisibility(View.VISIBLE);
                            tv_comment_count.setText(NumberUtil.formatCount(commentCount));
                        }
                        // mPage is increased before the comparison. With total 3, the third
                        // response makes mPage 3, which is >= 3, so the listener stops loading
                        // more.
                        if (++mPage >= jsonObject.optInt("total"))
                            mCommentOnScrollListener.noMore();
                        else
                            mCommentOnScrollListener.complete();
                        List<Comment> hotCommentList = Comment.parseComment(jsonObject.optJSONArray("hot"));
                        // The hot list is only shown or replaced when the response has entries; an
                        // empty hot array leaves the previous hot list as it is.
                        if (hotCommentList != null && hotCommentList.size() > 0) {
                            ll_hot_comments.setVisibility(View.VISIBLE);
                            if (mHotCommentAdapter == null) {
                                mHotCommentAdapter = new GameInformationCommentAdapter(hotCommentList,
                                        GameInformationDetailFragment.this);
                                rv_hot_comments.setAdapter(mHotCommentAdapter);
                            } else {
                                mHotCommentAdapter.setData(hotCommentList);
                            }
                        }
                        List<Comment> commentList = Comment.parseComment(jsonObject.optJSONArray("list"));
                        // The first response creates the adapter with its empty view and ignores
                        // refresh; later ones replace on refresh and append otherwise.
                        if (mCommentAdapter == null) {
                            mCommentAdapter = new GameInformationCommentAdapter(commentList,
                                    GameInformationDetailFragment.this);
                            mCommentAdapter.setEmptyView(rv_comments,
                                    R.layout.item_game_information_comment_empty);
                            rv_comments.setAdapter(mCommentAdapter);
                        } else {
                            if (refresh) {
                                mCommentAdapter.setData(commentList);
                            } else {
                                mCommentAdapter.addData(commentList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // mPage is left unchanged on error, so the next scroll to the end asks for
                        // the same page again.
                        mCommentOnScrollListener.complete();
                    }
                });
    }

    private void newComment() {
        if (!isLogin(true))
            return;
        Map<String, Object> params;
        Comment replyComment = new Comment();
        String content = et_comment.getText().toString().trim();
        Comment replyTo = (Comment) et_comment.getTag();
        // When replying, the reply prefix is stripped and the target's id, name, content and admin
        // flag are copied in for the local item.
        if (replyTo != null) {
            replyComment.setReplyId(replyTo.getId());
            replyComment.setReplyName(replyTo.getNickName());
            replyComment.setReplyContent(replyTo.getContent());
            replyComment.setReplyIsAdmin(replyTo.isAdmin());
            replyComment.setContent(content.replaceAll("^回复[^：]+：", ""));
        }else {
            replyComment.setContent(content);
        }
        replyComment.setUid(Integer.valueOf(UserDataManager.getUserUid()));
        replyComment.setNickName(UserDataManager.getUserNickName());
        replyComment.setAvatar(UserDataManager.getUserAvatar());
        // Nothing is sent when the text is empty after trimming and stripping the prefix; "回复
        // Ann：" alone shows the empty-comment toast.
        if (TextUtils.isEmpty(replyComment.getContent())) {
            Toast.makeText(getContext(), R.string.information_comment_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        params = new HashMap<>();
        params.put("id", mInformationId);
        params.put("content", replyComment.getContent());
        // pid is sent only for replies with a positive target id.
        if (replyComment.getReplyId() > 0)
            params.put("pid", replyComment.getReplyId());
        RalvalorNetworkManager.getClientApi().newInformationComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // The server's id, content and creation time replace the local values
                        // before the comment is put at the top of the regular list.
                        replyComment.setId(jsonObject.optInt("id"));
                        replyComment.setContent(jsonObject.optString("content"));
                        replyComment.setCreateDate(TimeUtil.parseTime(jsonObject, "created_date"));
                        if (mCommentAdapter != null)
                            mCommentAdapter.addData(0, replyComment);
                        // The local count grows by one so the badge updates without fetching the
                        // list again.
                        mInformation.setCommentCnt(mInformation.getCommentCnt() + 1);
                        tv_comment_count.setVisibility(View.VISIBLE);
                        tv_comment_count.setText(NumberUtil.formatCount(mInformation.getCommentCnt()));
                        scrollToMyComment();
                        clearComment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void clearComment() {
        // The tag is cleared before the text so the watcher, which setText runs, finds no reply
        // target left.
        et_comment.setTag(null);
        et_comment.setText("");
    }

    private void enterUserHomePage(int uid) {
    }

    private void scrollToComment() {
        // Goes to the hot section when it is visible and to the regular list otherwise.
        int targetHeight = ll_hot_comments.getVisibility() == View.VISIBLE ? ll_hot_comments.getTop() : ll_comments.getTop();
        sv_container.scrollTo(0, targetHeight);
    }

    private void scrollToMyComment() {
        sv_container.scrollTo(0, ll_comments.getTop());
    }

    private boolean isLogin(boolean showHint) {
        // Anonymous users are sent to the phone-number login flow, and false makes the calling
        // action stop.
        if (UserDataManager.isAnonymous()) {
            PhoneNumberAutoLoginUtil.login(getActivity());
            return false;
        } else {
            return true;
        }
    }

    private AlertDialog mBindMobileDialog;

    private boolean isMobileBind() {
        if (TextUtils.isEmpty(UserDataManager.getBindMobile())) {
            // The dialog is built once and reused for later prompts; onDestroy dismisses it.
            if (mBindMobileDialog == null) {
                mBindMobileDialog = new AlertDialog.Builder(getContext())
                        .setMessage("绑定手机后，边聊边看更畅快！")
                        .setPositiveButton("立即绑定", (dialog, which) -> {
                            startActivity(new Intent(getContext(), BindPhoneActivity.class));
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create();
            }
            mBindMobileDialog.show();
            return false;
        }
        return true;
    }

    private static String htmlText(Object value) {
        // Null becomes the literal text "null"; other values are turned into strings and have HTML
        // special characters escaped by TextUtils.htmlEncode.
        return value == null ? "null" : TextUtils.htmlEncode(String.valueOf(value));
    }

    private void execJavascript(String js) {
        // Uses evaluateJavascript on KitKat and later. If it throws, and on older versions, the
        // javascript: URL goes through loadUrl instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                wv_content.evaluateJavascript(js, null);
            } catch (Exception e) {
                wv_content.loadUrl(js);
            }
        } else {
            wv_content.loadUrl(js);
        }
    }
}
