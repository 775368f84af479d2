/*
 * QR scanner screen. The camera is opened from surfaceCreated or onResume, whichever finds a valid
 * surface, and closed on pause or surface loss. Preview frames are decoded one at a time on the
 * computation scheduler, and gallery pictures are shrunk and decoded on the io scheduler. Both
 * paths share decode and end in onScanResult, whose handled flag lets only the first result act
 * before the screen finishes.
 */
package com.ralvalor.esports.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ralvalor.esports.databinding.ActCaptureBinding;
import com.ralvalor.esports.main.CouponActivity;
import com.ralvalor.esports.webview.WebViewActivity;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.net.ApiSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：decodes a QR code from the camera preview or from a picture of the gallery. An app
 * scheme is handled in the app, a web address opens in the web view, other text is a coupon code.
 */
public class CaptureActivity extends SimpleViewBindingActivity<ActCaptureBinding> implements SurfaceHolder.Callback {

    /**
     * Marks the gallery pick's result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * A picture from the gallery is decoded at most this size per side.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    /**
     * Non-null only while the camera is open; openCamera and closeCamera rely on this.
     */
    private Camera camera;
    private boolean lightOn;
    /**
     * Set when a frame starts decoding and cleared when it reports back, so at most one frame is
     * decoded at once.
     */
    private volatile boolean decoding;
    /**
     * Set by the first acted-on result and never cleared, so later frames and picks are ignored.
     */
    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActCaptureBinding binding = getViewBinding();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnLight.setOnClickListener(v -> switchLight());
        binding.btnOpenimg.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        // The surface callbacks open and close the camera as the preview surface comes and goes.
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag in case a decode started before the pause never reported back, which
        // would otherwise stop all frame decoding.
        decoding = false;
        SurfaceHolder holder = getViewBinding().previewView.getHolder();
        // On first start the surface may not exist yet; surfaceCreated opens the camera then. The
        // early return in openCamera stops a second open when both paths run.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        }
    }

    /**
     * Without a camera the screen stays usable through the gallery button.
     */
    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0) {
                showToast("未检测到摄像头，可从相册选择二维码图片");
                return;
            }
            camera = Camera.open();
            // Rotates the preview by 90 degrees for the portrait screen.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (Exception e) {
            // Releases a camera that opened but failed later in setup, so camera is null again.
            closeCamera();
            showToast("无法打开摄像头，可从相册选择二维码图片");
        }
    }

    private void closeCamera() {
        if (camera == null) {
            return;
        }
        // The callback is removed before release so no frame reaches it afterwards.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        // Releasing the camera turns the torch off, so the flag is reset to match.
        lightOn = false;
    }

    private void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // The flag flips before the parameters are set; a failure puts it back to off.
            lightOn = !lightOn;
            parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            lightOn = false;
            showToast("无法打开闪光灯");
        }
    }

    /**
     * One frame is decoded at a time; frames arriving meanwhile are skipped.
     */
    private final Camera.PreviewCallback previewCallback = (data, previewCamera) -> {
        if (decoding || handled || data == null) {
            return;
        }
        decoding = true;
        // The size is read from the camera that delivered the frame, so the luminance source
        // matches the data's layout.
        Camera.Size size = previewCamera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        Observable.fromCallable(() -> {
            String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
            // RxJava 2's fromCallable cannot emit null, so "not found" travels as an empty string.
            return text == null ? "" : text;
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onNext(String text) {
                        decoding = false;
                        // An empty result just frees the flag for the next frame, with no toast.
                        if (!text.isEmpty()) {
                            onScanResult(text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        decoding = false;
                    }
                });
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results without a Uri.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Observable.fromCallable(() -> {
            Bitmap bitmap = loadBitmap(uri);
            // A picture that cannot be decoded gives a null bitmap and ends in the same toast as
            // one with no code.
            String text = bitmap == null ? null : decodeBitmap(bitmap);
            return text == null ? "" : text;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    public void onNext(String text) {
                        if (text.isEmpty()) {
                            showToast("未识别到二维码");
                        } else {
                            onScanResult(text);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("未识别到二维码");
                    }
                });
    }

    private Bitmap loadBitmap(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's size without loading its pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Doubles the sample size until the longer side fits MAX_IMAGE_SIDE. For 4000x3000, 4000/1
        // and 4000/2 exceed 1024 but 4000/4 = 1000 does not, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        // Fresh options, so the second pass loads pixels instead of just bounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * @return the text of the QR code in the picture, or null when there is none
     */
    static String decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, which RGBLuminanceSource takes row by row.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER trades speed for better recognition; CHARACTER_SET reads the content as
        // UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Runs whether or not a code was found.
            reader.reset();
        }
    }

    /**
     * An app scheme goes to its screen, a web address to the web view; other text is a coupon code.
     */
    void onScanResult(String text) {
        if (handled || TextUtils.isEmpty(text)) {
            return;
        }
        // Set before navigating, so a result arriving meanwhile cannot open a second screen.
        handled = true;
        // AppSchemes returns true when it recognised and handled the text itself.
        if (AppSchemes.handleUrlScheme(this, text)) {
            finish();
            return;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            WebViewActivity.start(this, "", text);
            finish();
            return;
        }
        CouponActivity.start(this, text);
        finish();
    }
}
