/*
 * Keeps a lazily created static list of GameListener objects and calls each one in registration
 * order from callGameStart with the app id, secret and channel id.
 */
package com.cocos.game.platform;

import java.util.ArrayList;
import java.util.List;

public class CocosGameManager {

    private static List<GameListener> list;

    public interface GameListener {

        void onGameStart(String appId, String appSecret, String channelId);

    }

    /**
     * The same listener can be added more than once; unregistGameListener then removes only one
     * occurrence.
     */
    public static void registGameListener(GameListener listener) {
        if(list == null){
            list = new ArrayList<>();
        }
        list.add(listener);
    }

    public static void unregistGameListener(GameListener listener) {
        if(list == null){
            return;
        }
        list.remove(listener);
    }

    private static void callGameStart(String appId, String appSecret, String channelId) {
        if (list != null && list.size() != 0) {
            for (GameListener listener : list) {
                listener.onGameStart(appId, appSecret, channelId);
            }
        }
    }
}
