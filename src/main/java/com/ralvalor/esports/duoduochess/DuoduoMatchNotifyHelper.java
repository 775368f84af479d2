/*
 * Opens match-start and battlefield-start prompts from two sources: system IM messages whose JSON
 * content carries an actionUrl, and a one-off API query for the recently started match, fired two
 * seconds after register. A stored id for each kind (notifiedId, battlefieldId) stops the same
 * stage or battlefield from being opened twice. The static inMatchRoom and inFushiRoom flags
 * suppress the prompt for that kind while they are set. Create with newInstance, then pair
 * register with unregister.
 */
package com.ralvalor.esports.duoduochess;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.im.IMMessageReceiveListener;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

// 多多自走棋比赛开始通知
public class DuoduoMatchNotifyHelper {

    private Context context;

    private Handler handler;

    /**
     * Messages from non-system authors are ignored. The content must be a JSON object with a
     * string actionUrl; otherwise a JSONException is caught and the message is dropped.
     */
    private IMMessageReceiveListener listener = (msg) -> {
        if (!msg.getAuthor().isSystem()) return;
        try {
            JSONObject jsonObject = new JSONObject(msg.getContent());
            String actionUrl = jsonObject.getString("actionUrl");
            if (actionUrl.contains("duoMatchNotify") && !inMatchRoom) {
                Uri uri = Uri.parse(actionUrl);
                // The query parameter is parsed with 0 as the fallback; for example,
                // ...?match_battle_id=42 gives stageId 42.
                int stageId = ZqTextUtils.optInt(uri.getQueryParameter("match_battle_id"), 0);
                Log.d("DuoduoMatchNotifyHelper", "notifiedId: " + AppPreferences.getDefault().getInt("notifiedId"));
                Log.d("DuoduoMatchNotifyHelper", "stageId: " + stageId);
                // If this id equals the last stored one, nothing opens. The new id is saved before
                // the URL is handled, and check() reads and writes the same notifiedId key, so a
                // stage shown by either path is not shown again by the other.
                if (AppPreferences.getDefault().getInt("notifiedId") == stageId) return;
                AppPreferences.getDefault().put("notifiedId", stageId);
                AppSchemes.handleUrlScheme(context, actionUrl);
            }

            if (actionUrl.contains("duoBattlefieldStartNotify") && !inFushiRoom) {
                Uri uri = Uri.parse(actionUrl);
                int battlefieldId = ZqTextUtils.optInt(uri.getQueryParameter("battlefield_id"), 0);
                // Same de-duplication as above, but keyed on battlefieldId, so match and
                // battlefield prompts are tracked separately.
                if (AppPreferences.getDefault().getInt("battlefieldId") == battlefieldId) return;
                AppPreferences.getDefault().put("battlefieldId", battlefieldId);
                AppSchemes.handleUrlScheme(context, actionUrl);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    };

    /**
     * Static, so the flags are shared by every helper instance and keep their value across
     * register and unregister.
     */
    private static boolean inMatchRoom = false;

    private static boolean inFushiRoom = false;

    public static void setInMatchRoom(boolean inRoom) {
        inMatchRoom = inRoom;
    }

    public static void setInFushiRoom(boolean inroom) {
        inFushiRoom = inroom;
    }

    /**
     * The context is kept for opening URL schemes and starting the notify activity; the handler is
     * created only by register.
     */
    public static DuoduoMatchNotifyHelper newInstance(Context context) {
        DuoduoMatchNotifyHelper helper = new DuoduoMatchNotifyHelper();
        helper.context = context;
        return helper;
    }

    public void register() {
        IMCore.getInstance().getDataManager().addMessageReceiveListener(listener);
        // check() runs 2000 ms after registering. The Handler uses the calling thread's Looper, so
        // register() must be called on a thread with one. unregister() cancels this pending
        // check.
        handler = new Handler();
        handler.postDelayed(this::check, 2000);
    }

    public void unregister() {
        IMCore.getInstance().getDataManager().removeMessageReceiveListener(listener);
        // handler stays null until register has run, so calling unregister first only removes the
        // listener.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    public void check() {
        RalvalorNetworkManager.getClientApi().getRecentStartMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // A response without start_time means there is no started match, and
                        // nothing is shown.
                        if (!jsonObject.has("start_time")) {
                            return;
                        }
                        String matchName = jsonObject.optString("match_name");
                        String stage = "赛段：" + jsonObject.optString("stage_desc");
                        int stageId = jsonObject.optInt("match_battle_id");
                        long startTime = jsonObject.optLong("start_time");

                        // Example: if notifiedId is already 42 from an IM message and the API also
                        // returns match_battle_id 42, no activity is started.
                        if (AppPreferences.getDefault().getInt("notifiedId") == stageId) return;
                        AppPreferences.getDefault().put("notifiedId", stageId);

                        DuoduoMatchNotifyActivity.start(context, matchName, stage, stageId, startTime);
                    }
                });
    }

}
