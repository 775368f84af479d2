/*
 * Checks QRCodeUtil in both directions. A bitmap from createQRBitmap is read back with ZXing's
 * QRCodeReader and must give the same text. createQRImage must write a non-empty file for a link
 * and return false for empty content.
 */
package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeUtilTest {

    @Test
    public void shareCodeDecodesBackToTheLink() throws Exception {
        String link = "https://m.example.com/share/download?inviteCode=V1A2B3&from=duoduo";
        Bitmap bitmap = QRCodeUtil.createQRBitmap(link, 240, 240, null);
        int[] pixels = new int[240 * 240];
        // Copies all 240×240 ARGB pixels, row stride 240, into the int array that
        // RGBLuminanceSource takes.
        bitmap.getPixels(pixels, 0, 240, 0, 0, 240, 240);
        // HybridBinarizer turns the luminance into black and white before QRCodeReader locates and
        // decodes the code.
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(240, 240, pixels)));
        assertEquals(link, new QRCodeReader().decode(binary).getText());
    }

    @Test
    public void writesTheImageFileTheShareScreensRead() {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster_qr.jpg");
        // The return value says the image was written, and the length check shows that bytes
        // actually landed in the file.
        assertTrue(QRCodeUtil.createQRImage("https://m.example.com/s", 160, 160, null, file.getPath()));
        assertTrue(file.length() > 0);
        // Nothing to share: no file, no stale code.
        assertFalse(QRCodeUtil.createQRImage("", 160, 160, null, new File(file.getParent(), "none.jpg").getPath()));
    }
}
