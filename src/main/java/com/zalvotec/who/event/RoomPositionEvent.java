/*
 * Field-less marker class; receivers can tell it apart only by its type.
 */
package com.zalvotec.who.event;

public class RoomPositionEvent {

    // 通知房间内位置变化
}
