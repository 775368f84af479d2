// Stand-in for the one-tap phone sign-in SDK's PreLoginResultListener: hears how pre-fetching the sign-in page ended.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
