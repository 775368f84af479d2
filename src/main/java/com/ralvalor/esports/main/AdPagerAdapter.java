/*
 * Shows ad images as ViewPager pages, one per AdInfo, and sends a tap on a page to that ad's link.
 * setData replaces the backing list and notifies the pager, and getCount follows that list.
 * instantiateItem builds and attaches a page for each position, and destroyItem detaches it. A tap
 * tries the link as an app scheme, falls back to WebViewActivity, then informs the optional
 * listener.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.AdInfo;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Empty until setData, so the pager shows no pages. setData keeps the caller's list object
     * itself, so clearData empties that same list.
     */
    private List<AdInfo> adInfoList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public AdPagerAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<AdInfo> adInfoList) {
        this.adInfoList = adInfoList;
        notifyDataSetChanged();
    }
    public void clearData(){
        adInfoList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return adInfoList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_ad_item, container, false);
        view.setOnClickListener(v -> {
            // The position is fixed when the page is built. If the list shrinks afterwards, a tap
            // on an old page does nothing and the listener is not told.
            if (position >= adInfoList.size()) {
                return;
            }
            entryNextPage(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }

        });
        AdInfo adInfo = adInfoList.get(position);

        FrescoImage fISplash = view.findViewById(R.id.fi_ad);
        fISplash.setImageURI(adInfo.getPic());
        container.addView(view);
        return view;
    }

    /**
     * 跳转下一页面
     */
    private void entryNextPage(int position) {
        AdInfo adInfo = adInfoList.get(position);
        // A false result means the URL was not handled as an app scheme, so it is opened in
        // WebViewActivity with the ad's title and URL as extras.
        if (!AppSchemes.handleUrlScheme(mContext, adInfo.getUrl())) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", adInfo.getTitle());
            intent.putExtra("url", adInfo.getUrl());
            mContext.startActivity(intent);
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
