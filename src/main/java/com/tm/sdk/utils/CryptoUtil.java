package com.tm.sdk.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * The SDK's protocol crypto: server replies and client info travel as Base64 text of 3DES
 * (DESede/ECB/PKCS5Padding) cipher text; the key's first 24 bytes are used.
 */
public class CryptoUtil {
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    private static SecretKey secretKey(byte[] key) throws Exception {
        return SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key));
    }

    public static String encrypt(byte[] key, String plain) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String encrypt(String key, String plain) throws Exception {
        return encrypt(key.getBytes(StandardCharsets.UTF_8), plain);
    }

    public static String decrypt(byte[] key, String encoded) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
        byte[] plain = cipher.doFinal(Base64.decode(encoded.trim(), Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * URL-encodes a value for a header or form field; "" for null.
     */
    public static String encode(String value) {
        return encode(value, "");
    }

    /**
     * URL-encodes a value; fallback is returned when the encoding cannot be done.
     */
    public static String encode(String value, String fallback) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return fallback;
        }
    }
}
