/*
 * Tests the scan screen at three levels. The static decodeBitmap is run on generated pictures.
 * onScanResult is called directly with a text. The gallery test follows the whole path from the
 * button click, through the picked picture's content, to CouponActivity. qrPicture draws each
 * picture pixel by pixel from a zxing matrix, so no image files are needed. Only the gallery test
 * talks to the server: it answers the code's search path and stops its LocalApi in finally.
 */
package com.ralvalor.esports.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.CouponActivity;
import com.ralvalor.esports.testing.LocalApi;
import com.ralvalor.esports.testing.LocalApiTestRunner;
import com.ralvalor.esports.testing.Screen;
import com.ralvalor.esports.webview.WebViewActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

/**
 * 扫一扫: a picture is decoded through zxing, a scanned web address opens the web view and a
 * scanned coupon code the coupon dialog.
 */
@RunWith(LocalApiTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void pictureWithACodeGivesItsTextAndOneWithoutGivesNone() throws Exception {
        String link = "https://m.sample-games.example/share/invite?code=V1A2B3";
        // The decoded text must equal the encoded text exactly.
        assertEquals(link, CaptureActivity.decodeBitmap(qrPicture(link, 300)));

        // An all-white picture holds no code, and decodeBitmap must answer null rather than throw.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(CaptureActivity.decodeBitmap(blank));
    }

    @Test
    public void scannedWebAddressOpensTheWebView() {
        // Built without an intent, and then given a decoded text directly, which skips the camera.
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        activity.onScanResult("https://m.sample-games.example/help/list");

        // The scanned address is passed on unchanged as the url extra, and the scan screen
        // finishes.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.sample-games.example/help/list", next.getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = Screen.PHONE)
    public void scannedCouponCodeFromTheGalleryButtonOpensTheCouponDialog() throws Exception {
        LocalApi api = LocalApi.start();
        try {
            // Answers code 0 with an empty data object; without this answer the search would get
            // HTTP 404.
            api.ok("esports/v1/qrcode/search/V1A2B3", "{}");
            CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
            // A picture of the code, picked from the gallery.
            Uri picture = Uri.parse("content://media/external/images/media/7");
            // The PNG bytes are served for the uri through Robolectric's content resolver, and the
            // supplier makes a new stream on each open.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            qrPicture("V1A2B3", 300).compress(Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture,
                    () -> new ByteArrayInputStream(png.toByteArray()));
            Button gallery = activity.findViewById(R.id.btn_openimg);
            // Both buttons must show wholly inside the phone screen, and the gallery button must
            // carry its label.
            assertTrue(Screen.shows(gallery));
            assertEquals("相册", gallery.getText().toString());
            assertTrue(Screen.shows(activity.findViewById(R.id.btn_light)));
            // The click starts a picking activity. Its intent is taken back and answered with
            // RESULT_OK and the picture's uri, as a picker would answer.
            gallery.performClick();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(picture));

            // Decoding and the search request finish off the main looper, so the test polls until
            // the scan screen finishes.
            assertTrue(LocalApi.waitFor(activity::isFinishing));
            Intent coupon = shadowOf(activity).getNextStartedActivity();
            assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
            // CouponActivity is built from the intent the scan screen started, so it gets exactly
            // the extras that the scan passed on.
            Robolectric.buildActivity(CouponActivity.class, coupon).setup();
            // The dialog appears only after the coupon screen's own work, so the test waits until
            // a dialog is showing.
            assertTrue(LocalApi.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            api.stop();
        }
    }

    /**
     * Renders text as a size by size picture. QRCodeWriter is asked for a matrix of that size, and
     * each cell read at (x, y) becomes a black pixel when set and a white one otherwise. For 300
     * that is 90,000 setPixel calls.
     */
    private static Bitmap qrPicture(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
