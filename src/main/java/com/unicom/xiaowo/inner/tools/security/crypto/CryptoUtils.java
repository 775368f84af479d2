package com.unicom.xiaowo.inner.tools.security.crypto;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES used for the phone number of the UONE SDK (type 3): AES/ECB/PKCS5Padding with the UTF-8
 * bytes of the app key (16, 24 or 32 bytes), Base64 text out.
 */
public final class CryptoUtils {

    /**
     * Returns "" for empty input or a key that AES cannot use.
     */
    public static String encrypt(String content, String key) {
        if (content == null || content.length() == 0 || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
            return AuthUtils.encodeBytes(cipher.doFinal(content.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
