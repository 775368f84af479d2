// Stand-in for the plugin host's RePluginConfig (RePlugin): the settings the host starts the plugin framework with.
package com.qihoo360.replugin;

public class RePluginConfig {
    private boolean mVerifySign;
    private boolean mUseHostClassIfNotFound;
    private RePluginEventCallbacks mEventCallbacks;

    public RePluginConfig setVerifySign(boolean verifySign) {
        mVerifySign = verifySign;
        return this;
    }

    public RePluginConfig setUseHostClassIfNotFound(boolean useHostClass) {
        mUseHostClassIfNotFound = useHostClass;
        return this;
    }

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks callbacks) {
        mEventCallbacks = callbacks;
        return this;
    }
}
