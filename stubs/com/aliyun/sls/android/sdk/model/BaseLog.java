// Stand-in for com.aliyun.sls.android.sdk.model.BaseLog (Aliyun log service SDK, not served
// here): a log record whose fields can be read back.
package com.aliyun.sls.android.sdk.model;

public class BaseLog extends Log {
    public String get(String key) {
        return GetContent().get(key);
    }
}
