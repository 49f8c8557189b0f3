/*
 * Progress update for the floating-item task: task value, phase list, open phase, and the button
 * tip with its show flag.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.List;

public class FloaterTaskUpdateBean implements Serializable {
    public long timestamp;//唯一ID 流程
    public String taskId;//无限循环：只接收当前任务的消息
    public int taskValue;//和taskPhase取值变化有关
    public int phase;//任务阶段，是否可以开启飘浮物：为1时，可以开启;
    public String floaterTip;//飘浮物tip
    public int floaterBtnEdit;//是否展示飘浮物tip：为1时，展示tip
    public List<Integer> taskPhase;
}
