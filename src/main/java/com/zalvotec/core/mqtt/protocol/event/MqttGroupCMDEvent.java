/*
 * Serializable event carrying a group id, an integer command and a membership flag.
 */
package com.zalvotec.core.mqtt.protocol.event;

import java.io.Serializable;

public class MqttGroupCMDEvent implements Serializable{
    public long groupId;
    public int cmd;
    // 用户是否在退群/踢人消息里
    public boolean isNotContainedCurrentUser;
}
