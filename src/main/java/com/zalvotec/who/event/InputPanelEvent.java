package com.zalvotec.who.event;

/**
 * 自定义键盘
 */

public class InputPanelEvent {
}
