/*
 * Receives Getui pass-through messages and turns them into local notifications.
 * onReceiveMessageData acknowledges each message, parses the payload as JSON, and routes chat
 * messages carrying a conversationId to IMCore. Any other message becomes a custom notification
 * whose tap opens MainActivity with a target URL. The other callbacks do nothing.
 */
package com.ralvalor.esports.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.common.AppPushManager;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.im.IMCore;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.MainActivity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GetuiIntentService extends GTIntentService {

    /**
     * 接收处理透传（payload）消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.v("PushDebug","result"+ PushManager.getInstance().getClientid(context));
        byte[] payload = msg.getPayload();
        Log.v("PushDebug","result2");
        //透传回执
        String taskid=msg.getTaskId();
        String messageid=msg.getMessageId();
        // Acknowledges the message to Getui with its task and message ids before the payload is
        // examined, so empty or unparsable payloads are acknowledged too.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.v("PushDebug","result"+result);
        if(payload==null)
            return;

        // Decoded with the platform default charset.
        String data = new String(payload);
        Log.v("PushDebug","data"+ data);

        JSONObject jsonObject = null;

        // Invalid JSON is only printed; jsonObject stays null and the method returns below.
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null)
            return;

        Log.d(TAG,"onReceiveMessageData: " + jsonObject);

        //收到新的聊天消息
        if(jsonObject.has("conversationId")){
            // Chat messages go to IMCore with their body and conversation id and get none of the
            // custom notification below.
            String conversationId = jsonObject.optString("conversationId");
            String body = jsonObject.optString("body");
            IMCore.getInstance().createIMNotification(body, conversationId);
            return;
        }

        // Missing keys give empty strings through optString.
        String appName = jsonObject.optString("noti_title");
        String imageUrl = jsonObject.optString("spic");
        String gameName = jsonObject.optString("androidUrl");

        // androidUrl is preferred; url is the fallback when it is absent or empty.
        if(TextUtils.isEmpty(gameName)){
            gameName = jsonObject.optString("url");
        }


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_ralvalor_notification);
        remoteViews.setTextViewText(R.id.push_notification_text,appName);
        // Without spic the app logo is used; otherwise the icon is the bitmap ImageUtil.getbitmap
        // returns for that URL.
        if(TextUtils.isEmpty(imageUrl)){
            remoteViews.setImageViewResource(R.id.push_notification_icon,R.drawable.app_logo);
        }else{
            remoteViews.setImageViewBitmap(R.id.push_notification_icon, ImageUtil.getbitmap(imageUrl));
        }

        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = AppPushManager.buildPushNotification();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The target is passed twice, as the intent's data and as the "url" extra.
        intent.setData(Uri.parse(gameName));
        intent.putExtra("url",gameName);
        intent.setComponent(new ComponentName(context, MainActivity.class));
        // A random request code gives each notification its own PendingIntent, so
        // FLAG_CANCEL_CURRENT does not cancel the tap intent of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,UUID.randomUUID().hashCode(),intent,PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setCustomContentView(remoteViews)
                .setSmallIcon(R.drawable.app_logo)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification= builder.build();
        // A random id makes each push a separate notification instead of replacing the previous
        // one.
        notifyManager.notify(UUID.randomUUID().hashCode(), notification);
    }

    /**
     * These remaining callbacks are empty: client ids, online state, command results, SDK
     * notification events and the service pid are not acted on.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message){
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message){
    }

    @Override
    public void onReceiveServicePid(Context context, int pid){

    }
}
