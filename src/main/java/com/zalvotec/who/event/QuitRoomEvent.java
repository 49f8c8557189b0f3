/*
 * An empty class whose type alone is the message, since it holds no fields.
 */
package com.zalvotec.who.event;

public class QuitRoomEvent {

    // 退出房间，无需数据
}
