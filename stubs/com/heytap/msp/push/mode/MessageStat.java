// Stand-in for com.heytap.msp.push.mode.MessageStat (OPPO push SDK, not served here): one
// statistics event about a push message.
package com.heytap.msp.push.mode;

public class MessageStat {
    private int mMessageType;
    private final String mAppPackage;
    private String mGlobalId;
    private String mTaskID;
    private final String mEventId;
    private String mProperty;
    private String mStatisticsExtra;
    private String mDataExtra;

    public MessageStat(String appPackage, String eventId) {
        mAppPackage = appPackage;
        mEventId = eventId;
    }

    public MessageStat(int messageType, String appPackage, String globalId, String taskID, String eventId,
            String property, String statisticsExtra, String dataExtra) {
        mMessageType = messageType;
        mAppPackage = appPackage;
        mGlobalId = globalId;
        mTaskID = taskID;
        mEventId = eventId;
        mProperty = property;
        mStatisticsExtra = statisticsExtra;
        mDataExtra = dataExtra;
    }

    public String getEventId() {
        return mEventId;
    }
}
