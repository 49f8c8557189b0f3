/*
 * Models one chat message carried over the messaging channel, with integer flag fields, sender and
 * recipient ids, and a body kept as JSON text. The static factories fill every header field
 * themselves: a fresh random UUID as sid, the current session uid as sender, a bubble id read from
 * stored user info, and fixed flag values that depend on the kind of message. The JSON factory
 * instead takes each field from incoming JSON and falls back to similar defaults. toString turns
 * the header fields and body back into a JSON object string, while writeToParcel and the Parcel
 * constructor carry the larger field set between Android components in one fixed order.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHolder;
import unnamed.UserSession;

public class WBMessage implements Parcelable{
	private int v;
	private String sid;
	private int bizType;
	private int format;
	private int chatType;
	private int msgType;
	private int offlineFlg;
	private int pushFlg;
	private int ackFlg;
	private int offline;
	private String from;
	private String to;
	private long time;
	private int bubble;
	private String msgSource;
	/**
	 * Held as JSON text, either serialized by the generic setBody or passed in unchanged; toString
	 * parses it as a JSON object, so text that is not an object makes toString return an empty
	 * string.
	 */
	private String body;
	/**
	 * Neither written to a Parcel nor included in toString, so a message rebuilt from a Parcel has
	 * this field null.
	 */
	public Map<String, String> sensorMap;
	private boolean isXmppMsg = false;
	private boolean isSend;
	private boolean noNeedAck;
	private String traceId;
	private int messageValidType;
	/**
	 * Like sensorMap, not parcelled, so a message rebuilt from a Parcel has 0 here.
	 */
	public int point_from = 0;
	private String rnState;
	public WBMessage() {
	}
	
	public static WBMessage createMessage() {
		return new WBMessage();
	}

	/**
	 * Builds a message from a JSON object string, taking each header field from the key of the
	 * same name when present and a fixed default otherwise: v, ackFlg, offlineFlg, chatType and
	 * bizType default to 1, pushFlg to 2, format, msgType and offline to 0, and msgSource and to
	 * to empty. Any sid or time in the input is not read, so sid is always a new UUID and time
	 * stays 0. For example, {"chatType":2} gives chatType 2, v 1 and pushFlg 2.
	 */
	public static WBMessage createMessage(String json) {
		WBMessage message;
		JsonObject jso = GsonHolder.getGson().fromJson(json,JsonObject.class);
		JsonElement je1 = jso.get("bizType");
		JsonElement je3 = jso.get("format");
		JsonElement je4 = jso.get("msgType");
		JsonElement je5 = jso.get("chatType");
		JsonElement je7 = jso.get("offlineFlg");
		JsonElement je8 = jso.get("from");
		JsonElement je9 = jso.get("ackFlg");
		JsonElement je10 = jso.get("offline");
		JsonElement je11 = jso.get("bubble");
		JsonElement je12 = jso.get("msgSource");
		JsonElement je13 = jso.get("pushFlg");
		// getAsJsonObject throws if "body" is present but not a JSON object; the object is then
		// serialized back to text through the generic setBody.
		JsonObject jo = jso.getAsJsonObject("body");
		JsonElement je14 = jso.get("v");
		JsonElement je15 = jso.get("to");
		message = new WBMessage();
		message.setBody(jo);
		message.setFormat(je3 == null ? 0 : je3.getAsInt());
        String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(je14 == null ? 1 : je14.getAsInt());
		message.setAckFlg(je9 == null ? 1 : je9.getAsInt());
		message.setOfflineFlg(je7 == null ? 1 : je7.getAsInt());
		message.setPushFlg(je13 == null ? 2 : je13.getAsInt());
		message.setMsgType(je4 == null ? 0 : je4.getAsInt());
		message.setChatType(je5 == null ? 1 : je5.getAsInt());
		message.setBizType(je1 == null ? 1 :je1.getAsInt());
		// Without a "from" key the sender is the current session uid.
		message.setFrom(je8 == null ? UserSession.getUid() : je8.getAsString());
		// Without a "bubble" key, the value comes from the stored user bubble id. A null or empty
		// id gives 0, and any other id is parsed as a decimal int, so "12" gives 12 and a
		// non-numeric id throws NumberFormatException. The other factories apply the same rule.
		if (je11==null){
			if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
				message.setBubble(0);
			}else {
				message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
			}
		}else {
			message.setBubble(je11.getAsInt());
		}
		message.setMsgSource(je12 == null ? "" : je12.getAsString());
		message.setOffline(je10 == null ? 0 : je10.getAsInt());
		message.setTo(je15 == null ? "" : je15.getAsString());
		return message;
	}

	/**
	 * Room messages use chatType 3, and the small-room variant below uses 4; both go through the
	 * shared overload.
	 */
	public static WBMessage createRoomMessage(MessageInfo messageInfo) {
		return createRoomMessage(messageInfo, 3);
	}

	public static WBMessage createSmallRoomMessage(MessageInfo messageInfo) {
		return createRoomMessage(messageInfo, 4);
	}

	/**
	 * Unlike the direct and group factories, room messages set offlineFlg and pushFlg to 0 and do
	 * not record the real-name state.
	 */
	public static WBMessage createRoomMessage(MessageInfo messageInfo, int chatType) {
		WBMessage message = new WBMessage();
		message.setBody(messageInfo);
		message.setFormat(messageInfo.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
        message.setAckFlg(1);
        message.setOfflineFlg(0);
        message.setPushFlg(0);
        message.setMsgType(0);
        message.setChatType(chatType);
        message.setBizType(1);
        message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}
	/**
	 * Takes the body as ready-made text, which the String overload of setBody stores unchanged, so
	 * it must already be JSON object text for toString to include it. The flags match
	 * createMessage(MessageInfo), except that chatType comes from the caller.
	 */
	public static WBMessage createMessage(String body, int format,
			int chatType) {
		WBMessage message = new WBMessage();
		message.setBody(body);
		message.setFormat(format);
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
        message.setAckFlg(1);
        message.setOfflineFlg(1);
        message.setPushFlg(2);
        message.setMsgType(0);
        message.setChatType(chatType);
        message.setBizType(1);
		// Copies the real-name state from stored user info at creation time; it travels through a
		// Parcel but is not part of toString.
		message.setRnState(UserInfoSPManager.getInstance().getRealNameState());
        message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}

	/**
	 * One-to-one factory: chatType 1, ackFlg 1, offlineFlg 1 and pushFlg 2, with the MessageInfo
	 * serialized by Gson as the body and its getFormat as the format.
	 */
	public static WBMessage createMessage(MessageInfo messageInfo) {
		WBMessage message = new WBMessage();
		message.setBody(messageInfo);
		message.setFormat(messageInfo.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
        message.setAckFlg(1);
        message.setOfflineFlg(1);
        message.setPushFlg(2);
        message.setMsgType(0);
        message.setChatType(1);
        message.setBizType(1);
		message.setRnState(UserInfoSPManager.getInstance().getRealNameState());
        message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}
	
	/**
	 * Wraps the serialized MessageInfo under a "content" key, so the body reads {"content":{...}},
	 * and uses chatType 2 with ackFlg 0. Parsing the Gson output with org.json can throw
	 * JSONException, which is passed on to the caller.
	 */
	public static WBMessage createGameMessage(MessageInfo info) throws JSONException {
		WBMessage message = new WBMessage();
		JSONObject object = new JSONObject();
		object.put("content", new JSONObject(GsonHolder.getGson().toJson(info)));
		message.setBody(object.toString());
		message.setFormat(info.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
        message.setAckFlg(0);
        message.setOfflineFlg(0);
        message.setPushFlg(2);
        message.setMsgType(0);
        message.setChatType(2);
        message.setBizType(1);
        message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}

	/**
	 * Same as createGameMessage except that chatType is 4 instead of 2.
	 */
	public static WBMessage createGameMessageV2(MessageInfo info) throws JSONException {
		WBMessage message = new WBMessage();
		JSONObject object = new JSONObject();
		object.put("content", new JSONObject(GsonHolder.getGson().toJson(info)));
		message.setBody(object.toString());
		message.setFormat(info.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
		message.setAckFlg(0);
		message.setOfflineFlg(0);
		message.setPushFlg(2);
		message.setMsgType(0);
		message.setChatType(4);
		message.setBizType(1);
		message.setFrom(UserSession.getUid());
		if (TextUtils.isEmpty(message.getFrom())) {
			message.setFrom(UserSession.getUid());
		}
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())) {
			message.setBubble(0);
		} else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}

	/**
	 * Serializes any object with the shared Gson instance. An argument whose static type is String
	 * binds to the String overload and is stored unchanged, while one passed under a generic or
	 * Object type comes here and is stored as a quoted JSON string.
	 */
	public <T> void setBody(T t) {
		body = GsonHolder.getGson().toJson(t);
	}
	/**
	 * Group factory: chatType 2 with ackFlg 1, offlineFlg 1 and pushFlg 2.
	 */
	public static WBMessage createGroupMessage(MessageInfo messageInfo){
		WBMessage message = new WBMessage();
		message.setBody(messageInfo);
		message.setFormat(messageInfo.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
        message.setAckFlg(1);
        message.setOfflineFlg(1);
        message.setPushFlg(2);
        message.setMsgType(0);
        message.setChatType(2);
        message.setBizType(1);
        message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}

	/**
	 * Sets the same field values as createGroupMessage.
	 */
	public final static WBMessage createGrpMeesage(MessageInfo messageInfo){
		WBMessage message = new WBMessage();
		message.setBody(messageInfo);
		message.setFormat(messageInfo.getFormat());
		String uuid = UUID.randomUUID().toString();
		message.setSid(uuid);
		message.setV(1);
		message.setAckFlg(1);
		message.setOfflineFlg(1);
		message.setPushFlg(2);
		message.setMsgType(0);
		message.setChatType(2);
		message.setBizType(1);
		message.setFrom(UserSession.getUid());
        if (TextUtils.isEmpty(message.getFrom())){
            message.setFrom(UserSession.getUid());
        }
		if (TextUtils.isEmpty(UserInfoSPManager.getInstance().getBubbleId())){
			message.setBubble(0);
		}else {
			message.setBubble(Integer.parseInt(UserInfoSPManager.getInstance().getBubbleId()));
		}
		return message;
	}
	
	
	public int getAckFlg() {
		return ackFlg;
	}

	public int getBizType() {
		return bizType;
	}

	public String getBody() {
		return body;
	}

	public int getBubble() {
		return bubble;
	}

	public int getChatType() {
		return chatType;
	}

	public int getFormat() {
		return format;
	}

	public String getFrom() {
		return from;
	}

	public int getMessageValidType() {
		return messageValidType;
	}

	public String getMsgSource() {
		return msgSource;
	}

	public int getMsgType() {
		return msgType;
	}

	public int getOffline() {
		return offline;
	}

	public int getOfflineFlg() {
		return offlineFlg;
	}

	public int getPushFlg() {
		return pushFlg;
	}

	public String getSid() {
		return sid;
	}

	public long getTime() {
		return time;
	}

	public String getTo() {
		return to;
	}

	public String getTraceId() {
		return traceId;
	}

	public int getV() {
		return v;
	}

	public boolean isNoNeedAck() {
		return noNeedAck;
	}

	public boolean isSend() {
		return isSend;
	}

	public boolean isXmppMsg() {
		return isXmppMsg;
	}

	public void setAckFlg(int ackFlg) {
		this.ackFlg = ackFlg;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setBubble(int bubble) {
		this.bubble = bubble;
	}

	public void setChatType(int chatType) {
		this.chatType = chatType;
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setMessageValidType(int messageValidType) {
		this.messageValidType = messageValidType;
	}

	public void setMsgSource(String msgSource) {
		this.msgSource = msgSource;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setNoNeedAck(boolean noNeedAck) {
		this.noNeedAck = noNeedAck;
	}

	public void setOffline(int offline) {
		this.offline = offline;
	}

	public void setOfflineFlg(int offlineFlg) {
		this.offlineFlg = offlineFlg;
	}

	public void setPushFlg(int pushFlg) {
		this.pushFlg = pushFlg;
	}

	public void setSend(boolean send) {
		isSend = send;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public void setV(int v) {
		this.v = v;
	}

	public void setXmppMsg(boolean xmppMsg) {
		isXmppMsg = xmppMsg;
	}

	@Override
	public String toString() {
		// Writes only the header fields and the body; offline, traceId, messageValidType, rnState
		// and the local boolean flags are left out. A null from, to or msgSource produces no key,
		// because JSONObject.put with a null value removes the mapping.
		JSONObject object = new JSONObject();
		try {
			object.put("v", v);
			object.put("sid", sid);
			object.put("bizType", bizType);
			object.put("format", format);
			object.put("chatType", chatType);
			object.put("msgType", msgType);
			object.put("offlineFlg", offlineFlg);
			object.put("pushFlg", pushFlg);
			object.put("ackFlg", ackFlg);
			object.put("from", from);
			object.put("to", to);
			object.put("time", time);
			object.put("bubble", bubble);
			object.put("msgSource", msgSource);
			// A null or empty body leaves the key out. Any other body must parse as a JSON object,
			// or the catch below makes the whole method return an empty string.
			if (!TextUtils.isEmpty(body)){
				object.put("body", new JSONObject(body));
			}
			return object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in a fixed order that the Parcel constructor reads back one for one.
		// Adding or moving a field needs the same change in both places, or every later field is
		// read from the wrong position.
		dest.writeInt(this.v);
		dest.writeString(this.sid);
		dest.writeInt(this.bizType);
		dest.writeInt(this.format);
		dest.writeInt(this.chatType);
		dest.writeInt(this.msgType);
		dest.writeInt(this.offlineFlg);
		dest.writeInt(this.pushFlg);
		dest.writeInt(this.ackFlg);
		dest.writeInt(this.offline);
		dest.writeString(this.from);
		dest.writeString(this.to);
		dest.writeLong(this.time);
		dest.writeInt(this.bubble);
		dest.writeString(this.msgSource);
		dest.writeString(this.body);
		// Booleans are written as single bytes, 1 for true, and are read back as true for any
		// nonzero byte.
		dest.writeByte((byte) (this.isXmppMsg ? 1 : 0));
		dest.writeByte((byte) (this.isSend ? 1 : 0));
		dest.writeByte((byte) (this.noNeedAck ? 1 : 0));
		dest.writeString(this.traceId);
		dest.writeInt(this.messageValidType);
		dest.writeString(this.rnState);
	}

	/**
	 * Lets Android rebuild messages from a Parcel through the Parcel constructor, and build typed
	 * arrays of the requested length.
	 */
	public static final Parcelable.Creator<WBMessage> CREATOR = new Parcelable.Creator<WBMessage>() {
		@Override
		public WBMessage createFromParcel(Parcel source) {
			WBMessage message = new WBMessage(source);
			return message;
		}

		@Override
		public WBMessage[] newArray(int i) {
			return new WBMessage[i];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them; sensorMap and point_from keep
	 * their defaults.
	 */
	public WBMessage(Parcel in) {
		this.v = in.readInt();
		this.sid = in.readString();
		this.bizType = in.readInt();
		this.format = in.readInt();
		this.chatType = in.readInt();
		this.msgType = in.readInt();
		this.offlineFlg = in.readInt();
		this.pushFlg = in.readInt();
		this.ackFlg = in.readInt();
		this.offline = in.readInt();
		this.from = in.readString();
		this.to = in.readString();
		this.time = in.readLong();
		this.bubble = in.readInt();
		this.msgSource = in.readString();
		this.body = in.readString();
		this.isXmppMsg = in.readByte() != 0;
		this.isSend = in.readByte() != 0;
		this.noNeedAck = in.readByte() != 0;
		this.traceId = in.readString();
		this.messageValidType = in.readInt();
		this.rnState = in.readString();
	}

	public String getRnState() {
		return rnState;
	}

	public void setRnState(String rnState) {
		this.rnState = rnState;
	}
}
