/*
 * Shows a list of Image entities in a full-screen pager dialog and saves the image on screen to
 * device storage. The list and start index go into the argument bundle in newInstance, and
 * onCreateView reads them back. A page listener keeps the page counter and currentImgCursorUrl in
 * step with the visible page. Tapping the download icon strips any "?imageView2/" suffix from that
 * URL and skips names that are already saved. Otherwise FileDownloader fetches the file into the
 * folder held in zqImage, and a MediaStore row is inserted when it completes.
 */
package com.ralvalor.esports.information.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Image;
import com.ralvalor.esports.information.ui.adapter.ImageViewerPagerAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen dialog that pages through images and saves the one on screen into a "RalvalorImage"
 * folder under the public Pictures directory.
 */
public class ImageViewerFragment extends DialogFragment implements View.OnClickListener {

    private View iv_down_load;
    /**
     * 当前显示的图片的url
     */
    private String currentImgCursorUrl = "";

    /**
     * 显示下载icon
     */
    private boolean showDownloadIcon = false;


    /**
     * Target folder, built on the first download and then reused by later downloads from the same
     * fragment.
     */
    private File zqImage;

    public ImageViewerFragment() {
        // Required empty public constructor
    }

    /**
     * Image must be Parcelable to go into the bundle. The keys "imageList" and "position" must
     * match the ones onCreateView reads. The position is not checked here; onCreateView clamps it.
     */
    public static ImageViewerFragment newInstance(ArrayList<Image> images, int position) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", (images));
        args.putInt("position", position);
        ImageViewerFragment fragment = new ImageViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a black, title-less full-screen theme so the dialog covers the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        (iv_down_load = rootView.findViewById(R.id.iv_down_load)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadImageFileInDisk();
            }
        });
        final TextView tv_page = rootView.findViewById(R.id.tv_page);
        TextView tvTotalPage = rootView.findViewById(R.id.tv_total_page);
        // Reads back the list and index that newInstance stored in the arguments.
        final ArrayList<Image> imageList = this.getArguments().getParcelableArrayList("imageList");
        int position = this.getArguments().getInt("position", 0);
        // With a null or empty list, no pager adapter is set and the page labels keep their layout
        // text. currentImgCursorUrl stays "", so a download tap only shows the error toast.
        if (null != imageList && imageList.size() > 0) {
            // Any out-of-range index falls back to the first page. For example, position 5 with 3
            // images becomes 0.
            if (position < 0 || position > imageList.size() - 1) {
                position = 0;
            }
            // The URL is seeded here because the listener is added after setCurrentItem, so the
            // first selection is never reported to onPageSelected.
            currentImgCursorUrl = imageList.get(position).getSrc();
            ViewPager pager = rootView.findViewById(R.id.vp_image);
            pager.setAdapter(new ImageViewerPagerAdapter(imageList, this));
            pager.setCurrentItem(position);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //刷新数字
                    tv_page.setText(String.valueOf(position + 1));
                    // Keeps the download target equal to the page the user is looking at.
                    currentImgCursorUrl = imageList.get(position).getSrc();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The labels are 1-based: index 0 of 4 images shows "1" and "4".
            tv_page.setText(String.valueOf(position + 1));
            tvTotalPage.setText(String.valueOf(imageList.size()));
        }
        return rootView;

    }

    /**
     * The fragment passes itself to the pager adapter, and this handler closes the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Downloads the image on the current page, after validating its URL and removing any thumbnail
     * parameters.
     */
    private void loadImageFileInDisk() {
        //获取到实际的图片地址 去掉？imageView2 参数
        if (TextUtils.isEmpty(currentImgCursorUrl)) {
            Toast.makeText(getContext(), "地址错误!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cuts the URL at the first "?imageView2/", so a path ending in a.jpg?imageView2/1/w/300
        // becomes one ending in a.jpg. The field itself is overwritten.
        if (currentImgCursorUrl.contains("?imageView2/")) {
            currentImgCursorUrl = currentImgCursorUrl.substring(0, currentImgCursorUrl.indexOf("?imageView2/"));
        }
        downloadFile(currentImgCursorUrl);
    }


    /**
     * Saves the file from downLoadUrl into the Pictures subfolder, named after the last path
     * segment of the URL.
     */
    private void downloadFile(String downLoadUrl) {
        if (null == zqImage) {
            zqImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "RalvalorImage");
        }
        // Creates the folder and any missing parents before the first file is written.
        if (!zqImage.exists()) {
            zqImage.mkdirs();
        }

        // The name is everything after the last slash, so ".../img/a.jpg" gives "a.jpg".
        String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1);
        final String filePath = zqImage.getAbsolutePath() + File.separator + fileName;
        final File file = new File(zqImage, fileName);
        //判断文件是否存在，存在就提示
        if (file.exists() && file.isFile()) {
            Toast.makeText(getContext(), "图片已存在！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The application context is captured now, because the completion callback may run after
        // this dialog has been dismissed.
        final Context appContext = getContext().getApplicationContext();
        // Passing false to setPath treats filePath as the full file path rather than a directory.
        // Progress callbacks are throttled to at least 400 ms apart.
        FileDownloader.getImpl().create(downLoadUrl)
                .setPath(filePath, false)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Toast.makeText(appContext, "图片保存成功！", Toast.LENGTH_SHORT).show();
                        // This registers the saved file with MediaStore so the gallery lists it.
                        // The bucket id is the hash of the lower-cased folder path, and "_data"
                        // holds the absolute path.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
                        // DATE_TAKEN is the save time in milliseconds, not the time the picture
                        // was taken.
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, zqImage.toString().toLowerCase().hashCode());
                        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, zqImage.getName().toLowerCase());
                        values.put("_data", filePath);
                        ContentResolver cr = appContext.getContentResolver();
                        // Adds the row to the external images collection, so it refers to the file
                        // just written at filePath.
                        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }
}
