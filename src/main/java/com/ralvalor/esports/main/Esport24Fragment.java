/*
 * Shows a paged list of news items grouped by day, with each day group held in infoList as a
 * JSONObject that has a "date" and a "list" array. Creating the view, pull-to-refresh and the
 * reload button all call loadData(true), which starts again from offset 0. Scrolling near the end
 * calls loadData(false), which continues from the offset the last response returned. InfoAdapter
 * draws one row per day and fills a nested DayInfoListAdapter, whose titles expand in place into a
 * WebView built from each item's HTML content. A day's share icon opens showShare, which lays the
 * day's titles and a QR code out in a dialog, draws that to a JPEG and opens a share dialog on it;
 * each of the two dialogs dismisses the other.
 */
package com.ralvalor.esports.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.list.ScrollPageLoader;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.QRCodeUtil;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.databinding.DialogInfo24ShareBinding;
import com.ralvalor.esports.databinding.FragmentEsport24Binding;
import com.ralvalor.esports.databinding.ItemInfo24Binding;
import com.ralvalor.esports.databinding.ItemInfo24DayBinding;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 24小时战况滚屏
 */

public class Esport24Fragment extends SimpleViewBindingFragment<FragmentEsport24Binding> {

    /**
     * Day groups, also used as InfoAdapter's data source, so edits here reach the screen after
     * notifyDataSetChanged; each entry's "date" is a yyyy-MM-dd key and its "list" holds that
     * day's items.
     */
    private final List<JSONObject> infoList = new ArrayList<>();
    private InfoAdapter infoAdapter;
    /**
     * Paging cursor passed with each request; it is reset to 0 on reload and then replaced by the
     * "offset" field of each response, so the client never computes it itself.
     */
    private int offset = 0;
    /**
     * Built on the first share, then reused by every later share while this fragment instance
     * lives.
     */
    private Bitmap shareQrCode;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first so that infoAdapter exists before any response calls
        // notifyDataSetChanged on it.
        initView();
        getViewBinding().lvLoading.showLoading();
        loadData(true);
    }

    private void initView() {
        getViewBinding().refreshLayout.setOnRefreshListener(() -> loadData(true));
        getViewBinding().refreshLayout.setRefreshView(new ADRefreshView(getActivity()));
        getViewBinding().lvLoading.setOnReloadingListener(view -> {
            loadData(true);
            view.showLoading();
        });

        infoAdapter = new InfoAdapter(getActivity());
        infoAdapter.setDataSource(infoList);

        getViewBinding().rcvInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getViewBinding().rcvInfoList.addOnScrollListener(new ScrollPageLoader() {

            @Override
            public boolean hasMoreData() {
                // Paging stops once 30 day groups are held; this counts groups, not the individual
                // items inside them.
                return infoList.size() < 30;
            }

            @Override
            public void onPageLoadEnabled() {
                loadData(false);
            }
        });
        getViewBinding().rcvInfoList.setAdapter(infoAdapter);
    }

    /**
     * With reload true the cursor restarts at 0 and the response replaces infoList; with false the
     * response is appended and loading-state views are left alone.
     */
    private void loadData(boolean reload) {
        if (reload) {
            offset = 0;
        }

        // The request runs on the io scheduler and its result is handled on the main thread;
        // bindToLifecycle ties the subscription to the fragment's lifecycle.
        RalvalorNetworkManager.getClientApi().getInfo24List(offset, 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {

                    @Override
                    public void onNext(JSONObject data) {
                        // optInt returns 0 when the field is missing, which makes the next page
                        // start from the beginning.
                        offset = data.optInt("offset");
                        getViewBinding().refreshLayout.setRefreshing(false);
                        // "list" is an object keyed by date; each key becomes one group in the
                        // order the keys iterator yields them, e.g. two date keys give two groups.
                        JSONObject list = data.optJSONObject("list");
                        Iterator<String> keys = list.keys();
                        List<JSONObject> newData = new ArrayList<>();

                        while (keys.hasNext()) {
                            String date = keys.next();
                            JSONArray item = list.optJSONArray(date);
                            JSONObject itemData = new JSONObject();
                            try {
                                itemData.put("date", date);
                                itemData.put("list", item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            newData.add(itemData);
                        }

                        // The old rows are cleared only once the new data has arrived, so they
                        // stay on screen while a refresh is in progress.
                        if (reload) {
                            infoList.clear();
                        }
                        infoList.addAll(newData);
                        infoAdapter.notifyDataSetChanged();

                        if (reload) {
                            // An empty first page shows the "none" state; an empty page while
                            // paging adds nothing and changes no state view.
                            if (newData.isEmpty()) {
                                getViewBinding().lvLoading.showNone();
                            } else {
                                getViewBinding().lvLoading.cancelLoading();

                                // 自动展开第一条资讯
                                getViewBinding().rcvInfoList.postDelayed(() -> {
                                    if (getViewBinding().rcvInfoList.getChildCount() > 0) {
                                        getViewBinding().rcvInfoList.getChildAt(0).findViewById(R.id.tv_detail_switch).performClick();
                                    }
                                }, 500);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewBinding().refreshLayout.setRefreshing(false);
                        // Only a failed reload replaces the list with the error view; a failed
                        // page load keeps the rows and just shows the toast.
                        if (reload) {
                            getViewBinding().lvLoading.showError(e);
                        }
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * Lays out one day group in a dialog, saves a picture of the dialog to a fixed cache file and
     * offers that file to a share dialog.
     */
    private void showShare(JSONObject data) {
        // The path is the same on every share, so each share overwrites the previous image.
        String savePath = RalvalorStorageManager.fetchExtCacheDirectory("share") + File.separator + "share_info24" + ".jpg";
        Dialog dialog = new Dialog(getActivity());
        DialogInfo24ShareBinding binding = DialogInfo24ShareBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // Turns the yyyy-MM-dd key into "MM/dd" followed by the short weekday name.
        String date = DateUtil.formatDate("MM/dd EEE", DateUtil.convertToTimestamp("yyyy-MM-dd", data.optString("date")));
        binding.tvDate.setText(date);

        // This local list shadows the infoList field; it holds only the shared day's items.
        List<JSONObject> infoList = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class);
        DayInfoListAdapter adapter = new DayInfoListAdapter(getActivity());
        // Share mode must be set before the data is bound so the rows are drawn with only their
        // titles.
        adapter.setShareMode(true);
        adapter.setDataSource(infoList);

        binding.rcvDayInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No nested scrolling and a fixed size, so the dialog lays out every title for the
        // capture.
        binding.rcvDayInfo.setNestedScrollingEnabled(false);
        binding.rcvDayInfo.setHasFixedSize(true);
        binding.rcvDayInfo.setAdapter(adapter);

        if (shareQrCode == null) {
            // A 68dp square QR code for the base share URL is written to info24_qr.jpg and read
            // back as a bitmap.
            int size = ScreenUtil.dip2px(68);
            String shareDir = RalvalorStorageManager.fetchExtCacheDirectory("share").getPath();
            String savePath1 = shareDir + File.separator + "info24_qr.jpg";
            QRCodeUtil.createQRImage(RalvalorApplication.getBaseShareUrl(), size, size, null, savePath1);
            shareQrCode = BitmapFactory.decodeFile(savePath1);
        }

        binding.ivDownload.setImageBitmap(shareQrCode);

        // The window is made full size, transparent and without padding after show(), so root_view
        // fills it and sets the size of the captured image.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // 将分享内容绘制成图片保存
        binding.rootView.post(() -> {
            View rootView = dialog.findViewById(R.id.root_view);
            Bitmap cacheBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cacheBitmap);
            rootView.draw(canvas);

            Bitmap dstBitmap = Bitmap.createBitmap(cacheBitmap);
            boolean saved = false;
            // Saved at JPEG quality 100; saved stays false if the stream cannot be opened or
            // compress throws.
            try (FileOutputStream out = new FileOutputStream(savePath)) {
                saved = dstBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed write removes the file, so the share sheet finds no stale or partial image.
            if (!saved) {
                new File(savePath).delete();
            }
        });

        // The share dialog is pointed at savePath right away.
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.showImageShare(savePath);
        // No dimming and FLAG_NOT_TOUCH_MODAL, so the preview dialog stays visible and touches
        // outside the share dialog go to the windows behind it.
        shareDialog.getWindow().setDimAmount(0f);
        shareDialog.getWindow().setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        shareDialog.getWindow().setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Outside taps do not close the share dialog; closing either dialog closes the other
        // through the two listeners below.
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.setOnDismissListener(dialog1 -> {
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
            shareDialog.dismiss();
        });
    }

    /**
     * Binds one day group: a date header, a nested item list and a share icon.
     */
    class InfoAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemInfo24DayBinding> {

        public InfoAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemInfo24DayBinding> holder, int position, JSONObject data) {
            String date = data.optString("date");
            Date currentDate = DateUtil.getCurrentDate();
            Date itemDate = DateUtil.convertToDate("yyyy-MM-dd", date);

            // Year, month and day of month are compared one by one; a match shows "今天", any other
            // day shows its "MM-dd" form.
            if (currentDate.getYear() == itemDate.getYear()
                    && currentDate.getMonth() == itemDate.getMonth()
                    && currentDate.getDate() == itemDate.getDate()) {
                holder.getViewBinding().tvDate.setText("今天");
            } else {
                String showDate = DateUtil.formatDate("MM-dd", DateUtil.convertToTimestamp("yyyy-MM-dd", date));
                holder.getViewBinding().tvDate.setText(showDate);
            }

            DayInfoListAdapter adapter;

            // Only a new holder gets a layout manager and a DayInfoListAdapter; a recycled holder
            // reuses its adapter, which is given the new day's items on every bind.
            if (holder.getViewBinding().rcvDayInfo.getAdapter() == null) {
                holder.getViewBinding().rcvDayInfo.setLayoutManager(new LinearLayoutManager(Esport24Fragment.this.getActivity()));
                adapter = new DayInfoListAdapter(Esport24Fragment.this.getActivity());
                holder.getViewBinding().rcvDayInfo.setAdapter(adapter);
            } else {
                adapter = (DayInfoListAdapter) holder.getViewBinding().rcvDayInfo.getAdapter();
            }

            List<JSONObject> itemList = ApiGsonParser.fromJSONArray(data.optJSONArray("list"), JSONObject.class);
            adapter.setDataSource(itemList);

            // The listener captures this row's data, so the share always uses the day that is
            // currently bound.
            holder.getViewBinding().ivShare.setOnClickListener(v -> {
                showShare(data);
            });
        }
    }

    /**
     * Lists the items of one day, in two modes: interactive rows in the main list, or titles only
     * for the share image.
     */
    class DayInfoListAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemInfo24Binding> {

        private boolean shareMode = false;

        public DayInfoListAdapter(Context context) {
            super(context);
        }

        public void setShareMode(boolean shareMode) {
            this.shareMode = shareMode;
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemInfo24Binding> holder, int position, JSONObject data) {
            String title = data.optString("title");
            holder.getViewBinding().tvTitle.setText(title);

            // Share mode hides the time, the switch, the detail and the divider, recolors the
            // title and sets no listeners.
            if (shareMode) {
                holder.getViewBinding().tvTime.setVisibility(View.GONE);
                holder.getViewBinding().tvDetailSwitch.setVisibility(View.GONE);
                holder.getViewBinding().wvInfoDetail.setVisibility(View.GONE);
                holder.getViewBinding().infoDivider.setVisibility(View.GONE);
                holder.getViewBinding().tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.lv_B_day));
                return;
            }

            // A tap on the title acts like a tap on the expand switch.
            holder.getViewBinding().tvTitle.setOnClickListener(v -> {
                holder.getViewBinding().tvDetailSwitch.performClick();
            });

            String time = DateUtil.formatDate("HH:mm", DateUtil.convertToTimestamp("yyyy-MM-dd HH:mm:ss", data.optString("published_date")));
            holder.getViewBinding().tvTime.setText(time);

            // Each bind resets the switch to collapsed and hides the detail, so a recycled row
            // never shows an earlier item's expanded state.
            holder.getViewBinding().tvDetailSwitch.setSelected(false);
            holder.getViewBinding().tvDetailSwitch.setText("展开");
            holder.getViewBinding().wvInfoDetail.setVisibility(View.GONE);

            // A new listener is made on every bind, so isDetailLoaded starts false again; the HTML
            // is loaded only on the first expand after a bind, and later taps only show or hide
            // it.
            holder.getViewBinding().tvDetailSwitch.setOnClickListener(new View.OnClickListener() {
                boolean isDetailLoaded = false;

                @Override
                public void onClick(View v) {
                    // The switch's selected flag records whether the row is open; it is flipped at
                    // the end of every click.
                    if (!v.isSelected()) {
                        holder.getViewBinding().wvInfoDetail.setVisibility(View.VISIBLE);
                        holder.getViewBinding().tvDetailSwitch.setText("收起");

                        if (!isDetailLoaded) {
                            String detailContent = data.optString("content");
                            // When dark mode is on, the body gets the dark-skin class so the
                            // stylesheet can style it.
                            String bodyStartTag = "<body " + (ScreenUtil.isDarkMode() ? "class=\"dark-skin\"" : "") + ">";
                            String bodyEndTag = "</body>";

                            String baseStyleUrl = "<link rel='stylesheet' type='text/css' href='file:///android_asset/24hour.css'/>";
                            // 图片加载完成后，较宽的图片设为全宽显示
                            String imgWrapJs = "<script>" +
                                    "    function imgLoad(img, callback) {\n" +
                                    "        var timer = setInterval(function() {\n" +
                                    "            if (img.complete) {\n" +
                                    "                callback(img)\n" +
                                    "                clearInterval(timer)\n" +
                                    "            }\n" +
                                    "        }, 50)\n" +
                                    "    }\n" +
                                    "    const list = document.images;\n" +
                                    "    for(let item of list) {\n" +
                                    "        imgLoad(item, function(){\n" +
                                    "            if (item.width >= window.screen.availWidth / 1.5) {\n" +
                                    "                item.setAttribute(\"class\", \"image-fullsize\");\n" +
                                    "            }\n" +
                                    "        });\n" +
                                    "    }" +
                                    "</script>";
                            // The page is built as body start tag, item HTML, stylesheet link from
                            // the app assets, image script, body end tag; the script comes after
                            // the content, so the images it loops over are already in the DOM.
                            String renderContent = bodyStartTag + detailContent + baseStyleUrl + imgWrapJs + bodyEndTag;
                            // Relative links and images resolve against URLFactory.BASE_URL_M; the
                            // page is decoded as UTF-8 text/html.
                            holder.getViewBinding().wvInfoDetail.loadDataWithBaseURL(URLFactory.BASE_URL_M, renderContent, "text/html", "UTF-8", "");
                        }
                    } else {
                        holder.getViewBinding().wvInfoDetail.setVisibility(View.GONE);
                        holder.getViewBinding().tvDetailSwitch.setText("展开");
                    }
                    v.setSelected(!v.isSelected());
                }
            });

            // A transparent background lets the row's own background show behind the page.
            holder.getViewBinding().wvInfoDetail.setBackgroundColor(Color.TRANSPARENT);
            holder.getViewBinding().wvInfoDetail.setSendInitMessage(false);
        }
    }
}
