/*
 * Result of a voice resource upload: a status code and a message to show.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 上传语音资源返回实体
 */

public class ResourceStatue {
    /**
     * 0=资源可以正常使用 1=资源违规,直接删掉
     */
    public int status;

    public String showMsg;
}
