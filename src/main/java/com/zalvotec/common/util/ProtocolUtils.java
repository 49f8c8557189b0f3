/*
 * Holds the two integer values used for an off state and an on state.
 */
package com.zalvotec.common.util;

/**
 * 协议相关的一些工具类
 */
public class ProtocolUtils {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
