// Stand-in for the one-tap phone sign-in SDK's TokenResultListener: hears a sign-in result as a JSON TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
