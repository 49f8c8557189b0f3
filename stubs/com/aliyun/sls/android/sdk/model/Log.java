// Stand-in for com.aliyun.sls.android.sdk.model.Log (Aliyun log service SDK, not served here):
// one log record, a time and string fields.
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> mContent = new LinkedHashMap<>();
    private int mTime = (int) (System.currentTimeMillis() / 1000);

    public void PutTime(int time) {
        mTime = time;
    }

    public int GetTime() {
        return mTime;
    }

    public void PutContent(String key, String value) {
        if (key != null) {
            mContent.put(key, value == null ? "" : value);
        }
    }

    public Map<String, String> GetContent() {
        return mContent;
    }
}
