/*
 * Shows an ad dialog whose image, link, title and type come from a Params object that only
 * Builder.create attaches, so mParams must be set before onCreate or show runs. Tapping the image
 * opens the link through an app scheme or an in-app web page, reports a click event and closes the
 * dialog. Tapping the container around it or the close button only closes it. Each show call also
 * reports a show event with the same three fields.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.HashMap;

/**
 * 首页弹窗广告
 */

public class PopupAdDialog extends Dialog {

    /**
     * Set once by apply from Builder.create, then read by onCreate, show and entryNextPage.
     */
    Params mParams;

    public PopupAdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup_ad, null);
        setContentView(rootView);

        LinearLayout ll_container = rootView.findViewById(R.id.ll_container);
        ll_container.setOnClickListener(v -> dismiss());

        ImageButton ib_close = rootView.findViewById(R.id.ib_close);
        ib_close.setOnClickListener(v -> dismiss());
        // The ad image is built in code rather than taken from the layout. It shows default_cover
        // until its URL loads.
        FrescoImage fi_ad = new FrescoImage(ll_container.getContext());
        fi_ad.getHierarchy().setPlaceholderImage(R.drawable.default_cover);
        // The image has its own listener and so takes its own taps: tapping the picture navigates,
        // while a tap elsewhere on the container only dismisses.
        fi_ad.setOnClickListener(v -> {
            entryNextPage();
            // Navigation runs before the report and the dismiss, so the target page is started
            // while the dialog is still showing.
            UmengDataUtil.report("home_popupad_onClick", new HashMap<String, Object>() {{
                put("type", mParams.mType);
                put("title", mParams.mTitle);
                put("url", mParams.mUrl);
            }});

            dismiss();
        });
        // Inserted at index 0, ahead of the container's existing children, with 230 by 338 passed
        // through ScreenUtil.dip2px to size it.
        ll_container.addView(fi_ad, 0, new LinearLayout.LayoutParams(ScreenUtil.dip2px(230), ScreenUtil.dip2px(338)));
        fi_ad.setImageURI(mParams.mImageUrl);
    }

    @Override
    public void show() {
        super.show();
        // Reported on every call, so showing the same dialog again counts as another impression.
        UmengDataUtil.report("home_popupad_onShow", new HashMap<String, Object>() {{
            put("type", mParams.mType);
            put("title", mParams.mTitle);
            put("url", mParams.mUrl);
        }});
    }

    /**
     * Private, so only Builder.create, inside the same outer class, can hand over the parameters.
     */
    private void apply(Params params) {
        mParams = params;
    }

    /**
     * A URL that handleUrlScheme accepts is opened by it; when it returns false, the title and URL
     * go to WebViewActivity as "title" and "url" extras. The optional listener runs afterwards in
     * both cases.
     */
    private void entryNextPage() {
        // 如果是schemes 就打开本地页面或者浏览器
        if (AppSchemes.handleUrlScheme(getContext(), mParams.mUrl) == false) {
            // 打开webview
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("title", mParams.mTitle);
            intent.putExtra("url", mParams.mUrl);
            getContext().startActivity(intent);
        }

        if (mParams.mOnAdClickListener != null) {
            mParams.mOnAdClickListener.onAdClick(this);
        }
    }

    /**
     * Instances come only from Builder because of the private constructor. Fields left unset keep
     * Java defaults: type 0, strings and listener null.
     */
    static class Params {
        int mType;
        String mTitle;
        String mImageUrl;
        String mUrl;

        OnAdClickListener mOnAdClickListener;

        private Params() {}
    }

    public static class Builder {

        private Context mContext;
        private Params mParams;


        public Builder(Context context) {
            mContext = context;
            mParams = new Params();
        }

        public Builder setType(int type) {
            mParams.mType = type;
            return this;
        }

        public Builder setImage(String imageUrl) {
            if (TextUtils.isEmpty(Uri.parse(imageUrl).getScheme())) {
                mParams.mImageUrl = "file://" + imageUrl;
            } else {
                mParams.mImageUrl = imageUrl;
            }
            return this;
        }

        public Builder setTitle(String title) {
            mParams.mTitle = title;
            return this;
        }

        public Builder setUrl(String url) {
            mParams.mUrl = url;
            return this;
        }

        public Builder setOnAdClickListener(OnAdClickListener listener) {
            mParams.mOnAdClickListener = listener;
            return this;
        }

        /**
         * Each dialog gets the RalvalorAlertDialog style and this builder's own Params object, so
         * setter calls made on the builder afterwards also change a dialog already created.
         */
        public PopupAdDialog create() {
            PopupAdDialog dialog = new PopupAdDialog(mContext, R.style.RalvalorAlertDialog);
            dialog.apply(mParams);
            return dialog;
        }

    }

    public interface OnAdClickListener {
        void onAdClick(PopupAdDialog alert);
    }
}
