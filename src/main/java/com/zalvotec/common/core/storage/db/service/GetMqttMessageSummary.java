/*
 * Builds a short one-line preview text for a chat message, either from a stored MsgItem or from a
 * received WBMessage. Both public overloads reduce the message to a format code, chat type,
 * message type and JSON body string, and hand these to one private method that parses the body and
 * picks a summary by format code. Depending on the code, the summary is a fixed bracketed label, a
 * field read from the body, or a fallback chain over several fields. The class keeps no
 * per-message state, and callers reach it through the lazily created instance returned by
 * getInstance.
 */
package com.zalvotec.common.core.storage.db.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.core.mqtt.protocol.bean.AvatarAnimBean;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AvatarTabCache;

/**
 * 获取消息的摘要信息，保存到db的消息是MsgItem
 * 接受到的消息是WBMessage
 */
public class GetMqttMessageSummary {

    /**
     * Serializes the stored body object back to a JSON string with a new Gson on every call, so
     * the private parser works on the same string form as a received message.
     */
    public String getSummary(MsgItem msgItem) {
        return getSummary(msgItem.getFormat(), msgItem.getChatType(), msgItem.getMsgType(), new Gson().toJson(msgItem.getMsgBody()));
    }

    /**
     * Passes the body string exactly as received, with no Gson serialization step.
     */
    public String getSummary(WBMessage wbMessage) {
        return getSummary(wbMessage.getFormat(), wbMessage.getMsgType(), wbMessage.getMsgType(), wbMessage.getBody());
    }



    /**
     * Parse errors, and any getString, getJSONObject or getInt on a missing or unconvertible key,
     * throw JSONException and end in the catch below. The opt* reads return an empty string or
     * zero instead, so those fields never cause a failure.
     */
    private String getSummary(int format, int chatType, int msgType,String bodyJson) {
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(bodyJson);
            switch (format){
                case 0:
                    // For format 0, a chatType of 1 shows the message alone; other chat types
                    // prefix a non-empty username, e.g. username "Li" and message "hi" give "Li:
                    // hi".
                    if (msgType == 0) {
                        if (chatType == 1) {
                            return jsonObject.optString("message");
                        } else {
                            if (TextUtils.isEmpty(jsonObject.optString("username"))) {
                                return jsonObject.optString("message");
                            } else {
                                return jsonObject.optString("username") + ": " + jsonObject.optString("message");
                            }
                        }
                    } else if (msgType == 1) {
                        // MqttUtils builds the text from the data object and the text field; a
                        // body lacking either key throws and yields the unknown-message label.
                        return "系统: " + MqttUtils.convertMqttCMD(jsonObject.getJSONObject("data"), jsonObject.getString("text"));
                    } else {
                        return "";
                    }
                case 1:
                    return "[图片]";
                case 2:
                    return "[语音]";
                case 5:
                    String title = jsonObject.optString("title");
                    return TextUtils.isEmpty(title) ? "[小总管消息]" : title;
                case 7:
                    // Only calls the MqttUtils conversion when a data object exists; otherwise the
                    // text field is returned unchanged, but it is still required.
                    if (jsonObject.has("data")) {
                        String msg = MqttUtils.convertMqttCMD(jsonObject.getJSONObject("data"), jsonObject.getString("text"));
                        return "系统: " + msg;
                    } else {
                        return jsonObject.getString("text");
                    }
                case 8:
                    return "[个人名片]";
                case 9:
                    // getString is used here, so a body without gameInfoText gives the
                    // unknown-message label rather than an empty summary.
                    return jsonObject.getString("gameInfoText");
                case 10:
                    return "[神秘礼物]";
                case 12:
                    return "[群组邀请]";
                case 29:
                    if (!TextUtils.isEmpty(jsonObject.optString("title"))) {
                        return jsonObject.optString("title");
                    } else {
                        return "你收到一条邀请消息!";
                    }
                // These three format codes share one label.
                case 20:
                case 30:
                case 28:
                    return "[游戏邀请]";
                case 32:
                    // The label always appears and a present title is appended with no separator,
                    // e.g. title "News" gives "[链接]News".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("[链接]");
                    if (jsonObject.has("title")) {
                        stringBuilder.append(jsonObject.getString("title"));
                    }
                    return stringBuilder.toString();
                case 37:
                    return jsonObject.optString("title");
                case 31:
                    return jsonObject.has("title") ? jsonObject.getString("title") : "发布了动态";
                // Returns the first non-empty value of title, appendix and appendix2; if all three
                // are empty the block ends and control reaches the return of an empty string below
                // it.
                case 34: {
                    String msg = jsonObject.optString("title");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }

                    msg = jsonObject.optString("appendix");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }

                    msg = jsonObject.optString("appendix2");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }
                }
                return "";
                // Uses the same text chain as format 34, then falls back to media labels: a
                // non-empty content gives the image label before voiceUrl is checked, so any text
                // field outranks media.
                case 38: {
                    String msg = jsonObject.optString("title");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }

                    msg = jsonObject.optString("appendix");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }

                    msg = jsonObject.optString("appendix2");
                    if (!TextUtils.isEmpty(msg)) {
                        return msg;
                    }

                    msg = jsonObject.optString("content");
                    if (!TextUtils.isEmpty(msg)) {
                        return "[图片]";
                    }

                    msg = jsonObject.optString("voiceUrl");
                    if (!TextUtils.isEmpty(msg)) {
                        return "[语音]";
                    }
                }
                return "";
                case 6:
                    // A missing diceNumber still produces a label, "[骰子]".
                    String diceText = "[骰子" + jsonObject.optString("diceNumber") + "]";
                    return diceText;
                case 41:
                    return "[红包来啦～]";
                // A non-empty content is returned as is; otherwise the animation name looked up by
                // sn in the shared static AvatarTabCache.rawConfig map is used, so the result can
                // be an empty string.
                case 39: {
                    String msg = "";
                    if (jsonObject.has("content")) {
                        msg = jsonObject.getString("content");
                        if (!TextUtils.isEmpty(msg)) {
                            return msg;
                        }
                    }
                    String animationName;
                    if (jsonObject.has("sn")) {
                        int sn = jsonObject.getInt("sn");
                        Map<Integer, AvatarAnimBean> animMap = AvatarTabCache.rawConfig;
                        if (animMap != null) {
                            AvatarAnimBean avatarAnimBean = animMap.get(sn);
                            if (avatarAnimBean != null) {
                                animationName = avatarAnimBean.getAnimationName();
                            } else {
                                animationName = "";
                            }
                        } else {
                            animationName = "";
                        }
                    } else {
                        animationName = "";
                    }
                    msg += animationName;
                    return msg;
                }
                case 40: {
                    String summary = "";
                    if (jsonObject.has("title")) {
                        String titleText = jsonObject.getString("title");
                        if (!TextUtils.isEmpty(titleText)) {
                            summary = titleText;
                        }
                    }
                    // content, when present, takes precedence over the title
                    if (jsonObject.has("content")) {
                        summary = jsonObject.getString("content");
                        // An empty content returns an empty summary even when a non-empty title
                        // was read, e.g. title "Hi" with content "" gives "".
                        if (TextUtils.isEmpty(summary)) {
                            return "";
                        }
                    }
                    return summary;
                }
                case 11:
                    String comment = jsonObject.optString("comment");
                    return TextUtils.isEmpty(comment) ? "[小总管消息]" : comment;
                case 46:
                    return "[戳一戳消息]";
                case 13:
                    String roseCount = jsonObject.optString("roseCount");
                    // The count is inserted as text, e.g. roseCount "3" gives "送上3朵🌹".
                    return TextUtils.isEmpty(roseCount) ? "[小总管消息]" : "送上" + roseCount + "朵🌹";
                case 36: {
                    // A non-empty title wins; the fallback content string is used only when the
                    // content key is absent, so an empty content field yields an empty summary.
                    String titleString = jsonObject.optString("title", "");
                    String contentString = jsonObject.optString("content", "[系统消息]");
                    String msg = !TextUtils.isEmpty(titleString) ? titleString : contentString;
                    return msg;
                }

                case 42:
                    return "[小总管出拳中...]";
                case 43:
                    return "[小总管洗牌ing....]";

                case 44:
                    if (jsonObject.has("title")) {
                        return jsonObject.getString("title");
                    } else {
                        return "";
                    }

                case 35:
                    StringBuilder builder = new StringBuilder();

                    builder.append("[分享] ");

                    // optInt returns 0 when type is missing, so a share with neither text nor type
                    // shows the image label; a type outside 0 to 2 leaves only "[分享] ".
                    int type = jsonObject.optInt("type");
                    String text = jsonObject.optString("text");

                    if (!TextUtils.isEmpty(text)) {
                        builder.append(text);
                    } else {
                        switch (type) {
                            case 0:
                                builder.append("[图片]");
                                break;

                            case 1:
                                builder.append("[语音]");
                                break;

                            case 2:
                                builder.append("[视频]");
                                break;
                        }
                    }

                    return builder.toString();
                default:
                    // Any format code not listed above, including a valid body of an unlisted
                    // kind, gets the unknown-message label.
                    return "[未知消息]";
            }
        } catch (JSONException ex) {
            // Parse and field errors share the same label as unlisted formats after the stack
            // trace is printed.
            ex.printStackTrace();
            return "[未知消息]";
        }
    }
    /**
     * Holds the single lazily created instance; synchronized getInstance keeps concurrent first
     * calls from creating two objects.
     */
    private static GetMqttMessageSummary getMqttMessageSummary;

    /**
     * The private constructor leaves getInstance as the only way to obtain an object.
     */
    private GetMqttMessageSummary() {
    }

    public static synchronized GetMqttMessageSummary getInstance() {
        if (getMqttMessageSummary == null) {
            getMqttMessageSummary = new GetMqttMessageSummary();
        }
        return getMqttMessageSummary;
    }


}
