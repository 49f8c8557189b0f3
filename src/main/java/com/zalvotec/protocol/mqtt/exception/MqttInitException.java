/*
 * Checked exception that carries only a message string and no cause.
 */
package com.zalvotec.protocol.mqtt.exception;

public class MqttInitException extends Exception{

	public MqttInitException(String message) {
		super(message);
	}
	
}
