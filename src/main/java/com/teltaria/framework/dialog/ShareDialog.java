/*
 * Bottom dialog that shows share targets in a grid and sends each tap to one listener: the item's
 * own, the caller's, or a default installed by a show method. Callers configure the dialog first
 * with extra items, a listener, a source tag or a helper, then call a show method. A show method
 * sets the default tap handler and removes entries from the built-in list before showing. onCreate
 * copies the built-in and extra items into a ShareAdapter and sizes the grid to them. The save
 * entry goes through a storage permission request before the image is written to the media store.
 */
package com.teltaria.framework.dialog;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.list.SpacingDecoration;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 通用分享对话框
 */
public class ShareDialog extends BottomDialog {

    /**
     * Caller's tap handler; it serves items without their own listener and wins over the default
     * set by a show method.
     */
    private OnShareListener mOnShareListener;
    private ShareAdapter mShareAdapter;
    /**
     * Source tag sent as the "from" value with each tap report; it is read at tap time, not when
     * the dialog is created.
     */
    String from;

    /**
     * Built-in targets in display order; the show methods remove entries from this list in place,
     * and the SHARE_MEDIA.MORE entry marks saving the image rather than sharing it.
     */
    private List<ShareItem> mShareItemList = new ArrayList<>(Arrays.asList(
            new ShareItem(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_pyq, "share_wechatcircle"),
            new ShareItem(SHARE_MEDIA.WEIXIN, "微信", R.drawable.ic_share_wechat, "share_wechat"),
            new ShareItem(SHARE_MEDIA.QQ, "QQ", R.drawable.ic_share_qq, "share_qq"),
            new ShareItem(SHARE_MEDIA.MORE, "保存图片", R.drawable.ic_share_save, "share_saveimage")
            ));

    /**
     * Targets added by the caller, placed after the built-in ones in the grid.
     */
    private List<ShareItem> mExtItemList = new ArrayList<>();
    private Activity mActivity;
    private ShareHelper mShareHelper = new ShareHelper("G Plus");
    /**
     * Installed by the show methods and consulted last, after an item's own listener and
     * mOnShareListener.
     */
    private OnShareListener mDefaultOnShareListener;

    /**
     * Optional heading; when it is empty, the title view keeps the visibility the layout gives it.
     */
    private String title;

    public ShareDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public ShareDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    public ShareDialog(@NonNull Activity activity, String title) {
        super(activity);
        mActivity = activity;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        // 取消分享按钮
        TextView cancel = findViewById(R.id.cancel_share);
        cancel.setOnClickListener(v -> dismiss());

        TextView tvTitle = findViewById(R.id.tv_title);
        if(!TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        // 分享列表
        RecyclerView shareList = findViewById(R.id.rv_share);
        // A fresh list is built so the adapter never changes the dialog's own lists; built-in
        // items come first, then extra items.
        List<ShareItem> shareItemList = new ArrayList<>(mShareItemList);
        shareItemList.addAll(mExtItemList);
        // Exactly one listener gets the tap, in priority order: the item's own, then the caller's,
        // then the default. A null item, such as from a holder with no position, triggers neither
        // a listener nor a report.
        mShareAdapter = new ShareAdapter(shareItemList, item -> {
            if (item != null) {
                if (item.onShareListener != null) {
                    item.onShareListener.onShare(item);
                } else if (mOnShareListener != null) {
                    mOnShareListener.onShare(item);
                } else if (mDefaultOnShareListener != null) {
                    mDefaultOnShareListener.onShare(item);
                }
                // Items without an event id, such as those built with the three-argument
                // constructor, are never reported.
                if (!TextUtils.isEmpty(item.eventId)) {
                    UmengDataUtil.report(item.eventId, new HashMap<String, Object>() {{
                        put("from",from);
                    }});
                }
            }
        });

        // 对数量进行判断
        int horizontalCount = 4;
        // The column count is the item count capped at four; for example, three items give three
        // columns in one row, and six items give four columns over two rows.
        if (!(mShareAdapter.getItemCount() >= horizontalCount)) {
            horizontalCount = mShareAdapter.getItemCount();
        }
        shareList.setLayoutManager(new GridLayoutManager(getContext(), horizontalCount, RecyclerView.VERTICAL, false));
        // The decoration gets the same column count as the layout manager, so its spacing is
        // computed for the same grid.
        shareList.addItemDecoration(SpacingDecoration.newGridDecoration(getContext(), 25, horizontalCount));
        shareList.setAdapter(mShareAdapter);
    }

    public void setShareHelper(ShareHelper shareHelper) {
        mShareHelper = shareHelper;
    }

    /**
     * 当默认的分享对象不能满足需求的时候，可以手动添加分享对象以及点击事件
     */
    public void addExtItem(ShareItem shareItem, OnShareListener shareListener) {
        // Storing the listener on the item makes it override both dialog-level listeners for that
        // item only. The item must be added before onCreate runs, or it never appears in the grid.
        shareItem.onShareListener = shareListener;
        mExtItemList.add(shareItem);
    }

    public void setOnShareListener(OnShareListener shareListener) {
        mOnShareListener = shareListener;
    }

    /**
     * 设置此次分享来源
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 展示默认的分享类型并设置默认的点击事件
     */
    public void showDefaultShare() {
        // Plain sharing has no image to save, so the save entry is dropped. Every tap shares
        // through mShareHelper and then dismisses the dialog.
        mDefaultOnShareListener = item -> {
            if (item != null) {
                mShareHelper.share(item.shareMedia, mActivity);
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.MORE);
        show();
    }

    /**
     * 图片分享，含保存图片
     */
    public void showImageShare(final String path) {
        // A tap on the save entry saves the image at path, and any other entry shares that image;
        // the dialog is dismissed either way.
        mDefaultOnShareListener = item -> {
            if (item != null) {
                if (item.shareMedia == SHARE_MEDIA.MORE) {
                    saveImageToGallery(path);
                } else {
                    mShareHelper.shareImage(item.shareMedia, mActivity, path);
                }
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.QZONE);
        show();
    }
    /**
     * 图片分享，不含保存图片
     */
    public void showDuoduoShare(final String path) {
        // Same tap handling as showImageShare, but the save entry is removed from the grid before
        // showing.
        mDefaultOnShareListener = item -> {
            if (item != null) {
                if (item.shareMedia == SHARE_MEDIA.MORE) {
                    saveImageToGallery(path);
                } else {
                    mShareHelper.shareImage(item.shareMedia, mActivity, path);
                }
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.MORE);
        removeItem(SHARE_MEDIA.QZONE);
        show();
    }

    /**
     * Removes only the first built-in entry whose media matches by identity; extra items are never
     * touched. The removal lasts for this dialog instance.
     */
    private void removeItem(SHARE_MEDIA media){
        Iterator<ShareItem> iterator = mShareItemList.iterator();
        while (iterator.hasNext()){
            ShareItem item = iterator.next();
            if(item.shareMedia==media) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Plain holder; the item view itself is the TextView filled in onBindViewHolder.
     */
    private static class ShareViewHolder extends RecyclerView.ViewHolder {

        // 构造函数
        ShareViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 分享列表适配器
     */
    private static class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {


        // 数据集
        private List<ShareItem> mShareItemList;
        // 点击事件监听
        private OnShareListener mOnShareListener;

        // 构造函数
        ShareAdapter(List<ShareItem> shareItemList, OnShareListener onShareListener) {
            mShareItemList = shareItemList;
            mOnShareListener = onShareListener;
        }

        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_share, parent, false);
            ShareViewHolder holder = new ShareViewHolder(view);
            // The position is read at click time, so a recycled holder reports its current item; a
            // holder with no layout position gets -1, which getItem turns into null.
            holder.itemView.setOnClickListener(v -> {
                if (mOnShareListener != null) {
                    mOnShareListener.onShare(getItem(holder.getLayoutPosition()));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, int position) {
            ShareItem item = getItem(position);
            if (item != null) {
                // The item layout's root must be a TextView; the icon is drawn above the label.
                TextView tv = (TextView) holder.itemView;
                tv.setText(item.shareName);
                tv.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            }

        }

        @Override
        public int getItemCount() {
            return mShareItemList != null ? mShareItemList.size() : 0;
        }

        @Nullable
        public ShareItem getItem(int position) {
            // Any position outside 0 to size minus 1, such as -1 or size, returns null instead of
            // throwing.
            if (mShareItemList != null && position >= 0 && position <= mShareItemList.size() - 1) {
                return mShareItemList.get(position);
            }
            return null;
        }
    }

    /**
     * 分享Item数据
     */
    public static class ShareItem {
        /**
         * Compared by identity in removeItem, and against SHARE_MEDIA.MORE to choose saving over
         * sharing.
         */
        private SHARE_MEDIA shareMedia;
        private String shareName;
        private int iconRes;
        /**
         * Set only by addExtItem; when it is non-null, it takes the tap ahead of every
         * dialog-level listener.
         */
        private OnShareListener onShareListener;
        private String eventId;

        public ShareItem(SHARE_MEDIA shareMedia, String shareName, int iconRes) {
            this(shareMedia, shareName, iconRes, null);
        }

        public ShareItem(SHARE_MEDIA shareMedia, String shareName, int iconRes, String eventId) {
            this.shareMedia = shareMedia;
            this.shareName = shareName;
            this.iconRes = iconRes;
            this.eventId = eventId;
        }

        public SHARE_MEDIA getShareMedia() {
            return shareMedia;
        }

        public String getShareName() {
            return shareName;
        }

        public int getIconRes() {
            return iconRes;
        }
    }

    /**
     * 点击事件监听
     */
    public interface OnShareListener {
        void onShare(ShareItem item);
    }

    /**
     * 保存图片
     */
    private void saveImageToGallery(final String path) {
        // Saving needs the storage permission; a rationale is shown before the request, and a
        // denial only shows a toast.
        PermissionManager.createPermissionOperator()
                .requestSDCard()
                .showRationaleBeforeRequest("保存图片需要获取SD卡权限，请允许权限申请")
                .perform(mActivity, new RequestPermissionCallback() {

                    @Override
                    public void onDenied() {
                        Toast.makeText(mActivity, "未获取到相关权限", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onGranted() {
                        File file = new File(path);
                        // A missing file ends the save with a toast before anything is inserted or
                        // scanned.
                        if (!file.exists()) {
                            Toast.makeText(mActivity, "图片不存在", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Stays null if the insert fails, which selects the failure toast at the
                        // end.
                        String inserted = null;
                        try {
                            // Copies the file into the media store under its file name. A
                            // FileNotFoundException is logged and reported as a failed save.
                            inserted = MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), file.getAbsolutePath(),
                                    file.getName(), null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // On KITKAT and later, the file is scanned and the uri from the scan is
                        // then broadcast for scanning; earlier versions instead broadcast a mount
                        // event for the file's parent directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            MediaScannerConnection.scanFile(mActivity, new String[]{file.getAbsolutePath()}, null,
                                    (scannedPath, uri) -> {
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        mediaScanIntent.setData(uri);
                                        mActivity.sendBroadcast(mediaScanIntent);
                                    });
                        } else {
                            String relationDir = file.getParent();
                            File parentDir = new File(relationDir);
                            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(parentDir.getAbsoluteFile())));
                        }
                        // The toast reflects only the media store insert; the scan above reports
                        // back asynchronously and does not affect the message.
                        Toast.makeText(mActivity, inserted != null ? "图片已保存到系统相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
