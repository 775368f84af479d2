/*
 * Rewrites avatar URLs so that img3 addresses point to a medium-size image; img2 and other
 * addresses pass through.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

public final class IMImageUtil {

    /**
     * 为img3头像地址在后缀前插入"_medium"
     *
     * @param url 头像地址
     * @return 处理后的头像地址
     */
    public static String parseAvatarUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("img2")) {
            return url;
        } else if (url.contains("img3")) {
            // Example: for .../a.jpg the suffix is .jpg, and the result is .../a_medium.jpg.
            String suffix = url.substring(url.lastIndexOf("."));
            return url.replace(suffix, "_medium") + suffix;
        } else {
            return url;
        }
    }

}
