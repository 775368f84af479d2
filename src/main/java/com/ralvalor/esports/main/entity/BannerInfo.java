/*
 * Turns a JSON array of banner entries into a list of BannerData holders, one per kept entry. For
 * each object, getBannerInfos reads the url, the images, the title and the ids. When a nested room
 * object is present, it also takes the screen orientation and style from it. The raw monitors text
 * is kept as it is, and a nested redirect URL is used when the main url is empty.
 */
package com.ralvalor.esports.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BannerInfo implements Serializable {

    /**
     * Non-static inner class, so each instance needs an enclosing BannerInfo, which getBannerInfos
     * supplies as itself. isReport is never set by the parser and stays false.
     */
    public class BannerData implements Serializable {
        public String title;
        public String url;
        public int gameId;
        public int roomId;
        public String spic;
        public String bpic;
        public int type;
        public int verscr;//是否竖屏
        public int roomStyle;
        public int videoId;
        public int informationId;
        public boolean isReport;
        public String adJsonArray;
    }

    public List<BannerData> getBannerInfos(JSONArray bannerImp) {
        List<BannerData> bannerDatas = new ArrayList<>();
        try {
            for (int i = 0; i < bannerImp.length(); i++) {
                BannerData data = new BannerData();
                data.url = bannerImp.getJSONObject(i).optString("url");
                // Entries whose url holds either marker are dropped. optString gives an empty
                // string for a missing url, so such entries pass this check. The check runs before
                // the redirectUrl fallback, so a fallback URL is not tested against the markers.
                if (data.url.contains("#game#") || data.url.contains("#gameDetail#")) {
                    continue;
                }
                data.spic = bannerImp.getJSONObject(i).optString("spic");
                data.bpic = bannerImp.getJSONObject(i).optString("pic");
                data.title = bannerImp.getJSONObject(i).optString("title");
                data.roomId = bannerImp.getJSONObject(i).optInt("roomId");
                data.type = bannerImp.getJSONObject(i).optInt("type");
                data.videoId = bannerImp.getJSONObject(i).optInt("videoId");
                data.informationId = bannerImp.getJSONObject(i).optInt("informationId");

                if (bannerImp.getJSONObject(i).has("room") && bannerImp.optJSONObject(i).optJSONObject("room") != null) {
                    data.verscr = bannerImp.optJSONObject(i).optJSONObject("room").optInt("verscr");
                    data.roomStyle = bannerImp.optJSONObject(i).optJSONObject("room").optInt("style");
                }
                if (bannerImp.getJSONObject(i).has("monitors")) {
                    data.adJsonArray = bannerImp.optJSONObject(i).optString("monitors");
                }
                if (TextUtils.isEmpty(data.url) && bannerImp.getJSONObject(i).has("redirectUrl") && bannerImp.optJSONObject(i).optJSONObject("redirectUrl") != null) {
                    data.url = bannerImp.optJSONObject(i).optJSONObject("redirectUrl").optString("androidUrl");
                }
                bannerDatas.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerDatas;
    }
}
