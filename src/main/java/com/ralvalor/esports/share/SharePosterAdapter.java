/*
 * Pager adapter that turns a list of background image URLs into poster pages, each showing its
 * image and a QR code for the share URL. setShareUrl renders the QR code to a cache file and
 * decodes it back into one bitmap that all pages share, so it must be called before pages are
 * created for them to show the code. Every page view is tagged with its URL. The view last passed
 * to setPrimaryItem is kept so the activity can find and capture the poster on screen.
 */
package com.ralvalor.esports.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.QRCodeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharePosterAdapter extends PagerAdapter {
    private Context context;
    private List<String> backgroundUrls = new ArrayList<>();

    private Bitmap shareQrCode;
    private String inviteCode;

    private View mCurrentView;

    public SharePosterAdapter(Context context) {
        this.context = context;
    }

    public void setShareUrl(String shareUrl) {
        // The QR code is 80 dp square, converted to pixels for the screen density.
        int size = ScreenUtil.dip2px(80);
        String cachePath = RalvalorStorageManager.fetchExtCacheDirectory("share") + File.separator + "poster_qr.jpg";
        QRCodeUtil.createQRImage(shareUrl, size, size, null, cachePath);
        // If the file could not be decoded, decodeFile gives null and the pages keep whatever
        // image the layout provides.
        shareQrCode = BitmapFactory.decodeFile(cachePath);
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setBackgroundUrls(List<String> backgroundUrls) {
        this.backgroundUrls = backgroundUrls;
    }

    public String getBackgroundUrl(int position) {
        // Positions wrap around the list; for example, position 4 with three URLs gives index 1.
        // An empty list makes the modulo divide by zero.
        return backgroundUrls.get(position % getCount());
    }

    @Override
    public int getCount() {
        return backgroundUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 实例化每一页
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_share_poster, container, false);
        // This tag is the URL the activity compares against when it looks for the page to capture.
        itemView.setTag(backgroundUrls.get(position % getCount()));

        if (position >= getCount()) {
            return itemView;
        }

        View rootView = itemView.findViewById(R.id.root_view);

        FrescoImage frescoImage = rootView.findViewById(R.id.fi_background);
        frescoImage.setImageURI(backgroundUrls.get(position % getCount()));

        //分享二维码
        ImageView ivQRCode = rootView.findViewById(R.id.iv_qrcode);
        if (null != shareQrCode) {
            ivQRCode.setImageBitmap(shareQrCode);
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Remembers the page that ViewPager reports as current; the field is null until the first
        // call.
        mCurrentView = (View) object;
    }

    /**
     * Get current item.
     *
     * @return View
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == object;
    }
}
