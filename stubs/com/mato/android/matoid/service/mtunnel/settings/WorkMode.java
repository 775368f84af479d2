// Stand-in for the native mtunnel SDK's WorkMode setting.
package com.mato.android.matoid.service.mtunnel.settings;

public enum WorkMode {
    PROXY;

    public int getValue() {
        return ordinal();
    }
}
