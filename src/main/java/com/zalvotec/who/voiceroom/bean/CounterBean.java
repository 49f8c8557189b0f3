/*
 * Scoring-counter message. act names the action, with the ACT_ constants as its values, and the
 * other fields carry ids, open status, score steps, limits with tips, and per-key scores.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 计分器Bean
 */

public class CounterBean implements Serializable {
    public static final String ACT_NOTICE = "notice";
    public static final String ACT_CONFIG = "config";
    public static final String ACT_OPEN = "open";
    public static final String ACT_OPEN_CONFIRM = "openConfirm";
    public static final String ACT_SCORE = "score";
    public static final String ACT_SYNC = "sync";
    public static final String ACT_CLOSE = "close";

    public String act;
    public String counterId;
    public String roomId;
    public int status; // 计分器是否打开，0-关闭，1-打开；
    public int[] scoreConfig;
    public int minScore; // 最小分数
    public int maxScore; // 最大分数
    public String minScoreTip; // 最小分数的提示
    public String maxScoreTip; // 最大分数的提示
    public HashMap<String, Integer> sidScore;

    /**
     * Matches the open value of status, so status == COUNTER_OPEN means the counter is on.
     */
    public static final int COUNTER_OPEN = 1; // 计分器打开
}
