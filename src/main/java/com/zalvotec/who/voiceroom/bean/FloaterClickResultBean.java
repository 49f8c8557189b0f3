/*
 * Outcome of clicking a floating item. Unlike in FloaterBean, the timestamp here is a string
 * rather than a long.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class FloaterClickResultBean implements Serializable {
    public String roundId; //掉的波次ID
    public String taskId; //当前的任务

    public String timestamp; // 点击飘浮物派发的时间戳;秒级
    public String number; //编号
    public int hasPrize; // 是否中奖；0-没中奖；1-中奖；
}
