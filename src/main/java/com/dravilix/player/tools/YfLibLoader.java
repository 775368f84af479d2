package com.dravilix.player.tools;

/**
 * Loads the player's native libraries by name ("ffmpeg", "yfsdl", "yfplayer").
 * {@link com.dravilix.player.core.YfNativePlayer#loadLibrariesOnce(YfLibLoader)} takes one; without
 * it the player loads them with System.loadLibrary.
 */
public interface YfLibLoader {
    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
