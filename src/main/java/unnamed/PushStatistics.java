/*
 * Wraps push events as MessageStat entries tagged with the app's package name and hands them in
 * one list to PushReporter.report. Each method returns the reporter's boolean result unchanged.
 * The single-event, data-message and multi-event forms differ only in how many entries they build
 * and which fields each entry carries.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushStatistics {

    public static boolean reportMessage(Context context, String eventID) {
        List<MessageStat> list = new ArrayList<>();
        String pkgName = context.getPackageName();
        MessageStat messageStat = new MessageStat(pkgName, eventID);
        list.add(messageStat);
        return PushReporter.report(context, list);
    }

    public static boolean reportMessageWithData(Context context, String eventID, DataMessage dataMessage) {
        List<MessageStat> list = new ArrayList<>();
        String pkgName = context.getPackageName();
        MessageStat messageStat;
        // Without a DataMessage, only the package name and event ID are recorded, the same as
        // reportMessage.
        if (dataMessage == null) {
            messageStat = new MessageStat(pkgName, eventID);
        } else {
            messageStat = new MessageStat(dataMessage.getMessageType(),
                    pkgName,
                    dataMessage.getGlobalId(),
                    dataMessage.getTaskID(),
                    eventID, null,
                    dataMessage.getStatisticsExtra(),
                    dataMessage.getDataExtra());
        }
        list.add(messageStat);
        return PushReporter.report(context, list);
    }

    public static boolean reportMessages(Context context, List<String> eventIdList) {
        List<MessageStat> statList = new ArrayList<>();
        String pkgName = context.getPackageName();
        // A null or empty list still calls report, with an empty list.
        if (eventIdList != null && eventIdList.size() != 0) {
            for (String event : eventIdList) {
                MessageStat messageStat = new MessageStat(pkgName, event);
                statList.add(messageStat);
            }
        }
        return PushReporter.report(context, statList);
    }
}
