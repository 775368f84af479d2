// Stand-in for the UDP relay agent of the player SDK (its native transport is not part of this build).
package com.dravilix.net;

/**
 * The relay would pull a stream over UDP and serve it to the player on a local URL. Without the
 * native transport no relay runs: getUrl gives the stream's own URL, so the player fetches it
 * over TCP, and the agent reports that once through onPostInfo.
 */
public class K2Pagent {
    public static final int USER_MODE_PULL = 0;
    public static final int NET_MODE_UDP = 1;

    public interface K2PagentCallback {
        void onPostSpeed(double speed, double avgSpeed);

        void onPostInfo(String info);
    }

    private final String mUrl;
    private K2PagentCallback mCallback;

    /**
     * @param timeoutSec how long the relay waits for data
     * @param extra      the relay's options
     */
    public K2Pagent(int userMode, int netMode, String url, int timeoutSec, byte[] extra, K2PagentCallback callback) {
        mUrl = url;
        mCallback = callback;
    }

    public String getVersion() {
        return "none";
    }

    public String getUrl() {
        K2PagentCallback callback = mCallback;
        if (callback != null) {
            callback.onPostInfo("udp relay unavailable, direct:" + mUrl);
        }
        return mUrl;
    }

    public void destroy() {
        mCallback = null;
    }
}
