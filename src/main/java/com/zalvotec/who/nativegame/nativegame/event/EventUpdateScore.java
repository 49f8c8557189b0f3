package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.BaseUpdateScoreEvent;

/**
 * 更新用户的分数
 */

public class EventUpdateScore extends BaseUpdateScoreEvent {
}
