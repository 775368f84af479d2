package com.ralvalor.esports.task;

import com.cocos.game.platform.CKGameSDK;
import com.cocos.game.platform.CocosGameManager;
import com.cocos.game.platform.config.CocosConfig;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Third-party game tasks played through the Cocos game SDK: init configures the SDK and listens
 * for game starts; a task opened with startGamePlayTask is reported played once its game starts.
 */
public class CocosGameTaskManager {

    private static TaskInfo playingTask;
    private static boolean listening;

    private static final CocosGameManager.GameListener gameListener = (appId, appSecret, channelId) -> {
        TaskInfo task = playingTask;
        if (task == null) {
            return;
        }
        playingTask = null;
        Map<String, Object> params = new HashMap<>();
        params.put("task_id", task.getId());
        params.put("app_id", appId);
        params.put("channel_id", channelId);
        RalvalorNetworkManager.getClientApi().submitCocosGameTask(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<JSONObject>());
    };

    public static void init() {
        CKGameSDK.init(new CocosConfig()
                .setChannelId(GlobalConfig.ChannelID)
                .setDeviceId(GlobalConfig.getIMEI())
                .setOpenId(UserDataManager.getUserUid())
                .setToken(UserDataManager.getUserToken())
                .setUserName(UserDataManager.getUserNickName())
                .setHeadPortraitUrl(UserDataManager.getUserAvatar())
                .build());
        if (!listening) {
            CocosGameManager.registGameListener(gameListener);
            listening = true;
        }
    }

    /**
     * The task's game is about to be opened (through its action URL).
     */
    public static void startGamePlayTask(TaskInfo taskInfo) {
        playingTask = taskInfo;
    }
}
