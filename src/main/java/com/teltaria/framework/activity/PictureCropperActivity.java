/*
 * Lets the user pan and pinch-zoom a picture under a fixed square window, then saves the covered
 * part as a square JPEG. onCreate decodes the picture from the Intent data and shows it with a
 * matrix scale type. It defers layoutCropWindow until the view has its size; that method sizes the
 * masks, places the window and sets the starting matrix. Every gesture edits the shared matrix and
 * then goes through applyMatrix, which keeps the image covering the window. crop maps the window
 * back through the inverse matrix to bitmap pixels.
 */
package com.teltaria.framework.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.teltaria.framework.databinding.PicturecropperActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 把一张图片裁成正方形。输入：Intent 的 data 为图片地址，extra "size" 为输出边长（像素，默认 720）。
 * 取景框是上下两块遮罩之间、与屏幕同宽的正方形，图片可拖动和双指缩放，但始终盖满取景框。
 * 点“确定”后裁出的 JPEG 存到缓存目录，以 RESULT_OK 返回，data 为该文件的地址。
 */
public class PictureCropperActivity extends SimpleViewBindingActivity<PicturecropperActivityBinding> {
    /** 解码时长边不超过这个值，避免大图占满内存 */
    private static final int MAX_DECODE_SIZE = 2048;

    /**
     * Decoded picture; if decoding fails the activity finishes before any gesture or layout code
     * can use it.
     */
    private Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates; the gesture handlers, applyMatrix and crop all read
     * or change this one instance.
     */
    private final Matrix matrix = new Matrix();
    private final RectF cropRect = new RectF();
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ImageView picture = getViewBinding().picturecropperPicture;
        picture.setScaleType(ImageView.ScaleType.MATRIX);
        picture.setImageBitmap(bitmap);
        // Posting waits until the view has been laid out, because layoutCropWindow needs its width
        // and height.
        picture.post(this::layoutCropWindow);

        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        picture.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            // Single-finger moves pan by the distance from the last recorded point. Any event with
            // more than one pointer only records a point, so a pinch does not also pan.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getPointerCount() > 1) {
                lastX = event.getX();
                lastY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                applyMatrix();
            }
            return true;
        });
        getViewBinding().picturecropperSure.setOnClickListener(v -> crop());
    }

    /**
     * 取景框取图片区域中部与宽度相同的正方形；遮罩盖住上下两边，图片初始居中并盖满取景框。
     */
    private void layoutCropWindow() {
        ImageView picture = getViewBinding().picturecropperPicture;
        int width = picture.getWidth();
        int height = picture.getHeight();
        // For a 1080 by 1600 view the side is 1080 and top is 260, so each mask is 260 pixels tall
        // and the window spans 260 to 1340.
        float side = Math.min(width, height);
        float top = (height - side) / 2;
        cropRect.set((width - side) / 2, top, (width + side) / 2, top + side);
        setHeight(getViewBinding().picturecropperTopmask, (int) top);
        setHeight(getViewBinding().picturecropperBottommask, (int) top);

        // Taking the larger ratio makes the shorter bitmap side match the window. A 2000 by 1000
        // bitmap in a 1080 window gets max(0.54, 1.08) = 1.08, giving 2160 by 1080.
        float scale = Math.max(side / bitmap.getWidth(), side / bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2, cropRect.centerY() - bitmap.getHeight() * scale / 2);
        applyMatrix();
    }

    private static void setHeight(android.view.View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Scales up and shifts the image back so it always covers the crop window.
     */
    private void applyMatrix() {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        // If zooming out left the image smaller than the window, it is scaled back up around the
        // window centre, and its bounds are remapped before the edge check.
        if (image.width() < cropRect.width() || image.height() < cropRect.height()) {
            float scale = Math.max(cropRect.width() / image.width(), cropRect.height() / image.height());
            matrix.postScale(scale, scale, cropRect.centerX(), cropRect.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        // Each axis is shifted only far enough to close a gap at one edge. The image is at least
        // as large as the window here, so both edges of an axis cannot have a gap at once.
        if (image.left > cropRect.left) dx = cropRect.left - image.left;
        if (image.right < cropRect.right) dx = cropRect.right - image.right;
        if (image.top > cropRect.top) dy = cropRect.top - image.top;
        if (image.bottom < cropRect.bottom) dy = cropRect.bottom - image.bottom;
        matrix.postTranslate(dx, dy);
        getViewBinding().picturecropperPicture.setImageMatrix(matrix);
    }

    private void crop() {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF source = new RectF(cropRect);
        inverse.mapRect(source);
        // Rounding can push the source square slightly outside the bitmap, so its start is clamped
        // to zero and its side to what fits from that start.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int side = Math.min(Math.round(source.width()), Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top));
        if (side <= 0) {
            return;
        }
        // The output is always a size by size square, however many source pixels the window
        // covered.
        int size = getIntent().getIntExtra("size", 720);
        Bitmap square = Bitmap.createBitmap(bitmap, left, top, side, side);
        Bitmap output = Bitmap.createScaledBitmap(square, size, size, true);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            output.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Halves the decode size until the longer side fits: a 5000 pixel side needs sample 4,
            // since 5000 / 2 = 2500 is still above 2048 and 5000 / 4 = 1250 is not.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // The stream is opened a second time because the bounds pass has already read from the
            // first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
