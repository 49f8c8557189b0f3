/*
 * Records the outcome of an MQTT action: which ActionHandler.Action ran, whether it succeeded or
 * failed, and the Paho token for it. All three fields are set only in the constructor and are
 * exposed through getters.
 */
package com.zalvotec.protocol.mqtt.event;

import com.zalvotec.protocol.mqtt.ActionHandler;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttStateEvent extends MqttEvent{
    private ActionHandler.Action action;
    private RESULT result;
    private IMqttToken token;

    public MqttStateEvent(ActionHandler.Action action, RESULT result, IMqttToken token) {
        this.action = action;
        this.result = result;
        this.token = token;
    }

    public ActionHandler.Action getAction() {
        return action;
    }

    public RESULT getResult() {
        return result;
    }

    public IMqttToken getToken() {
        return token;
    }
}
