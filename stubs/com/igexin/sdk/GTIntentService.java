// Stand-in for the push SDK's GTIntentService (Getui): an IntentService that hands each push event delivered to it
// to the callbacks the app overrides.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

public abstract class GTIntentService extends IntentService {
    public static final String TAG = "GTIntentService";

    /** Intent extras of a delivered event: one of these, with its value. */
    public static final String EXTRA_TRANSMIT_MESSAGE = "transmit_message";
    public static final String EXTRA_CLIENT_ID = "client_id";
    public static final String EXTRA_ONLINE_STATE = "online_state";
    public static final String EXTRA_COMMAND_RESULT = "command_result";
    public static final String EXTRA_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EXTRA_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EXTRA_SERVICE_PID = "service_pid";

    public GTIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = this;
        Serializable value;
        if ((value = intent.getSerializableExtra(EXTRA_TRANSMIT_MESSAGE)) instanceof GTTransmitMessage) {
            onReceiveMessageData(context, (GTTransmitMessage) value);
        } else if (intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(context, intent.getStringExtra(EXTRA_CLIENT_ID));
        } else if (intent.hasExtra(EXTRA_ONLINE_STATE)) {
            onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_ONLINE_STATE, false));
        } else if ((value = intent.getSerializableExtra(EXTRA_COMMAND_RESULT)) instanceof GTCmdMessage) {
            onReceiveCommandResult(context, (GTCmdMessage) value);
        } else if ((value = intent.getSerializableExtra(EXTRA_NOTIFICATION_ARRIVED)) instanceof GTNotificationMessage) {
            onNotificationMessageArrived(context, (GTNotificationMessage) value);
        } else if ((value = intent.getSerializableExtra(EXTRA_NOTIFICATION_CLICKED)) instanceof GTNotificationMessage) {
            onNotificationMessageClicked(context, (GTNotificationMessage) value);
        } else if (intent.hasExtra(EXTRA_SERVICE_PID)) {
            onReceiveServicePid(context, intent.getIntExtra(EXTRA_SERVICE_PID, 0));
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
