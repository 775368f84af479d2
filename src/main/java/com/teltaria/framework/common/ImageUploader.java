/*
 * Builds a multipart POST from a local image path, extra form fields and an optional size limit,
 * sends it with the shared OkHttp client and parses the body as JSON. The builder-style setters
 * fill fields that upload reads later, so they must be called before start. Both start methods run
 * upload on an RxJava io thread and deliver results on the main thread. The callback variant
 * passes on the raw JSON, while the listener variant also reports progress and unwraps data.url
 * through ApiResponse.
 */
package com.teltaria.framework.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.teltaria.framework.net.ApiResponse;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONObject;

/**
 * 以表单上传一张图片（字段 file，外加 putReqeustParams 给的字段）。超过限制大小的图片先压成 JPEG 再传。
 * 请求在 io 线程执行，回调都在主线程。
 */
public class ImageUploader {
    private final String mPath;
    private final String mUrl;
    /**
     * Insertion order is kept, so form fields are sent in the order they were added; a repeated
     * key replaces the earlier value.
     */
    private final Map<String, String> mParams = new LinkedHashMap<>();
    /** 0 表示不限制 */
    private long mLimitSize;

    private ImageUploader(String path, String url) {
        mPath = path;
        mUrl = url;
    }

    public static ImageUploader newInstance(String path, String url) {
        return new ImageUploader(path, url);
    }

    public ImageUploader putReqeustParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public ImageUploader setUploadLimitSize(long limitSize) {
        mLimitSize = limitSize;
        return this;
    }

    /**
     * 交出服务端返回的整个 JSON，由调用方判断 code；网络或文件出错时 onFail。
     */
    public void start(final ImageUploadCallback callback) {
        callback.onStart();
        // upload(null) skips the progress wrapper, so this path reports no progress.
        Observable.fromCallable(() -> upload(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any throwable from reading, compressing, sending or parsing ends up here
                        // with its message.
                        callback.onFail("图片上传失败(" + e.getMessage() + ")");
                    }
                });
    }

    /**
     * 按接口信封处理结果：code 不为 0 时以 ApiException 进入 onError，成功时 onNext 收到图片地址（data.url）。
     */
    public void start(final ImageUploadListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Observable.fromCallable(() -> {
            // Progress is reported on the OkHttp writing thread, so each update is posted through
            // the main-looper handler.
            JSONObject response = upload((current, total) -> handler.post(() -> listener.onProgress(current, total)));
            // The envelope's data field is parsed again as a JSON object, and a missing url comes
            // back as an empty string through optString.
            JSONObject data = new JSONObject(ApiResponse.parse(response.toString()).data);
            return data.optString("url");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    private JSONObject upload(ProgressCallback progress) throws Exception {
        File file = new File(mPath);
        if (!file.exists()) {
            throw new IOException("file not found");
        }
        // Compression runs only when a positive limit is set and the file exceeds it; otherwise
        // the original file is sent as it is.
        if (mLimitSize > 0 && file.length() > mLimitSize) {
            file = compress(file);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // The file part follows all extra fields and uses the file's own name, so a compressed
        // file carries its upload_ cache name.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RequestBody body = builder.build();
        if (progress != null) {
            body = new ProgressRequestBody(body, progress);
        }
        Request request = new Request.Builder().url(mUrl).post(body).build();
        // try-with-resources closes the response, and a status outside 2xx becomes an IOException
        // instead of being parsed.
        try (Response response = AppNetworkManager.getOKHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("http " + response.code());
            }
            return new JSONObject(response.body().string());
        }
    }

    /**
     * 先按边长缩小，再降低 JPEG 质量，直到不超过限制；写到缓存目录。
     */
    private File compress(File source) throws IOException {
        Bitmap bitmap = ImageUtil.compressBySize(source.getAbsolutePath(), 1280, 1280);
        if (bitmap == null) {
            throw new IOException("image decode error");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality steps down 90, 80 and so on to 10 until the bytes fit; for example, a file that
        // first fits at quality 60 stops after four encodes.
        int quality = 90;
        while (true) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= mLimitSize || quality <= 10) {
                break;
            }
            quality -= 10;
        }
        // At quality 10 the loop stops even if the bytes are still too large, so this check
        // decides whether that last attempt is accepted.
        if (out.size() > mLimitSize) {
            throw new IOException("image too large");
        }
        // The name comes from the source name, so uploading the same file again overwrites the
        // same cache file.
        File target = new File(ContextProvider.get().getCacheDir(), "upload_" + source.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target;
    }

    public interface ImageUploadCallback {
        void onStart();

        void onSuccess(JSONObject response);

        void onFail(String message);
    }

    /**
     * onStart 在订阅时（调用 start 的线程）执行，onProgress 在主线程。
     */
    public abstract static class ImageUploadListener extends ApiSubscriber<String> {
        @Override
        public void onStart() {
        }

        public void onProgress(long currentSize, long totalSize) {
        }
    }

    private interface ProgressCallback {
        void onProgress(long current, long total);
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressCallback mCallback;

        ProgressRequestBody(RequestBody delegate, ProgressCallback callback) {
            mDelegate = delegate;
            mCallback = callback;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Progress is measured against the delegate's length, which is read once before
            // writing starts.
            final long total = contentLength();
            // Wrapping the sink counts every byte the delegate writes; each count is added after
            // its write returns, so reported progress never runs ahead of the bytes passed on.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    mCallback.onProgress(written, total);
                }
            });
            mDelegate.writeTo(counting);
            // Flushing pushes the last buffered bytes through the counting sink to the real sink,
            // which also triggers the final progress report.
            counting.flush();
        }
    }
}
