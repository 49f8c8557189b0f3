/*
 * Mi Push receiver that forwards a tapped notification's content to PushAgent. After push
 * registration succeeds, it binds the stored user id as the alias. The other callbacks run the
 * base behavior and then pass the message text to PushAgent.log2.
 */
package com.zalvotec.protocol.push;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.protocol.manager.SettingManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MessageReceiver extends PushMessageReceiver {


    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        PushAgent.log2("onNotificationMessageClicked-->" + message.toString());
        String pushStr = message.getContent();
        // The parsed content is null when the payload is empty or not JSON, and the handler
        // ignores null content. Handling happens later on the handler's looper, not inside this
        // callback.
        PushAgent.getInstance().sendMessage(ContentJsonParser.parse(pushStr));
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        super.onReceiveMessage(context, message);
        PushAgent.log2("onReceiveMessage-->" + message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        PushAgent.log2("onNotificationMessageArrived-->" + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        PushAgent.log2("onReceivePassThroughMessage-->" + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        PushAgent.log2("onCommandResult-->" + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // These are the first and second command arguments, or null when the list is shorter. For
        // register the first is the registration id; for set-alias it is the alias.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 counts as success. The alias is set only when a user id is
            // stored, and the outcome of that set-alias call returns through this same method.
            if (message.getResultCode() == 0L) {
                PushAgent.log2("register success regId = " + cmdArg1);
                String userId = SettingManager.getInstance().getUserId();
                if (!TextUtils.isEmpty(userId)){
                    PushAgent.getInstance().setAlias(context,userId);
                }
            } else {
                PushAgent.log2("register failed");
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                PushAgent.log2("set alias success alias = " + cmdArg1);
            } else {
                PushAgent.log2("set alias failed");
            }
        }
    }
}
