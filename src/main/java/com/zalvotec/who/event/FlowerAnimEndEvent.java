package com.zalvotec.who.event;

/**
 * 送花动画播放结束
 */

public class FlowerAnimEndEvent {


}
