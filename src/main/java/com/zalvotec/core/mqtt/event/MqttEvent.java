/*
 * Only a nested two-value RESULT enum, SUCCESS or FAIL; the class itself has no fields or methods.
 */
package com.zalvotec.core.mqtt.event;

public class MqttEvent {
    public enum RESULT {
        SUCCESS,
        FAIL
    }
}
