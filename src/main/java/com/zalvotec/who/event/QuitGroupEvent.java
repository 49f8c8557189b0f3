/*
 * Has no fields, so only its type conveys anything to a receiver.
 */
package com.zalvotec.who.event;

public class QuitGroupEvent {

    // 无需数据，退出群组
}
