/*
 * Base type for MQTT events; its RESULT enum marks whether an action succeeded or failed.
 */
package com.zalvotec.protocol.mqtt.event;

public class MqttEvent {
	public enum RESULT{
		SUCCESS,
		FAIL
	}
}
