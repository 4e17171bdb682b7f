package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the GeTui push SDK's entry point: start gives this install a client id (made once,
 * then kept) and hands it to the app's push service.
 */
public final class PushManager {
  private PushManager() {
  }

  public static void start(Context context, Class<? extends GTIntentService> service) {
    SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
    String clientId = prefs.getString("client_id", null);
    if (clientId == null) {
      clientId = UUID.randomUUID().toString().replace("-", "");
      prefs.edit().putString("client_id", clientId).apply();
    }
    context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
  }
}
