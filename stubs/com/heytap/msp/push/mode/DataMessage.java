// Stand-in for com.heytap.msp.push.mode.DataMessage (OPPO push SDK, not served here): a data push
// and the ids its statistics report.
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    private int mMessageType;
    private String mGlobalId;
    private String mTaskID;
    private String mStatisticsExtra;
    private String mDataExtra;

    @Override
    public int getType() {
        return mMessageType;
    }

    public int getMessageType() {
        return mMessageType;
    }

    public String getGlobalId() {
        return mGlobalId;
    }

    public String getTaskID() {
        return mTaskID;
    }

    public String getStatisticsExtra() {
        return mStatisticsExtra;
    }

    public String getDataExtra() {
        return mDataExtra;
    }
}
