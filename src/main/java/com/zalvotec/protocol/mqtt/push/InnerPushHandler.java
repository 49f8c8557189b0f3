/*
 * Empty class with no fields or methods.
 */
package com.zalvotec.protocol.mqtt.push;

public class InnerPushHandler {
}
