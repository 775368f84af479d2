package com.unicom.xiaowo;

import android.content.Context;
import android.util.Log;

import com.unicom.xiaowo.inner.core.auth.AuthControl;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;
import com.unicom.xiaowo.inner.tools.interf.SdkStatusListener;

/**
 * Public entry point of the SDK. One process-wide instance wraps an AuthControl created for SDK
 * type 3.
 */
public class IpFlow {

    /**
     * SDK version
     */
    private static final String UONE_SDK_VERSION = "2.0.1" + "_" + "20190719";
    static String TAG = "IpFlow";
    public AuthControl mAuthControl;
    private static IpFlow mIcSys;
    SdkResult appSdkResult = null;
    /**
     * Created with the instance so that init can hand it to AuthControl. It forwards status
     * changes to appSdkResult.
     */
    private SdkStatusListener mySdkStatusChange = new IpFlowStatusListener(this);
    /**
     * Private so that instances come only from getInstance. Only the application context is passed
     * on, so an activity passed in is not held.
     */
    private IpFlow(Context context) {
        Log.d(TAG, "IcSys construct");
        mAuthControl = AuthControl.getInstance(context.getApplicationContext(), 3);
    }


    private void clear(boolean z) {
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys refreshStatus");
        }
    }

    /**
     * Access to SDK instance. <br />
     *
     * @param context Context of application or activity
     * @return the IpFlow instance of the SDK
     */
    public static synchronized IpFlow getInstance(Context context) {
        // The method is synchronized, so concurrent first calls still build only one instance.
        // Later calls ignore their context.
        if (mIcSys == null) {
            mIcSys = new IpFlow(context);
        }
        return mIcSys;
    }

    /**
     * Obtains the current SDK debugging mode
     *
     * @param context Context of application or activity
     * @return Current Debug Mode, 0 if there is no auth control
     */
    public int getDebugMode(Context context) {
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys getDebugMode");
            return this.mAuthControl.getDebugMode(context.getApplicationContext());
        }
        // Without an auth control, the debug mode is reported as 0.
        return 0;
    }

    /**
     * @param context  Context of application or activity
     * @param appKey   the app key
     * @param appId    the app id
     * @param licence  the licence
     * @param callback Callback result of the operation
     */
    public void getUrlList(Context context, final String appKey, final String appId, final String licence, final SdkResult callback) {
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys getUrlList");
            // Type 3 matches the type used when mAuthControl was created.
            this.mAuthControl.getH5Url(context, 3,appKey,appId,licence,callback);
        }
    }


    /**
     * Get current version of the SDK
     *
     * @return SDK version
     */
    public String getVersion() {
        return UONE_SDK_VERSION;
    }


    /**
     * Initialize the SDK.
     *
     * @param licence  the client licence
     * @param appId    the app id
     * @param appKey   the app key
     * @param callback result of the operation
     */
    public void init(String licence, String appId, String appKey, SdkResult callback) {
        // Stored before init starts, so status changes raised during init already reach the
        // caller.
        appSdkResult = callback;
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys init");
            // Status changes go to mySdkStatusChange rather than directly to callback. The
            // listener wraps them as JSON first.
            this.mAuthControl.initAuth(null, licence, appId, appKey, "", false,mySdkStatusChange);
        }
    }

    /**
     * Re-authenticates with the given order type.
     *
     * @param context   Context of application or activity
     * @param authType  the auth type
     * @param orderType the order type
     * @param appKey   the app key
     * @param appId    the app id
     */
    public void reAuthWithOrderType(Context context, int authType, int orderType, String appKey, String appId) {
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys refreshStatus");
            this.mAuthControl.reAuthWithOrderType(context, authType, orderType, appKey,appId);
        }
    }

    /**
     * SDK Debugging Mode Settings<br />
     *
     * @param context
     * @param debugMode the debug mode
     */
    public void setDebugMode(Context context, int debugMode) {
        if (this.mAuthControl != null) {
            Log.d(TAG, "IcSys setDebugMode");
            this.mAuthControl.setDebugMode(context.getApplicationContext(), debugMode);
        }
    }

}
