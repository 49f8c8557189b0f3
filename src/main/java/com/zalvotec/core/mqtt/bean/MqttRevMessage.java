/*
 * Holds one received MQTT message: routing fields such as cmd, topic, clientId and traceId, a
 * timestamp, and a Gson JsonObject body whose shape depends on cmd. The three getBody variants
 * parse that body into a caller-given class through the shared Gson from GsonHolder. They differ
 * only in whether a failure propagates or turns into null. getCocosMessage repackages desc, cmd
 * and body as an org.json string. replaceUid edits body in place, so later getBody or
 * getCocosMessage calls see the copied from and to values.
 */
package com.zalvotec.core.mqtt.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHolder;

/**
 * Mqtt消息类
 **/
@Keep
public class MqttRevMessage {
    // 消息命令
    /**
     * 评论弹幕
     */
    public static final String CMD_BARRAGE = "barrage";
    /**
     * 后台的配置
     */
    public static final String CMD_BARRAGE_CONFIG = "barrageClientConf";

    /**
     * 展示类型，1弹幕，2聊天区，5礼物动画，6挂件动画
     */
    public static final int DISPLAY_BARRAGE = 1;
    /**
     * Display type value 2, the chat area, used alongside the other DISPLAY_* codes.
     */
    public static final int DISPLAY_CHAT = 2;
    /**
     * 礼物类型
     */
    public static final int DISPLAY_GIFT = 5;
    /**
     * 挂件
     */
    public static final int DISPLAY_AVATAR = 6;

    public String cd;
    /**
     * 来源用户的 唯一标示
     */
    public String clientId;
    /**
     *  追踪id
     */
    public String traceId;
    /**
     * 时间戳
     */
    public long time;

    /**
     * cmd 的作用是区分同一topic下的不同消息
     */
    public String cmd;
    /**
     * 换行分割。第一行为描述，第二行为描述的补充，可无
     */
    public String desc;
    /**
     * 主要内容，约定json格式，以cmd不同而需要的格式不同
     */
    public JsonObject body;

    /**
     * 标记 是否需要调用 进房接口
     */
    public int needPull;
    public String ver;
    public String callId;
    public String topic;

    /**
     * 获取 cmd 对应的 body
     */
    public <T> T getBody(Class<T> classOfT) {
        // Throws whatever Gson throws on a type mismatch. It throws a NullPointerException when
        // body is null, because body.toString() runs before parsing.
        return GsonHolder.getGson().fromJson(body.toString(), classOfT);
    }

    /**
     * 获取 cmd 对应的 body
     */
    @Nullable
    public <T> T getBodyIgnoreException(Class<T> classOfT) {
        // Any exception, including the NullPointerException from a null body, is swallowed and
        // falls through to the null return below.
        try {
            return GsonHolder.getGson().fromJson(body.toString(), classOfT);
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * 获取 cmd 对应的 body
     */
    @Nullable
    public <T> T getBodySafe(Class<T> classOfT) {
        // Behaves the same as getBodyIgnoreException; the null is returned directly from the catch
        // instead of after it.
        try {
            return GsonHolder.getGson().fromJson(body.toString(), classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an empty string rather than "null" when there is no body, so the result can be
     * concatenated without a null check.
     */
    public String getBodyString() {
        JsonElement body = this.body;
        if (body == null) {
            return "";
        }
        return body.toString();
    }

    /**
     * 根据不同的Cmd返回相应的数据格式
     */
    public String getCocosMessage() {
        // org.json's put removes the key for a null value, so a null desc or cmd leaves that key
        // out of the output.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("desc",desc);
            jsonObject.put("cmd",cmd);
            if (body!=null) {
                // The body is reparsed from its Gson text into an org.json object so it nests as
                // an object and not as a quoted string. A JSONException is only printed, so the
                // method still returns whatever was put before the failure, for example just desc
                // and cmd.
                JSONObject bodyJson = new JSONObject(getBodyString());
                jsonObject.put("body",bodyJson);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public String getJudgeMsg() {
        // Requires a non-null body with a "msg" member; get returns null for an absent member, and
        // the chained getAsString call then throws.
        return body.get("msg").getAsString();
    }

    /**
     * 把 openApiParams 里的 fromOpenId 和 to 写入 body 的 from 和 to
     */
    public void replaceUid() {
        if (body != null) {
            // Only acts when body has an openApiParams object. Both fromOpenId and to must then be
            // present, since a missing member gives null and getAsString throws. Any existing to
            // and from values in body are overwritten.
            JsonObject params = body.getAsJsonObject("openApiParams");
            if (params != null) {
                String from = params.get("fromOpenId").getAsString();
                String to = params.get("to").getAsString();
                body.addProperty("to", to);
                body.addProperty("from", from);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Leaves out clientId, topic, ver, callId and needPull; a null body prints as an empty
        // string.
        builder.append("cd:").append(cd).append(",time:").append(time)
                .append(",cmd:").append(cmd).append(",desc:").append(desc)
                .append(",body:").append(body != null ? body.toString() : "").append(",traceId: ").append(traceId);
        return builder.toString();
    }
}
