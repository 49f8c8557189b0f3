package com.zalvotec.core.mqtt.protocol.bean;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.io.Serializable;

/**
 * Function：输入框状态修改
 */
public class InputStatusBean extends MessageInfo implements Serializable {
    /**
     * 需要更新的内容
     */
    public String content;

    /**
     * 发送者id
     */
    public String fromUid;

    /**
     * 接收者 id
     */
    public String toUid;

    /**
     * 其余 参数
     */
    public String v;

    /**
     * 命令类型
     */
    public int cmd;

    /**
     * 相机 还是 复制
     */
    public String command;

    /**
     * 持续时间 单位毫秒
     */
    public long duration;

    @Override
    public int getFormat() {
        // Fixed format code that this type reports for every instance.
        return 10000;
    }
}
