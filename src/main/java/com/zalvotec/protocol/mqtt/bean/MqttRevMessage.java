/*
 * Holds a received MQTT message: public header fields and a Gson JsonObject body. The body can be
 * read three ways: deserialised into a class the caller names, as a raw JSON string, or inside an
 * org.json object with desc, cmd and body.
 */
package com.zalvotec.protocol.mqtt.bean;

import com.google.gson.JsonObject;
import unnamed.GsonHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class MqttRevMessage {
    public String cd;
    public String ver;
    public String clientId;
    public String callId;
    public long time;
    public String cmd;
    public String desc;
    public JsonObject body;

    public static final String CMD_BARRAGE = "barrage";
    public static final String CMD_BARRAGE_CONFIG = "barrageClientConf";

    /**
     * body must be non-null; it is turned into text and parsed again by the shared Gson instance
     * into bodyClass.
     */
    public <T> T getBody(Class<T> bodyClass) {
        T t = GsonHolder.getGson().fromJson(body.toString(), bodyClass);
        return t;
    }

    public String getBodyString() {
        return body == null ? "" : body.toString();
    }

    public String getCocosMessage() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("desc", desc);
            msg.put("cmd", cmd);
            // When body is null the "body" key is left out; a null desc or cmd is dropped by put
            // as well.
            if (body != null)
                msg.put("body", new JSONObject(getBodyString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg.toString();
    }
    @Override
    public String toString() {
        // A null body is shown as "".
        String msg = "cd:" + cd + "," +
                "time:" + time + "," +
                "cmd:" + cmd + "," +
                "desc:" + desc + "," +
                "body:" + getBodyString();
        return msg;
    }
}
