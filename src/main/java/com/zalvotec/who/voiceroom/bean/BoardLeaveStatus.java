package com.zalvotec.who.voiceroom.bean;

/**
 * 麦位退出离开看板娘状态
 */
public class BoardLeaveStatus {
    /**
     * 0隐藏 1展示
     */
    public int status;//0-隐藏;1-展示
}
