// Stand-in for the native mtunnel SDK's compression setting (the tunnel library is not served anywhere).
package com.mato.android.matoid.service.mtunnel.settings;

public class CompressionType {
    public static final CompressionType NONE = new CompressionType(0);

    private final int value;

    protected CompressionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
