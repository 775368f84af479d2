/*
 * Fetches images by URL through the shared Fresco image pipeline, either as decoded bitmaps or as
 * encoded bytes. Both loadUrlImage overloads subscribe the caller's subscriber on an executor
 * chosen by executor(onUiThread). The file overload stores the URL in the subscriber before
 * subscribing, because BaseFileDataSubscriber names its cache file from it. loadUrlImageInto uses
 * the bitmap overload on the UI thread, with a subscriber that sets the view background.
 */
package com.teltaria.framework.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * 通过 Fresco 的图片管线加载网络图片：取解码后的 Bitmap，或取原始数据存成文件。
 */
public class FrescoUtil {

    /**
     * @param onUiThread 为 true 时回调在主线程执行，否则在管线的后台线程执行
     */
    public static void loadUrlImage(String url, boolean onUiThread, BaseBitmapDataSubscriber subscriber) {
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
        dataSource.subscribe(subscriber, executor(onUiThread));
    }

    public static void loadUrlImage(String url, boolean onUiThread, BaseFileDataSubscriber subscriber) {
        subscriber.url = url;
        DataSource<CloseableReference<PooledByteBuffer>> dataSource =
                Fresco.getImagePipeline().fetchEncodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
        dataSource.subscribe(subscriber, executor(onUiThread));
    }

    /**
     * 把网络图片设为 view 的背景。
     */
    public static void loadUrlImageInto(String url, final View view) {
        loadUrlImage(url, true, new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                // The pipeline recycles its bitmap once this returns, so the view gets a copy.
                Bitmap copy = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
                view.setBackground(new BitmapDrawable(view.getResources(), copy));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        });
    }

    private static Executor executor(boolean onUiThread) {
        // The caller-thread executor runs the callback on whichever pipeline thread delivers the
        // result.
        return onUiThread ? UiThreadImmediateExecutorService.getInstance() : CallerThreadExecutor.getInstance();
    }

    /**
     * 把图片的原始数据写到缓存目录下的文件，再交给 {@link #onNewResultImpl(File)}。
     * 同一地址写到同一个文件。
     */
    public abstract static class BaseFileDataSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {
        /**
         * Holds the application context, so a subscriber kept alive by a pending request does not
         * hold on to an activity.
         */
        private final Context mContext;
        String url;

        public BaseFileDataSubscriber(Context context) {
            mContext = context.getApplicationContext();
        }

        @Override
        protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
            // Intermediate results are skipped; only the finished result is written to disk.
            if (!dataSource.isFinished()) {
                return;
            }
            CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
            if (ref == null) {
                // A finished source without a result is reported through the same failure callback
                // as a write error.
                onFailureImpl(dataSource);
                return;
            }
            File dir = new File(mContext.getCacheDir(), "fresco_file");
            // The name is the URL's String hash written in hexadecimal; for example, a hash of 255
            // gives ff.
            File file = new File(dir, Integer.toHexString(String.valueOf(url).hashCode()));
            try (InputStream in = new PooledByteBufferInputStream(ref.get())) {
                // mkdirs sits inside the try, so if the directory cannot be created, opening the
                // file fails and takes the failure path.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailureImpl(dataSource);
                return;
            } finally {
                // The pooled buffer reference is closed on every path, including after a
                // successful copy and before the file callback runs.
                CloseableReference.closeSafely(ref);
            }
            onNewResultImpl(file);
        }

        protected abstract void onNewResultImpl(File file);
    }
}
