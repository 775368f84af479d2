package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Base64Test {

    @Test
    public void cdnLineTableRoundTrips() throws Exception {
        // LiveRoomInfo reads the "cdns" field as Base64 of a JSON object.
        String json = "{\"rateIndex\":2,\"localFirst\":1,\"rate\":[\"标清\",\"高清\"]}";
        char[] encoded = Base64.encode(json.getBytes("UTF-8"));
        JSONObject decoded = new JSONObject(new String(Base64.decode(encoded), "UTF-8"));
        assertEquals(2, decoded.optInt("rateIndex"));
        assertEquals("高清", decoded.optJSONArray("rate").optString(1));
    }

    @Test
    public void encodesAsStandardBase64OnOneLine() {
        // The token of the system message URL and the CDN query are sent as this text.
        assertEquals("dWlkPTEyMzQ1Njc4OTAmc2lnbj1hYmNkZWZnaGlqa2xtbm9wcXJzdHV2d3h5ei0xMjM0NTY3ODkw",
                new String(Base64.encode("uid=1234567890&sign=abcdefghijklmnopqrstuvwxyz-1234567890".getBytes())));
    }

    @Test
    public void decodeSkipsLineBreaks() {
        assertEquals("hello world", new String(Base64.decode("aGVsbG8g\nd29ybGQ=\n".toCharArray())));
    }
}
