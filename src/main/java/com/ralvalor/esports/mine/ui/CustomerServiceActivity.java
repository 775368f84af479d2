/*
 * Shows customer-service WeChat and QQ numbers and QR images taken from global app config. Either
 * number can be copied to the clipboard, and either QR image saved to the system gallery. getData
 * shows the images and then, on a background thread, fetches both bitmaps and writes them as JPEG
 * files into an external cache folder. The save buttons copy those cached files into MediaStore,
 * so saving succeeds only once the matching file has been written.
 */
package com.ralvalor.esports.mine.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.common.RalvalorStorageManager;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;

import java.io.File;
import java.io.FileOutputStream;

public class CustomerServiceActivity extends BaseRalvalorActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_wechat_number)
    TextView tvWechatNumber;
    @BindView(R.id.iv_code_img_wechat)
    FrescoImage ivCodeImgWechat;
    @BindView(R.id.tv_wechat_number_copy)
    TextView tvWechatNumberCopy;
    @BindView(R.id.tv_qq_number)
    TextView tvQQNumber;
    @BindView(R.id.tv_qq_number_copy)
    TextView tvQQNumberCopy;
    @BindView(R.id.iv_code_img_qq)
    FrescoImage ivCodeImgQQ;
    @BindView(R.id.tv_save_wechat_code_img)
    TextView tvSaveWechatCodeImg;
    @BindView(R.id.tv_save_qq_code_img)
    TextView tvSaveQQCodeImg;

    private String wechatNumber;
    private String wechatImg;
    private String qqNumber;
    private String qqImg;

    /**
     * Fixed paths shared by the background writer and saveImage; both files sit in the same
     * "customerService" cache folder.
     */
    private String wechatFilePath = RalvalorStorageManager.fetchExtCacheDirectory("customerService") + File.separator + "wechat_qr.jpg";
    private String qqFilePath = RalvalorStorageManager.fetchExtCacheDirectory("customerService") + File.separator + "qq_qr.jpg";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBar(R.color.base_title_bar,true);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);

        getData();
    }

    public void getData(){
        //微信
        wechatNumber = RalvalorApplication.GLOBAL.getCustomerWechat();
        tvWechatNumber.setText("微信号："+wechatNumber);
        wechatImg = RalvalorApplication.GLOBAL.getCustomerWechatImage();
        ivCodeImgWechat.setImageURI(wechatImg);
        //QQ
        qqNumber = RalvalorApplication.GLOBAL.getCustomerQQ();
        tvQQNumber.setText("QQ号："+qqNumber);
        qqImg = RalvalorApplication.GLOBAL.getCustomerQQImage();
        ivCodeImgQQ.setImageURI(qqImg);

        // Nothing tells the UI when the files are ready; saveImage checks instead whether the file
        // exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //缓存保存二维码图片
                Bitmap bitmapWeChat = ImageUtil.getbitmap(wechatImg);
                Bitmap bitmapQQ = ImageUtil.getbitmap(qqImg);
                //微信
                writeQrImage(bitmapWeChat, wechatFilePath);
                //QQ
                writeQrImage(bitmapQQ, qqFilePath);
            }
        }).start();

    }

    /**
     * Skips a null bitmap and writes JPEG at quality 100. If compress returns false or writing or
     * closing throws, the partial file is deleted, so saveImage reports it missing instead of
     * saving a broken image.
     */
    private static void writeQrImage(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream fos = null;
        boolean ok = false;
        try {
            fos = new FileOutputStream(path);
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                }
                if (!ok) {
                    new File(path).delete();
                }
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View v) {
        finish();
    }


    @OnClick(R.id.tv_wechat_number_copy)
    public void onCopyWechat(View v) {
        ClipboardManager manager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the bare number without the label prefix shown in the text view.
        manager.setText(wechatNumber);
        showToast("已复制到剪切板");

        // 复制微信号 点击量
        UmengDataUtil.report("duplicate_click");
    }
    @OnClick(R.id.tv_qq_number_copy)
    public void onCopyQQ(View v) {
        ClipboardManager manager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setText(qqNumber);
        showToast("已复制到剪切板");

        // 复制QQ号 点击量
        UmengDataUtil.report("duplicate_click");
    }
    @OnClick(R.id.tv_save_qq_code_img)
    public void onSaveQrCodeQQ(View v) {
        saveImage(qqFilePath);
    }
    @OnClick(R.id.tv_save_wechat_code_img)
    public void onSaveQrCodeWechat(View v) {
        saveImage(wechatFilePath);
    }

    private void saveImage(String imgPath) {
        File fileDir = new File(imgPath);
        // Reached when the background write has not finished, the bitmap was null, or the write
        // failed.
        if (!fileDir.exists()) {
            Toast toast = Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        String inserted;
        try {
            // insertImage copies the file into the gallery and returns the new content URI as a
            // string, or null on failure; an exception ends the method with no toast.
            inserted = MediaStore.Images.Media.insertImage(this.getContentResolver(), fileDir.getAbsolutePath(), fileDir.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and above, the cached file is scanned and a scan intent is broadcast with
            // its URI; older versions broadcast media-mounted for the file's parent folder.
            MediaScannerConnection.scanFile(this, new String[]{fileDir.getAbsolutePath()}, null, (path, uri1) -> {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri1);
                this.sendBroadcast(mediaScanIntent);
            });
        } else {
            String relationDir = fileDir.getParent();
            File file = new File(relationDir);
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file.getAbsoluteFile())));
        }

        // The toast depends only on insertImage's result, because the scan above runs either way.
        Toast toast = Toast.makeText(this, inserted != null ? "图片已保存到系统相册" : "图片保存失败", Toast.LENGTH_SHORT);
        toast.show();

        // 保存二维码图片 点击量
        UmengDataUtil.report("save_qr_code_click");
    }
}
