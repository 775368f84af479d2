// Stand-in for the native mtunnel SDK's transport mode: a compression type chosen by id.
package com.mato.android.matoid.service.mtunnel.transport;

import com.mato.android.matoid.service.mtunnel.settings.CompressionType;

public class TransportMode extends CompressionType {
    public static final TransportMode DEFAULT = new TransportMode(1);

    private TransportMode(int value) {
        super(value);
    }

    public static TransportMode fromValue(int value) {
        return value == DEFAULT.getValue() ? DEFAULT : new TransportMode(value);
    }
}
