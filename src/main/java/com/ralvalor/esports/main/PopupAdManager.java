/*
 * Shows at most one home-page popup ad for each fetch of the "app.popup" ad list. Each ad is first
 * checked against its date window. Any ad whose image is not yet in Fresco's disk cache is
 * prefetched. The first cached ad that passes the interval and show-count limits is shown. The
 * last shown time, ad id and repeat count are kept in AppPreferences across runs, and init starts
 * one such request tied to the given activity.
 */
package com.ralvalor.esports.main;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 首页弹窗广告管理类
 */

public class PopupAdManager {


    /**
     * Parses each ad's start and end times. A string in another format throws, and the loop
     * catches the error and moves on to the next ad.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The instance is created when Holder is first loaded, on the first call, and class
     * initialization guarantees it is made only once.
     */
    public static PopupAdManager getInstance() {
        return Holder.INSTANCE;
    }

    public void init(BaseRalvalorActivity activity) {
        getPopupAd(activity);
    }

    /**
     * 获取弹窗广告
     */
    private void getPopupAd(BaseRalvalorActivity activity) {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // dialog can be shown. bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        RalvalorNetworkManager.getClientApi()
                .getAdList("app.popup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber<List<AdInfo>>() {
                    @Override
                    public void onNext(List<AdInfo> adInfos) {
                        super.onNext(adInfos);
                        if (adInfos == null || adInfos.size() == 0) {
                            return;
                        }

                        long nowTime = System.currentTimeMillis();

                        // Defaults of 0 mean that on a first run the interval check passes and no
                        // ad counts as shown before.
                        long lastTime = AppPreferences.getDefault().getLong("popupad_show_time", 0);
                        int lastId = AppPreferences.getDefault().getInt("popupad_show_id", 0);
                        int lastCnt = AppPreferences.getDefault().getInt("popupad_show_count", 0);
                        int curId = -1;

                        for (int i = 0; i < adInfos.size(); i++) {
                            AdInfo adInfo = adInfos.get(i);

                            try {
                                // The interval is in minutes: 30 gives 30*60*1000 = 1,800,000 ms
                                // that must pass after the last popup.
                                long needDelayTime = adInfo.getAppInterval() * 60 * 1000;
                                long startTime = sdf.parse(adInfo.getStartTime()).getTime();
                                long endTime = sdf.parse(adInfo.getEndTime()).getTime();

                                // Both bounds are inclusive, so an ad is eligible when startTime
                                // <= nowTime <= endTime.
                                if (nowTime < startTime || nowTime > endTime) {//不在广告时间段
                                    continue;
                                }

                                // The cache test comes first, so an uncached ad is only prefetched
                                // and waits for a later fetch, and later ads are still prefetched
                                // after one is shown. The empty branches skip an ad in three
                                // cases: curId is already set, the interval has not passed, or the
                                // same ad has used up a limited show count (showCount 0 means no
                                // limit).
                                if (isPopupAdCached(activity, adInfo) == false) {
                                    prefetchPopupAd(activity, adInfo);
                                } else if (curId != -1) {
                                } else if (nowTime < lastTime + needDelayTime) {//时间间隔不到
                                } else if (adInfo.getShowCount() != 0 && lastId == adInfo.getId() && lastCnt >= adInfo.getShowCount()) {//同样广告, 超过展示次数
                                } else {
                                    // Example: the same ad with lastCnt 2 and showCount 3 is
                                    // shown, and the count becomes 3; on the next fetch 3 >= 3
                                    // blocks it. A different id resets the count to 1.
                                    curId = i;
                                    showPopupAd(activity, adInfo);
                                    AppPreferences.getDefault().put("popupad_show_time", nowTime);
                                    AppPreferences.getDefault().put("popupad_show_id", adInfo.getId());
                                    AppPreferences.getDefault().put("popupad_show_count", lastId != adInfo.getId() ? 1 : lastCnt + 1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 检测广告是否已经缓存
     */
    private boolean isPopupAdCached(BaseRalvalorActivity activity, AdInfo adInfo) {
        FileCache fileCache = Fresco.getImagePipelineFactory().getMainFileCache();
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(
                ImageRequest.fromUri(adInfo.getPic()), null);
        // Counts as cached only when the main disk cache has the key and also returns a resource
        // for it.
        return fileCache.hasKey(cacheKey) && fileCache.getResource(cacheKey) != null;
    }

    /**
     * 预加载弹窗广告
     */
    private void prefetchPopupAd(BaseRalvalorActivity activity, AdInfo adInfo) {
        //预加载图片
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(adInfo.getPic()), null);
    }

    /**
     * 展示弹窗广告
     */
    private void showPopupAd(BaseRalvalorActivity activity, AdInfo adInfo) {
        // No click listener is set, so a click only navigates and reports.
        PopupAdDialog dialog = new PopupAdDialog.Builder(activity)
                .setType(adInfo.getType())
                .setTitle(adInfo.getTitle())
                .setUrl(adInfo.getUrl())
                .setImage(adInfo.getPic())
                .create();
        dialog.show();
    }

    private static class Holder {
        static PopupAdManager INSTANCE = new PopupAdManager();
    }
}
