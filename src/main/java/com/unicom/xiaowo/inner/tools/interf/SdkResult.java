package com.unicom.xiaowo.inner.tools.interf;

/**
 * Result of an SDK call handed back to the app: a result code and its text (JSON for most calls).
 */
public interface SdkResult {
    void onResult(int authResultCode, String result);
}
