// Stand-in for the native mtunnel SDK's WspVersion setting.
package com.mato.android.matoid.service.mtunnel.settings;

public enum WspVersion {
    DEFAULT;

    public int getValue() {
        return ordinal();
    }
}
