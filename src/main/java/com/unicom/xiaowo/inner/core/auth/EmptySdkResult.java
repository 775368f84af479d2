/*
 * Ignores every result, and the AuthControl passed in is not kept.
 */
package com.unicom.xiaowo.inner.core.auth;

import com.unicom.xiaowo.inner.tools.interf.SdkResult;

final class EmptySdkResult implements SdkResult {
    EmptySdkResult(AuthControl authControl) {
    }

    @Override
    public final void onResult(int authResultCode, String result) {
    }
}
