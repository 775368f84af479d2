/*
 * Shows a share card with the user's avatar, invite code and a QR code for the invite link, then
 * turns that card into a JPEG and opens a share sheet for it. onCreate fills the views and writes
 * the QR image to the "share" cache directory. onStart places the window and posts
 * showShareDialog, which calls generateShareImage to capture root_view into filePath. The two
 * dialogs dismiss each other: closing the share sheet dismisses this dialog, and dismissing this
 * dialog closes the share sheet if one was made.
 */
package com.ralvalor.esports.mine.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.common.QRCodeUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ShareDailySignDialog extends Dialog {
    @BindView(R.id.fi_avatar)
    FrescoImage fiAvatar;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.fi_qrcode)
    FrescoImage fiQrcode;
    /**
     * Created only in showShareDialog and stays null if the capture fails, which is why the
     * dismiss listener checks it.
     */
    private ShareDialog shareDialog;
    private Activity activity;
    /**
     * Passed unchanged to ShareDialog.setFrom, so it must be set before the delayed share runs.
     */
    private String from;
    /**
     * One fixed file in the "share" cache directory; each capture overwrites it.
     */
    private String filePath = RalvalorStorageManager.fetchExtCacheDirectory("share")
            + File.separator + "share_daily_sign.jpg";

    public ShareDailySignDialog(@NonNull Activity context) {
        super(context);
        activity = context;
        // requestWindowFeature has to run before any content is set, so it is called here rather
        // than after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before content is set so that dismissing this dialog by any route also closes
        // the share sheet opened over it.
        setOnDismissListener(dialog -> {
            if (shareDialog != null) {
                this.shareDialog.dismiss();
            }
        });
        setContentView(R.layout.dialog_share_check);
        ButterKnife.bind(this);
        fiAvatar.setImageURI(UserDataManager.getUserAvatar());
        // The stored invite code is both the displayed text and the suffix of the share URL; when
        // missing it defaults to empty, leaving only the base URL.
        String userId = AppPreferences.getDefault().getString("inviteCode", "");
        String shareUrl = RalvalorApplication.getBaseShareUrl() + userId;
        tvInviteCode.setText(userId);

        //生成二维码
        int qrCodeSize = ScreenUtil.dip2px(80.0F);
        String qrFilePath = RalvalorStorageManager.fetchExtCacheDirectory("share") + File.separator + "poster_qr.jpg";
        // The QR code is written to a file and decoded back; decodeFile yields null when the file
        // cannot be decoded, leaving fiQrcode without a bitmap.
        QRCodeUtil.createQRImage(shareUrl, qrCodeSize, qrCodeSize, null, qrFilePath);
        Bitmap qrBitmap = BitmapFactory.decodeFile(qrFilePath);
        fiQrcode.setImageBitmap(qrBitmap);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A transparent decor background with top-centred gravity and 80 dp top padding places the
        // card near the top instead of in the middle.
        getWindow().getDecorView().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        getWindow().getDecorView().setPadding(0, ScreenUtil.dip2px(80.0F), 0, 0);
        // Deferring the capture by 100 ms lets a layout pass run first, since root_view is
        // snapshotted from its drawing cache.
        new Handler().postDelayed(() -> showShareDialog(), 100);
    }

    /**
     * Returns this so it can be chained before show().
     */
    public ShareDailySignDialog setFrom(String from) {
        this.from = from;
        return this;
    }

    /**
     * 生成分享图片
     * return 保存的文件路径
     */
    private String generateShareImage() {
        // Returns "" when the layout has no root_view or the image could not be written.
        // showShareDialog then does not open the share sheet.
        View view = findViewById(R.id.root_view);
        if (view == null) {
            return "";
        }
        // Clearing focus and pressed state keeps highlight states out of the captured image.
        view.clearFocus();
        view.setPressed(false);

        // The view's cache settings are saved here and restored after capture so the view is left
        // as it was.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        // A background colour of 0 builds a transparent cache; if an earlier colour was set, any
        // cache built with it is destroyed so it is rebuilt.
        view.setDrawingCacheBackgroundColor(0);
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();

        // The cache bitmap is copied because destroyDrawingCache below would release the original.
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // Quality 100 is the highest JPEG setting; compress returns false on failure, and an
            // exception while opening or writing the file also counts as not saved.
            saved = cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            saved = false;
            e.printStackTrace();
        }
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return saved ? filePath : "";
    }

    private void showShareDialog() {
        // Only emptiness is checked; on success the returned path equals filePath, which is what
        // gets shared.
        if (generateShareImage().isEmpty()) {
            return;
        }
        shareDialog = new ShareDialog(activity);
        shareDialog.setFrom(from);
        // Closing the share sheet also closes this dialog.
        shareDialog.setOnDismissListener(dialog -> dismiss());
        shareDialog.showImageShare(filePath);
    }
}
