/*
 * Serializable holder for a parsed push. type is the "t" string that selects the handler's action,
 * and data is the "a" object the handler reads. toString prints both for the debug log.
 */
package com.zalvotec.protocol.push;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * des: 推送 push Item Model 封装 json {t:,a:}的形式
 * <p>
 */
public class PushContent implements Serializable {
    private JSONObject data;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "PushContent{" +
                "data=" + data +
                ", type='" + type + '\'' +
                '}';
    }

}
