/*
 * Gets bitmaps in and out of the app: a blocking HTTP download, a file decode shrunk by a
 * power-of-two sample size, adding an image file to the system gallery with a toast, and drawing a
 * View into a new ARGB_8888 bitmap. The methods share no state. convertViewToBitmap uses specFor
 * to build its measure specs when the view has not been laid out yet.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 位图的下载、缩放、保存到相册，以及把 View 画成位图。
 */
public class ImageUtil {

    /**
     * 同步下载并解码，要在子线程调用。失败返回 null。
     */
    public static Bitmap getbitmap(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            // Waits at most 5 seconds to connect and 10 seconds between reads, so a dead host ends
            // in the catch below instead of blocking the calling thread indefinitely.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null when the bytes cannot be decoded as an image, so callers
                // see null both for that case and for any exception.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every exit once the connection is open, including the return inside the
                // try.
                connection.disconnect();
            }
        }
    }

    /**
     * 按 2 的幂缩小解码，使结果不小于 width x height 太多。
     */
    public static Bitmap compressBySize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles while the next halving still meets both targets. For a 4000x3000 file and a
        // 1000x700 target it goes 1, 2, 4 and stops because 4000/8 is below 1000, giving a
        // 1000x750 bitmap.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 把图片文件加入系统相册，并提示结果。
     */
    public static void saveImg(Context context, String filePath) {
        File file = new File(filePath);
        try {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            if (uri == null) {
                // Turns a null uri into an exception so it reaches the same failure toast as a
                // thrown error.
                throw new IllegalStateException("insert failed");
            }
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 未挂到窗口上的 View 先按自身的布局参数测量、排版，再画出来。
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A zero size means the view was never laid out, for example one that was inflated but
        // never attached to a window.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            view.measure(specFor(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width, dm.widthPixels),
                    specFor(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, dm.heightPixels));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At least 1x1, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int specFor(int size, int available) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
        }
        // WRAP_CONTENT, and also a missing LayoutParams, lets the view choose its own size. A
        // fixed 200 becomes exactly 200 px, and MATCH_PARENT takes the screen size passed in.
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
