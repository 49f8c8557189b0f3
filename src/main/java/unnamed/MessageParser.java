/*
 * Turns a push Intent into a list of BaseMode messages. It reads the Intent's type extra as an
 * int, then offers the Intent to each non-null handler registered with PushManager3. Every
 * non-null result is collected in handler order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析器服务
 */
public abstract class MessageParser implements MessageHandler {

    public static List<BaseMode> getMessagesFromIntent(Context context, Intent intent) {
        if (intent == null) {
            // A null Intent yields null, not an empty list.
            return null;
        }

        int type;
        try {
            String s = TypeParser.normalize(intent.getStringExtra("type"));
            type = Integer.parseInt(s);
        } catch (Exception e) {
            PushLog2.error("MessageParser--getMessageByIntent--Exception:" + e.getMessage());
            // Any failure to normalize or parse the type extra falls back to 4096, and the
            // handlers still run with that value.
            type = 4096;
        }

        PushLog2.info("MessageParser--getMessageByIntent--type:" + type);
        List<BaseMode> list = new ArrayList<>();

        List<MessageHandler> handlers = PushManager3.getInstance()
                .getHandlers();
        for (MessageHandler handler : handlers) {
            if (handler != null) {
                BaseMode message = handler.parse(context, type, intent);
                if (message != null) {
                    list.add(message);
                }
            }
        }
        // The list is empty when no handler is registered or none returns a message.
        return list;
    }


    public abstract BaseMode parseMessage(Intent intent, int type);
}
