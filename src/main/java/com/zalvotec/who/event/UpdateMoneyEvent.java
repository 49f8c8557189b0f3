package com.zalvotec.who.event;

/**
 * 余额发生了变化
 */

public class UpdateMoneyEvent {

}
