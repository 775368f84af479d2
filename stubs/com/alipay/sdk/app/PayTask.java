// Stand-in for PayTask of the Alipay payment SDK (billing): no Alipay app or pay page runs here, so
// no payment starts and every order is answered as unpaid, with the result a user who leaves the
// payment without paying gets (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers the order unpaid: resultStatus 6001, no result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
