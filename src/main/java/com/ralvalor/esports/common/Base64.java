package com.ralvalor.esports.common;

/**
 * Standard Base64 (with padding, no line breaks) as chars, for the CDN dictionary and the server
 * fields that carry JSON in Base64.
 */
public class Base64 {

    public static char[] encode(byte[] data) {
        return new String(android.util.Base64.encode(data, android.util.Base64.NO_WRAP)).toCharArray();
    }

    /**
     * Characters outside the alphabet (line breaks, spaces) are skipped.
     */
    public static byte[] decode(char[] data) {
        return android.util.Base64.decode(new String(data), android.util.Base64.DEFAULT);
    }
}
