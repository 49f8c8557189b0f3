/*
 * One floating item in a drop wave: its number, drop time and prize flag.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class FloaterBean implements Serializable {
    public String number; //编号
    public long timestamp; // 飘浮物掉落的时间戳；秒级v
    public int hasPrize; // 是否中奖；0-没中奖；1-中奖；
}
