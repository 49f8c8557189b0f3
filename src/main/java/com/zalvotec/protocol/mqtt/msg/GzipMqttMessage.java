/*
 * Outgoing Paho message whose payload is built on demand. Each getPayload call assembles a JSON
 * envelope from the stored topic, cmd, body and roomId, adds the current user, ticket, time and
 * device details, and gzip-compresses the text. Nothing is cached, so each read gets a new callId
 * and time, and setter changes show up in the next payload.
 */
package com.zalvotec.protocol.mqtt.msg;

import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.mqtt.MqttUtils;

import java.io.IOException;
import java.util.Random;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class GzipMqttMessage extends MqttMessage{
	
	private String cmd;
	private String topic;
	private String body;
	private String roomId;


	public GzipMqttMessage(String topic, String cmd, String body) {
		this.cmd = cmd;
		this.topic = topic;
		this.body = body;
	}


	public GzipMqttMessage(String topic, String cmd, String body, String roomId) {
		this.topic = topic;
		this.cmd = cmd;
		this.body = body;
		this.roomId = roomId;
	}

	/**
	 * Returns null when the body is not a JSON object or when compression throws; both failures
	 * are only printed.
	 */
	@Override
	public byte[] getPayload() {
		JSONObject requestObject = null;
		try {
			requestObject = buildRequestJson();
			return MqttUtils.gzipCompress(requestObject.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	private JSONObject buildRequestJson() throws JSONException {
		JSONObject messageObject = new JSONObject();
		// The ticket and user id are read from SettingManager at build time, so they always
		// reflect the current login.
		messageObject.put("callId", generateCallId());
        messageObject.put("t", SettingManager.getInstance().getTicket());
        messageObject.put("time", System.currentTimeMillis());
		messageObject.put("uid", SettingManager.getInstance().getUserId());
		messageObject.put("ver", 1);//版本号
        messageObject.put("clientId", "a." + SettingManager.getInstance().getUserId());
		messageObject.put("appId", "10002");
		messageObject.put("cmd", cmd);
		messageObject.put("topic", topic);
		messageObject.put("clientInfo", buildClientInfo());
		// A null body leaves out the "body" key entirely. A non-null body must be JSON object
		// text, such as "{\"a\":1}"; an array or plain text throws here and makes the payload
		// null.
		if(body != null){
			JSONObject body_object = new JSONObject(body);
			messageObject.put("body", body_object);
		}
		// Messages built with the three-argument constructor have a null roomId, so they send "0".
		String current_room = "0";
        if (null != roomId) {
            current_room = roomId;
        }
		messageObject.put("roomId", current_room);
		return messageObject;
	}
	
	private String generateCallId(){
		Random random = new Random();
		// nextInt(9999) yields 0..9998, so r falls in 1..9999. It is appended without padding:
		// millis 123456 with r 42 gives "12345642", so id lengths vary.
		int r = 1 + random.nextInt(9999) % 9999;
		return String.valueOf(System.currentTimeMillis()) + String.valueOf(r);
	}


	public void setTopic(String topic){
		this.topic = topic;
	}
	
	public void setCmd(String cmd){
		this.cmd = cmd;
	}
	
	public void setBody(String body){
		this.body = body;
	}

	/**
	 * Device id, API version, channel and device model come from AppRuntimeManager on every call.
	 */
	protected JSONObject buildClientInfo() throws JSONException {
		JSONObject clientObject = new JSONObject();
		clientObject.put("deviceId", AppRuntimeManager.getInstance().getInstallationId());
		clientObject.put("appVer", AppRuntimeManager.getInstance().getApiVersion());
		clientObject.put("channelId", AppRuntimeManager.getInstance().getChannel());
		clientObject.put("deviceInfo", AppRuntimeManager.getInstance().getDeviceModel());
		return clientObject;
	}
}
