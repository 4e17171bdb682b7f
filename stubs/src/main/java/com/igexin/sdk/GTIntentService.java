package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the GeTui push SDK's service base: the app's subclass is started by
 * {@link PushManager#start} with the client id the stand-in gave this install, and hears it in
 * onReceiveClientId. The other callbacks are the ones the app overrides; the stand-in sends none.
 */
public abstract class GTIntentService extends Service {
  static final String EXTRA_CLIENT_ID = "clientid";

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String clientId = intent == null ? null : intent.getStringExtra(EXTRA_CLIENT_ID);
    if (clientId != null) {
      onReceiveClientId(this, clientId);
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  public abstract void onReceiveClientId(Context context, String clientid);

  public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

  public abstract void onReceiveOnlineState(Context context, boolean online);

  public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

  public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

  public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

  public abstract void onReceiveServicePid(Context context, int pid);
}
