/*
 * Groups integer codes for proxy mode, connection state, network kind and signal level in nested
 * classes; callers use them as plain ints, as UoneUtil.getAddress does with ProxyMode.
 */
package com.tm.sdk.utils;

public class StateConstants {
    public class ProxyMode {
        public static final int IDLE = 0;
        public static final int ACTIVE = 1;
    }

    public class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 3;
    }

    public class NetworkKind {
        public  static final int NONE = 0;
        public static final int MOBILE = 1;
        public static final int ETHERNET = 4;
        public static final int WIFI = 5;
    }

    public class SignalLevel {
        public static final int NONE = 0;
        public static final int GOOD = 1;
        public static final int UNKNOWN = -1;
    }
}
