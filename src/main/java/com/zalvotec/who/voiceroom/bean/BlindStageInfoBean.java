/*
 * State of one blind-date stage, using int flags and a countdown measured in seconds.
 */
package com.zalvotec.who.voiceroom.bean;

public class BlindStageInfoBean {
    public int stageId;
    // 阶段名称
    public String stageName;
    // 阶段最小开麦人数
    public int minPersonCnt;
    // 当前可进行的阶段
    public int canSelect;
    // 当前进行中的阶段
    public int activeFlg;
    // 当前阶段是否支持倒计时
    public int hasCountDown;
    // 当前阶段剩余秒数
    public int leftSeconds;
}
