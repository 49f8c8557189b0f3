// Stand-in for com.xiaomi.mipush.sdk.MiPushCommandMessage (Xiaomi MiPush SDK, not served here):
// the result of a command such as "register".
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private String mCommand;
    private List<String> mCommandArguments;
    private long mResultCode;
    private String mReason;

    public String getCommand() {
        return mCommand;
    }

    public List<String> getCommandArguments() {
        return mCommandArguments;
    }

    public long getResultCode() {
        return mResultCode;
    }

    public String getReason() {
        return mReason;
    }

    @Override
    public String toString() {
        return "command={" + mCommand + "}, resultCode={" + mResultCode + "}, reason={" + mReason
                + "}, arguments={" + mCommandArguments + "}";
    }
}
