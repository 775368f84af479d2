// Stand-in for the native mtunnel SDK's AccessLogLevel setting.
package com.mato.android.matoid.service.mtunnel.settings;

public enum AccessLogLevel {
    DEBUG;

    public int getValue() {
        return ordinal();
    }
}
