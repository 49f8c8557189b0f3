package com.zalvotec.who.event;

/**
 * 关闭游戏房
 */
public class CloseGameRoomEvent {
}
