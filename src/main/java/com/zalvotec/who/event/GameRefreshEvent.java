package com.zalvotec.who.event;

/**
 * 游戏刷新， 无需传参
 */
public class GameRefreshEvent {

}
