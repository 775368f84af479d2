package com.unicom.xiaowo.inner.tools.interf;

/**
 * Receives every auth status change that AuthControl reports.
 */
public interface SdkStatusListener {
    void onStatusChange(int status, String des);
}
