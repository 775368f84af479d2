package com.unicom.xiaowo.inner.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthUtilsTest {
    private static final String KEY = "0123456789abcdefghijklmn";

    /** Request data encrypted with the entry key comes back whole when the answer is decrypted. */
    @Test
    public void desedeRoundTrip() throws Exception {
        String plain = "{\"packageid\":\"p1\",\"token\":\"t\"}";
        String sealed = AuthUtils.encryptDesedeWithKey(plain, KEY);
        assertFalse(sealed.contains("packageid"));
        assertEquals(plain, AuthUtils.decryptDesede(sealed, KEY));
    }

    /** An answer whose Base64 text is broken over lines still decrypts whole. */
    @Test
    public void wrappedAnswerDecrypts() throws Exception {
        String plain = "{\"packageid\":\"p1\",\"token\":\"t\"}";
        String sealed = AuthUtils.encryptDesedeWithKey(plain, KEY);
        String wrapped = sealed.substring(0, 20) + "\r\n" + sealed.substring(20);
        assertEquals(plain, AuthUtils.decryptDesede(wrapped, KEY));
    }

    /** The sign covers every field but "sign", sorted by name, then the secret. */
    @Test
    public void signSortsFieldsAndAddsSecret() {
        String sign = AuthUtils.signParams("{\"b\":\"2\",\"a\":\"1\",\"sign\":\"old\"}", "s3");
        assertEquals(AuthUtils.sha256Hex("a=1&b=2&secret=s3"), sign);
        assertEquals(64, sign.length());
    }
}
