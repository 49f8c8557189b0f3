/*
 * Logs the action of each broadcast it receives and has no other effect.
 */
package com.zalvotec.who.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvotec.who.config.Config;

public final class NotificationReceiver extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent){
      Config.LOGD("[[NotificationReceiver]] NotificationReceiver.onReceive()...");
      String action = intent.getAction();
      Config.LOGD("[[NotificationReceiver]] action=" + action);
   }
}
