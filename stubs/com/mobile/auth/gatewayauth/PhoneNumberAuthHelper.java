// Stand-in for the one-tap phone sign-in SDK's PhoneNumberAuthHelper: there is no carrier gateway here, so the
// one-tap environment is unavailable and every token request fails through the listener.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** Failure code of a request made where one-tap sign-in is unavailable. */
    public static final String CODE_ENV_UNAVAILABLE = "600024";
    private static final String ENV_UNAVAILABLE_RET =
            "{\"code\":\"" + CODE_ENV_UNAVAILABLE + "\",\"msg\":\"one-tap sign-in unavailable\"}";

    private static PhoneNumberAuthHelper sInstance;

    private TokenResultListener mListener;
    private AuthUIControlClickListener mClickListener;
    private AuthUIConfig mUIConfig;
    private String mSdkInfo;
    private boolean mLoggerEnabled;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call sets the listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
        mLoggerEnabled = enable;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", ENV_UNAVAILABLE_RET);
        }
    }

    public void getLoginToken(int timeout) {
        if (mListener != null) {
            mListener.onTokenFailed(ENV_UNAVAILABLE_RET);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        getLoginToken(timeout);
    }

    /** No sign-in page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
