// Stand-in for the UnionPay payment control UPPayAssistEx (billing): the payment control is never installed, so no
// payment starts and every order stays unpaid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    /** startPay's answer when the payment control is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    /** Starts nothing: answers that the payment control is not installed. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    /** There is no control to install; answers false. */
    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
