// Stand-in for com.aliyun.sls.android.sdk.model.LogGroup (Aliyun log service SDK, not served
// here): the records of one upload, and their JSON form.
package com.aliyun.sls.android.sdk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogGroup {
    protected List<Log> mContent = new ArrayList<>();
    protected String mTopic = "";
    protected String mSource = "";

    public LogGroup() {
    }

    public LogGroup(String topic, String source) {
        mTopic = topic;
        mSource = source;
    }

    public void PutLog(Log log) {
        mContent.add(log);
    }

    public String LogGroupToJsonString() {
        JSONObject group = new JSONObject();
        JSONArray logs = new JSONArray();
        try {
            group.put("__topic__", mTopic);
            group.put("__source__", mSource);
            for (Log log : mContent) {
                JSONObject item = new JSONObject();
                item.put("__time__", log.GetTime());
                for (Map.Entry<String, String> entry : log.GetContent().entrySet()) {
                    item.put(entry.getKey(), entry.getValue());
                }
                logs.put(item);
            }
            group.put("__logs__", logs);
        } catch (org.json.JSONException e) {
            return "{}";
        }
        return group.toString();
    }
}
