/*
 * Shows a pager of share posters fetched from the server and lets the user share either the invite
 * link or the poster currently on screen. onCreate reads the stored invite code and builds the
 * share URL from it, and it leaves at once if either is empty. Otherwise it sets up the pager and
 * starts the poster request. When posters arrive, a SharePosterAdapter is built from their URLs,
 * the share URL and the invite code. Sharing a poster renders the page the adapter reports as
 * primary into a JPEG at filePath and passes that file to the share dialog.
 */
package com.ralvalor.esports.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.GalleryTransformer;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ShareAppActivity extends BaseRalvalorActivity {
    @BindView(R.id.pager_poster)
    MaxViewPager pagerPoster;
    @BindView(R.id.btn_share_link)
    TextView btnShareLink;
    @BindView(R.id.btn_share_poster)
    TextView btnSharePoster;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    private SharePosterAdapter adapter;
    /**
     * One fixed output file in the external cache "share" folder; each poster share overwrites it,
     * and its existence after saveSharePoster is the signal that the capture succeeded.
     */
    private String filePath = RalvalorStorageManager.fetchExtCacheDirectory("share") + File.separator + "share_poster.jpg";
    private String shareUrl = "";
    private String inviteCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_share_app);
        ButterKnife.bind(this);

        //0. 初始化邀请码和链接
        inviteCode = AppPreferences.getDefault().getString("inviteCode", "");
        shareUrl = RalvalorApplication.getBaseShareUrl() + inviteCode;
        // Because shareUrl is the base URL plus the code, an empty code still gives a non-empty
        // URL, so both are checked. On failure the activity finishes before initView, so no pager
        // is set up and no request is made.
        if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(inviteCode)) {
            showToast("分享数据异常, 请重新打开页面");
            finish();
            return;
        }

        //1. 初始化View
        initView();
        //2. 加载海报
        loadSharePosters();
    }

    private void initView() {
        pagerPoster.setPageTransformer(true, new GalleryTransformer(1, 0.9f));
        pagerPoster.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reports the shown poster, with the current item reduced modulo the poster count;
                // for example, item 5 with 3 posters reports index 2.
                UmengDataUtil.report("bill_show", new HashMap<String, Object>() {{
                    put("index", pagerPoster.getCurrentItem() % adapter.getCount());
                    put("imageUrl", adapter.getBackgroundUrl(pagerPoster.getCurrentItem()));
                }});
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //onClick=======================================================================================
    public void onExit(View view) {
        finish();
    }

    private void saveSharePoster() {
        // Nothing can be captured before posters load or when the list is empty; this check also
        // keeps the modulo below from dividing by zero.
        if (adapter == null || adapter.getCount() == 0) return;
        int finalPosition = pagerPoster.getCurrentItem() % (adapter.getCount());


        //获取当前显示的item
        String uri = adapter.getBackgroundUrl(pagerPoster.getCurrentItem());
        View currentItem = null;
        for (int i = 0; i < pagerPoster.getChildCount(); i++) {
            View item = adapter.getPrimaryItem();
            if (item.getTag().equals(uri)) {
                currentItem = item;
                break;
            }
        }
        // If nothing matches, no file is written, and onClickSharePoster then skips the share on
        // filePath.
        if (null == currentItem) return;

        View posterView = currentItem.findViewById(R.id.root_view);

        //重置分享区域，以便截取最完整的图像
        posterView.clearFocus();
        posterView.setPressed(false);

        // The drawing cache is switched on and its background colour cleared only for this
        // capture; both original settings are saved here and restored at the end.
        boolean willNotCache = posterView.willNotCacheDrawing();
        posterView.setWillNotCacheDrawing(false);

        //重置背景色
        int color = posterView.getDrawingCacheBackgroundColor();
        posterView.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background colour is discarded, so buildDrawingCache draws
        // again with the cleared colour.
        if (color != 0) {
            posterView.destroyDrawingCache();
        }
        posterView.buildDrawingCache();
        Bitmap cacheBitmap = Bitmap.createBitmap(posterView.getDrawingCache());

        //保存图像
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // Quality 100 is the highest JPEG setting, so the poster is saved with the least
            // compression loss.
            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            // A write failure is logged and the partial file removed, so the caller skips the share.
            e.printStackTrace();
            new File(filePath).delete();
        }
        // Runs after either a successful write or a caught exception, so the view's cache settings
        // are put back in both cases.
        posterView.destroyDrawingCache();
        posterView.setWillNotCacheDrawing(willNotCache);
        posterView.setDrawingCacheBackgroundColor(color);
    }

    @OnClick(R.id.btn_share_link)
    public void onClickShareLink() {
        ShareHelper shareHelper = new ShareHelper("浩方电竞");
        shareHelper.setShareContent("欢迎加入浩方电竞");
        shareHelper.setShareUrl(shareUrl);

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setFrom("分享App-分享链接");
        shareDialog.setShareHelper(shareHelper);
        shareDialog.showDefaultShare();

        UmengDataUtil.report("share_links_click");
    }

    @OnClick(R.id.btn_share_poster)
    public void onClickSharePoster() {
        // Deleting first makes the existence check below reflect only this capture. Without it, a
        // file left by an earlier share would be shared again when no matching page is found.
        new File(filePath).delete();
        saveSharePoster();
        if (!new File(filePath).exists()) return;

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setFrom("分享App-分享海报");
        shareDialog.showImageShare(filePath);

        UmengDataUtil.report("share_poster_click");
    }

    //网络数据=======================================================================================
    private void loadSharePosters() {
        // The loading state lasts until onNext cancels it or onError replaces it with the error
        // state.
        loadingView.showLoading();

        // The request runs on the io scheduler. The map and the subscriber run on the main thread
        // because they come after observeOn, and bindToLifecycle ties the subscription to the
        // activity's lifecycle.
        RalvalorNetworkManager.getClientApi()
                .getSharePosters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .map(json -> ApiGsonParser.fromJSONArray(json.getJSONArray("list"), JSONObject.class))
                .subscribe(new ApiSubscriber<List<JSONObject>>() {
                    @Override
                    public void onNext(List<JSONObject> data) {
                        List<String> urls = new ArrayList<>();
                        for (JSONObject jObj : data) {
                            // optString gives an empty string when a poster has no imgurl, so the
                            // number of pages matches the number of list entries.
                            urls.add(jObj.optString("imgurl"));
                        }

                        adapter = new SharePosterAdapter(ShareAppActivity.this);
                        adapter.setBackgroundUrls(urls);
                        adapter.setShareUrl(shareUrl);
                        adapter.setInviteCode(inviteCode);
                        pagerPoster.setAdapter(adapter);
                        pagerPoster.setAutoScrollEnabled(false);
                        pagerPoster.notifyDataSetChanged();
                        // An offscreen limit equal to the count keeps every poster page attached
                        // instead of destroying it when it leaves the screen.
                        pagerPoster.setOffscreenPageLimit(adapter.getCount());
                        pagerPoster.setScrollable(data.size() > 1);
                        // Posted so the pager has been laid out and reports its real size. The
                        // margin is the pager width minus the width of a 9:16 page at the pager's
                        // height; for example, 1080 wide and 1600 high gives 1080 - 900 = 180, and
                        // the negative margin pulls neighbouring pages 180 px inward. A single
                        // poster uses 0.
                        pagerPoster.post(() -> {
                            int margin = (int) (pagerPoster.getWidth() - pagerPoster.getHeight() * 0.5625);
                            margin = data.size() <= 1 ? 0 : margin;
                            pagerPoster.setPageMargin(-margin);
                        });

                        loadingView.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view switches to its error state and a toast shows the
                        // message; if this is the first load, adapter stays null, so poster
                        // sharing returns without doing anything.
                        loadingView.showError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }
}
