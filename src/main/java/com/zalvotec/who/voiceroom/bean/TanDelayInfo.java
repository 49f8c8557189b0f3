package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 坦克复活规则
 */
public class TanDelayInfo implements Serializable {

    //（当有规则的时候返回1，没有规则的时候返回0））
    public int hasWarDelay;
    // 复活的规则
    public String warDelayStr;
    // 规则 比如 0-5000-10000-20000 ，如果是0 就是立即复活无需判断是否满足复活条件
    public List<Integer> moneyList;

}
