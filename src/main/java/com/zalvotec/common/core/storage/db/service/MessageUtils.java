/*
 * Turns raw message data into stored-message objects. generateMsgBody rewrites a body's JSON by
 * message format: it converts int flags to booleans, turns nested objects or arrays into JSON
 * text, and drops empty strings. It then has Gson build the class that
 * MessageBodyMapping.tableMappingRelations names for that format, and falls back to
 * MsgBodyUnsupport otherwise. mqttMessage2MsgItem copies an incoming WBMessage into a MsgItem. It
 * sets direction and state from the sender, asks GetMqttMessageSummary for the summary, and passes
 * the body and format through generateMsgBody. isContainsAvatarMsg is a separate format filter
 * over finished MsgItem objects.
 */
package com.zalvotec.common.core.storage.db.service;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.model.MsgType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.MessageBodyMapping;
import com.zalvotec.sdk.core.storage.db.dao.MsgBody;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGift;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyUnsupport;
import com.zalvotec.sdk.log.WBLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHolder;
import unnamed.ServerTimeManager;
import unnamed.UserSession;

/**
 * message操作类
 */

public class MessageUtils {

    /**
     * 创建消息体
     *
     * @param bodyStr
     * @param type
     * @return
     */
    public static MsgBody generateMsgBody(String bodyStr, int type) {
        // tempBodyStr starts as the raw input, so a format with no branch below, or a branch whose
        // parsing throws, is deserialized from the unchanged string.
        String tempBodyStr = bodyStr;
        // IMAGE bodies may carry isEmoji as a number or as a boolean; this first attempt reads it
        // as an int, so 1 becomes true and any other number false.
        if (type == MsgType.IMAGE.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("isEmoji")) {
                    object.addProperty("isEmoji", object.get("isEmoji").getAsInt() == 1);
                }
                tempBodyStr = object.toString();
            } catch (Exception e) {
                // Reached when the int read throws, for example when isEmoji is already a JSON
                // boolean; the body is reparsed and isEmoji is read as a boolean. Only
                // JsonSyntaxException is caught here and it logs the first exception, so other
                // failures propagate and a syntax error leaves tempBodyStr raw.
                try {
                    JsonParser parser = new JsonParser();  //创建JSON解析器
                    JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                    if (object.has("isEmoji")) {
                        object.addProperty("isEmoji", object.get("isEmoji").getAsBoolean());
                    }
                    tempBodyStr = object.toString();
                } catch (JsonSyntaxException ex) {
                    WBLogger.Local.tag("MessageUtils").e(e);
                }
            }
        }

        // WEEKHINT text holds markers named by the keys of "data". The current user's key is shown
        // as "你" and every other key as its value. Example: text "${12} liked ${34}", data
        // {12:"A",34:"B"}, current user 34. Key 12 strips every $, { and } to give "12 liked 34",
        // then gives "A liked 34". Key 34 then gives "A liked 你". A missing "text" throws
        // JSONException, so the body stays raw.
        if (type == MsgType.WEEKHINT.getId()) {
            try {
                JSONObject object = new JSONObject(bodyStr);
                String text = object.getString("text");

                if (object.has("data")) {
                    JSONObject data = object.getJSONObject("data");
                    Iterator<String> sIterator = data.keys();
                    while (sIterator.hasNext()) {
                        // 获得key
                        String key = sIterator.next();
                        // 根据key获取值
                        String name = "你";
                        if (!key.equals(UserSession.getUserId())) {
                            name = data.getString(key);

                        }
                        if (text.contains(key)) {
                            // Stripping removes every $, { and } in the whole text, not just
                            // around this key, so later keys are matched against the bare ids.
                            text = text.replaceAll("\\$", "");
                            text = text.replaceAll("\\{", "");
                            text = text.replace("}", "");
                            text = text.replace(key, name);
                        }
                    }
                    object.put("text", text);
                }

                // An integer unResetRedDot becomes a boolean (1 gives true, anything else false);
                // a value already of another type is left as it is.
                if (object.has("unResetRedDot")) {
                    Object dot = object.get("unResetRedDot");
                    if (dot instanceof Integer) {
                        object.remove("unResetRedDot");
                        int isDot = ((Integer) dot).intValue();
                        object.put("unResetRedDot", isDot == 1);
                    }
                }
                tempBodyStr = object.toString();
            } catch (JSONException ex) {
                WBLogger.Local.tag("MessageUtils").e(ex);
            }
        }

        // An atUsersArray given as a JSON array is replaced by its JSON text, so [1,2] becomes the
        // string "[1,2]"; a non-array value is kept.
        if (type == MsgType.TEXTOREMOJI.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("atUsersArray") && object.get("atUsersArray").isJsonArray()) {
                    object.addProperty("atUsersArray", object.get("atUsersArray").getAsJsonArray().toString());
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }
        // For GIFT, hadAccept 0 becomes false and any other int true, and the quickButton object
        // becomes its JSON text. Any exception, such as quickButton not being an object, leaves
        // the whole body raw.
        if (type == MsgType.GIFT.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("hadAccept")) {
                    object.addProperty("hadAccept", object.get("hadAccept").getAsInt() != 0);
                }
                if (object.has("quickButton")) {
                    object.addProperty("quickButton", object.get("quickButton").getAsJsonObject().toString());
                }
                tempBodyStr = object.toString();
            } catch (Exception e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // isRead is removed before deserialization, so the incoming value never reaches the voice
        // body.
        if (type == MsgType.SOUND.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("isRead")) {
                    object.remove("isRead");
                }
                tempBodyStr = object.toString();
            } catch (Exception e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // The object under "a" becomes its JSON text; if "a" is not an object, the
        // IllegalStateException is swallowed and "a" stays as sent while the rest of the body is
        // still used.
        if (type == MsgType.H5.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("a")) {
                    try {
                        object.addProperty("a", object.get("a").getAsJsonObject().toString());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // Same flattening for extInfo: an object becomes its JSON text, and any other value stays
        // unchanged.
        if (type == MsgType.BATTLEINVITENEAW.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("extInfo")) {
                    try {
                        object.addProperty("extInfo", object.get("extInfo").getAsJsonObject().toString());
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // Only JsonSyntaxException is caught, so a "button" value that is not an array raises
        // IllegalStateException to the caller instead of falling back.
        if (type == MsgType.UNIFYMSG.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("button")) {
                    object.addProperty("button", object.get("button").getAsJsonArray().toString());
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // The "list" array becomes its JSON text; as with button, a non-array value raises
        // IllegalStateException out of this method.
        if (type == MsgType.CARDMANYURL.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("list")) {
                    object.addProperty("list", object.get("list").getAsJsonArray().toString());
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // Besides flattening button, voiceLength, picWidth and picHeight are dropped when present
        // as empty strings, so a body with "picWidth":"" is deserialized as if the key were
        // absent.
        if (type == MsgType.UNIFYMSGNEW.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("button")) {
                    object.addProperty("button", object.get("button").getAsJsonArray().toString());
                }
                if (object.has("voiceLength") && TextUtils.isEmpty(object.get("voiceLength").getAsString())) {
                    object.remove("voiceLength");
                }
                if (object.has("picWidth") && TextUtils.isEmpty(object.get("picWidth").getAsString())) {
                    object.remove("picWidth");
                }
                if (object.has("picHeight") && TextUtils.isEmpty(object.get("picHeight").getAsString())) {
                    object.remove("picHeight");
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }
        // AVATAR and FEEDCOMMENT share the quickButton flattening; only FEEDCOMMENT also drops an
        // empty feedType.
        if (type == MsgType.AVATAR.getId() || type == MsgType.FEEDCOMMENT.getId()) {
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonObject object = parser.parse(bodyStr).getAsJsonObject();  //创建JsonObject对象
                if (object.has("quickButton")) {
                    object.addProperty("quickButton", object.get("quickButton").getAsJsonObject().toString());
                }
                if (type == MsgType.FEEDCOMMENT.getId() && object.has("feedType") && TextUtils.isEmpty(object.get("feedType").getAsString())) {
                    object.remove("feedType");
                }
                tempBodyStr = object.toString();
            } catch (JsonSyntaxException e) {
                WBLogger.Local.tag("MessageUtils").e(e);
            }
        }

        // These two formats use org.json: extInfo is removed and put back as its toString() text.
        // tempBodyStr is rewritten only when extInfo exists, otherwise the raw string is kept.
        if (type == MsgType.BATTLEINVITE.getId() || type == MsgType.DUELGAMEINVITE2V2.getId()) {
            try {
                JSONObject object = new JSONObject(bodyStr);
                if (object.has("extInfo")) {
                    Object extInfoObj = object.remove("extInfo");
                    if (extInfoObj != null) {
                        object.put("extInfo", extInfoObj.toString());
                    }
                    tempBodyStr = object.toString();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // content2, buttonRight and buttonLeft are converted to JSON text only when they are
        // objects; string values and absent keys are left alone, and the rebuilt JSON is used even
        // if none changed.
        if (type == MsgType.FEEDINTERACTIVE.getId()) {
            try {
                JSONObject json = new JSONObject(bodyStr);
                if (json.has("content2")) {
                    Object content2 = json.get("content2");
                    if (content2 instanceof JSONObject) {
                        json.remove("content2");
                        json.put("content2", ((JSONObject) content2).toString());
                    }
                }

                if (json.has("buttonRight")) {
                    Object buttonRight = json.get("buttonRight");
                    if (buttonRight instanceof JSONObject) {
                        json.remove("buttonRight");
                        json.put("buttonRight", ((JSONObject) buttonRight).toString());
                    }
                }

                if (json.has("buttonLeft")) {
                    Object buttonLeft = json.get("buttonLeft");
                    if (buttonLeft instanceof JSONObject) {
                        json.remove("buttonLeft");
                        json.put("buttonLeft", ((JSONObject) buttonLeft).toString());
                    }
                }

                tempBodyStr = json.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Default result when the format has no mapping; it wraps the raw bodyStr, not the
        // rewritten tempBodyStr.
        MsgBody body = new MsgBodyUnsupport(bodyStr);

        // The mapping is keyed by the same int passed as type; a null or empty class name keeps
        // the unsupported body above.
        String mappingClassName = MessageBodyMapping.tableMappingRelations.get(type);

        if (!TextUtils.isEmpty(mappingClassName)) {
            try {
                // The mapped class is loaded by name and filled by Gson from the rewritten JSON.
                // An unknown class gives an unsupported body wrapping the rewritten string. A Gson
                // parse failure is not caught here and reaches the caller.
                Class c = Class.forName(mappingClassName);
                body = (MsgBody) GsonHolder.getGson().fromJson(tempBodyStr, c);
            } catch (ClassNotFoundException e) {
                body = new MsgBodyUnsupport(tempBodyStr);
            }
        }

        return body;
    }

    /**
     * Builds a MsgItem from a received or outgoing WBMessage; isSend is stored on the item and
     * also decides the initial state of the user's own messages.
     */
    public static MsgItem mqttMessage2MsgItem(WBMessage xmppMessage, boolean isSend) {

        MsgItem message = new MsgItem();
        message.setFromId(xmppMessage.getFrom());
        message.setToId(xmppMessage.getTo());
        // A missing or non-positive time is replaced by ServerTimeManager's server time derived
        // from the local clock.
        if (xmppMessage.getTime() <= 0) {
            message.setTime(ServerTimeManager.getInstance().getServerTime(System.currentTimeMillis()));
        } else {
            message.setTime(xmppMessage.getTime());
        }
        message.setFormat(xmppMessage.getFormat());
        message.setChatType(xmppMessage.getChatType());
        message.setSid(xmppMessage.getSid());
        message.setOffline(xmppMessage.getOffline());
        // The sender is compared with the logged-in user id to decide direction: 2 for own
        // messages and 1 for others.
        if (TextUtils.equals(xmppMessage.getFrom(), UserSession.getUserId())) {
            // 自己发出的消息
            message.setDirection(2);
            // State 1 is set when the message is an XMPP message, is not being sent now (isSend
            // false), or needs no ack. Example: own message, isSend true, ack needed, not XMPP, so
            // state 0.
            if (xmppMessage.isXmppMsg() || !isSend || xmppMessage.isNoNeedAck()) {
                message.setState(1);
            } else {
                message.setState(0);
            }
        } else {
            // Messages from others get direction 1, and their state is not set here.
            message.setDirection(1);
        }
        message.setBubble(xmppMessage.getBubble());
        message.setMsgType(xmppMessage.getMsgType());
        message.setSummary(getSummary(xmppMessage));
        message.setBody(xmppMessage.getBody());
        // The body is parsed with the message's format as generateMsgBody's type, not with
        // msgType; an empty body leaves msgBody unset.
        if (!TextUtils.isEmpty(xmppMessage.getBody())) {
            MsgBody msgBody = MessageUtils.generateMsgBody(xmppMessage.getBody(), xmppMessage.getFormat());
            // Gift bodies in the user's own messages are always marked accepted, overriding
            // whatever hadAccept the body carried.
            if (msgBody instanceof MsgBodyGift && message.getDirection() == 2) {
                ((MsgBodyGift) msgBody).setHadAccept(true);
            }
            message.setMsgBody(msgBody);
        }
        message.setRecall(false);
        message.setIsSend(isSend);
        message.setAckFlg(xmppMessage.getAckFlg());
        return message;
    }

    /**
     * The summary text is produced by the GetMqttMessageSummary singleton from the original
     * WBMessage.
     */
    public static String getSummary(WBMessage message) {
        return GetMqttMessageSummary.getInstance().getSummary(message);
    }

    /**
     * Returns true for null. Otherwise it returns true unless the format is 100000, 7, 5 or 31:
     * format 7 gives false and format 8 gives true.
     */
    public static boolean isContainsAvatarMsg(MsgItem mqttMessage) {
        if (mqttMessage == null) {
            return true;
        }
        return mqttMessage.getFormat() != 100000 &&
                mqttMessage.getFormat() != 7 &&
                mqttMessage.getFormat() != 5 &&
                mqttMessage.getFormat() != 31;
    }

}
