package com.ralvalor.esports.common;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;

/**
 * Fetches the launch screen's ads for the next start: stores their list (the JSON array
 * LaunchActivity reads: pic, id, duration, show_times, start_time, end_time, title, type_value)
 * and puts each picture into Fresco's disk cache, because LaunchActivity only shows a cached one.
 */
public class LaunchAdHelper {

    public void requestLaunchAdResource() {
        RalvalorNetworkManager.getClientApi().getLaunchAd()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray pictures) {
                        saveLaunchData(pictures);
                    }
                });
    }

    void saveLaunchData(JSONArray pictures) {
        // No ads now: the stored list is cleared so the next start shows none.
        SettingHelper.getInstance().setLaunchData(pictures.length() == 0 ? "" : pictures.toString());
        for (int i = 0; i < pictures.length(); i++) {
            String pic = pictures.optJSONObject(i) == null ? null : pictures.optJSONObject(i).optString("pic");
            if (!TextUtils.isEmpty(pic)) {
                Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(pic)), null);
            }
        }
    }
}
