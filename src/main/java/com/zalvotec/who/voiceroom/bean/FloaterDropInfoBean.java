/*
 * One drop wave: its round id, its floating items, and a start time and duration, both in seconds.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class FloaterDropInfoBean implements Serializable {
    public String roundId; //掉的波次ID
    public List<FloaterBean> floaterList;
    public long dropStartTime; // 第一个飘浮物掉落的时间戳;秒级
    public long dropTime; // 时间跨度 秒级
}
