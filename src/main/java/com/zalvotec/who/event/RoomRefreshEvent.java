/*
 * Carries no data at all, so receiving an instance is the whole signal.
 */
package com.zalvotec.who.event;

public class RoomRefreshEvent {

    // 刷新整个房间界面
}
