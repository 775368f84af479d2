// Stand-in for the share SDK's per-platform sign-in handler (Umeng socialize): holds no authorization to delete.
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMSSOHandler {
    private final SHARE_MEDIA mPlatform;
    private PlatformConfig.Platform mConfig;

    public UMSSOHandler(SHARE_MEDIA platform) {
        mPlatform = platform;
    }

    public void onCreate(Context context, PlatformConfig.Platform config) {
        mConfig = config;
    }

    /** Nothing is authorized, so deleting always succeeds at once. */
    public void deleteAuth(UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(mPlatform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
        }
    }
}
