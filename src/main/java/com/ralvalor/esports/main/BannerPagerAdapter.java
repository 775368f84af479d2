/*
 * Shows banner pages, each with a title and an image, in a ViewPager, and turns a tap into
 * navigation plus an analytics report. setData swaps the list and notifies the pager.
 * instantiateItem fills and attaches a page only for a position still in the list, and destroyItem
 * detaches the returned view. A tap opens the banner URL as an app scheme or in WebViewActivity,
 * reports title, URL and room id under the constructor's event id, then informs the optional
 * listener.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.BannerInfo;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * These ids name where a banner row sits. The one passed to the constructor is the name each
     * click is reported under.
     */
    public static final String EVENT_ID_MATCH = "home_matchtab_banner";
    public static final String EVENT_ID_HOME = "home_banner";
    public static final String EVENT_ID_SPOT = "spot_banner";
    private static final String TAG = "BannerPagerAdapter";
    private Context mContext;
    private String eventId = EVENT_ID_HOME;
    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public BannerPagerAdapter(Context context,String eventId) {
        this.mContext = context;
        this.eventId = eventId;
    }

    public void setData(List<BannerInfo.BannerData> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }
    public void clearData(){
        bannerList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_item_view_layout, null);
        FrescoImage imageView = view.findViewById(R.id.banner_item_image);
        TextView tVtitle = view.findViewById(R.id.banner_item_title);
        // Only a valid position gets its title, image and click handler and is added to the
        // container. Otherwise a blank view is still returned as the page key but never attached.
        if(bannerList.size()>0&&position < bannerList.size()){
            tVtitle.setText(bannerList.get(position).title);
            setImage(imageView, position);
            imageView.setOnClickListener(v -> {
                // Checked again at click time because the list may have been replaced or cleared
                // since the page was built. The listener below is told even when this check fails.
                if (position < bannerList.size()) {
                    entryNextPage(position);
                    final BannerInfo.BannerData data = bannerList.get(position);
                    // roomId is sent as its String.valueOf text, so a room id of 1024 is reported
                    // as "1024".
                    Map<String, String> params = new HashMap<String, String>(3) {{
                        put("title", data.title);
                        put("url", data.url);
                        put("roomId", String.valueOf(data.roomId));
                    }};
                    UmengDataUtil.report(eventId, params);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            });
            container.addView(view);
        }
        return view;
    }

    /**
     * 跳转下一页面
     */
    private void entryNextPage(int position) {
        final BannerInfo.BannerData data = bannerList.get(position);
        // A false result means the URL was not handled as an app scheme, so the banner opens in
        // WebViewActivity with its title and URL.
        if (!AppSchemes.handleUrlScheme(mContext, data.url)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", data.title);
            intent.putExtra("url", data.url);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void setImage(FrescoImage imageView, int position) {
        if (position < bannerList.size() && imageView != null) {
            // Prefers bpic when it is non-null and not empty, else spic. For example, bpic "" with
            // spic "s.jpg" loads "s.jpg".
            String url = bannerList.get(position).bpic != null && !bannerList.get(position).bpic.equals("") ? bannerList.get(position).bpic : bannerList.get(position).spic;
            imageView.setImageURI(url);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
