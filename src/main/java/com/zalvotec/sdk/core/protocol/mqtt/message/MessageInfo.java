/*
 * Abstract base whose subclasses each report their message format as an integer through getFormat.
 */
package com.zalvotec.sdk.core.protocol.mqtt.message;

public abstract class MessageInfo {
	public abstract int getFormat();

}
