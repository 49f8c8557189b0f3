/*
 * Carries the settings of a single-player match queue request: ladder name and score, game type,
 * auto-match flag, origin, previous ladder, team and queue timeouts, the player's extension data
 * and gender, all as public mutable fields.
 */
package com.zalvotec.who.nativegame.event;

import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;

import java.io.Serializable;

import unnamed.BaseEvent;

/**
 * Description: 单人匹配入队事件
 */
public class BattleSingleMatchEvent extends BaseEvent implements Serializable {
    /**
     * 地域类型
     */
    public String ladderName;
    /**
     * 地域分
     */
    public String ladderScore;
    /**
     * 游戏类型
     */
    public int gameType;

    /**
     * 自动匹配
     */
    public int autoMatch = 0;
    /**
     * 来自
     */
    public int from;

    /**
     * 上次排行榜
     */
    public int lastLadder;
    /**
     * 队伍超时时间
     */
    public int organizeTeamTimeOut;

    /**
     * 排队超时时间
     */
    public int matchCancelDelayTime;
    /**
     * 玩家的扩展数据
     */
    public BattleGameBean.Ext ext;

    public int gender;
}
