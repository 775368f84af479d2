// Stand-in for the native mtunnel SDK's WebpSupport setting.
package com.mato.android.matoid.service.mtunnel.settings;

public enum WebpSupport {
    NONE,PARTIAL,FULL;

    public int getValue() {
        return ordinal();
    }
}
