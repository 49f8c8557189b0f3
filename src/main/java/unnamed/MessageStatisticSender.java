package unnamed;

import android.content.Context;
import android.content.Intent;

public class MessageStatisticSender {
    public static final String TYPE_KEY = "type";

    public void sendStatisticMessage(Context context, String value) {
        try {
            Intent messageIntent = new Intent();
            String action = PushChannelManager.getInstance().getServiceAction(context);
            messageIntent.setAction(action);
            String appId = PushChannelManager.getInstance().getServicePackage(context);
            messageIntent.setPackage(appId);
            String packageName = context.getPackageName();
            messageIntent.putExtra("appPackage", packageName);
            messageIntent.putExtra("messageID", value);
            // The type code and the extras above are sent to the push service component resolved
            // from PushChannelManager.
            messageIntent.putExtra(TYPE_KEY, 12312);
            // Failures such as a missing service or background start limits are caught and only
            // logged.
            context.startService(messageIntent);
        } catch (Exception e) {
            PushLog2.logError("statisticMessage--Exception" + e.getMessage());
        }
    }

}
