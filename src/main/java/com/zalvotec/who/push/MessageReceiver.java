/*
 * Receives push SDK callbacks and logs every one. A clicked notification has its content parsed by
 * ContentJsonParser and posted through PushAgent to its handler. The other message callbacks are
 * only logged. Command results finish registration: a successful register binds the user id held
 * by SettingManager as the push alias, so alias setting depends on that id being stored when the
 * result arrives.
 */
package com.zalvotec.who.push;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.protocol.manager.SettingManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MessageReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        PushAgent.LOG("onNotificationMessageClicked-->"+miPushMessage.toString());
        String content = miPushMessage.getContent();
        // parseContentJson returns null for empty or malformed content, and that null is still
        // posted; PushMessageHandler drops null payloads. This relies on PushAgent.init having
        // already created the handler.
        PushAgent.getInstance().sendMessage(ContentJsonParser.parseContentJson(content));
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceiveMessage(context, miPushMessage);
        PushAgent.LOG("onReceiveMessage-->" + miPushMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        super.onNotificationMessageArrived(context, miPushMessage);
        PushAgent.LOG("onNotificationMessageArrived-->"+miPushMessage.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceivePassThroughMessage(context, miPushMessage);
        PushAgent.LOG("onReceivePassThroughMessage-->"+miPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        PushAgent.LOG("onCommandResult-->" + miPushCommandMessage.toString());
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // These are the first and second command arguments, or null when the list is missing or
        // too short. For register the first one is logged as the registration id, and for
        // set-alias as the alias.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 is treated as success. Any other code is only logged as a
            // failure, with no retry.
            if (miPushCommandMessage.getResultCode() == 0L) {
                PushAgent.LOG("register success regId = "+cmdArg1);
                String userId = SettingManager.getInstance().getUserId();
                // With no stored user id, no alias is set here, and nothing else in this class
                // sets one later.
                if (!TextUtils.isEmpty(userId)) {
                    PushAgent.getInstance().setAlias(context, userId);
                }
            } else {
                PushAgent.LOG("register failed");
            }
        } else if ("set-alias".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                PushAgent.LOG("set alias success alias = "+cmdArg1);
            } else {
                PushAgent.LOG("set alias failed");
            }
        }
    }
}
