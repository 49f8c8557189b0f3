/*
 * Holds a single like state for a recording as an int.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 录音点赞 实体
 */

public class RecordlikeBean {

    public int likeState;
}
