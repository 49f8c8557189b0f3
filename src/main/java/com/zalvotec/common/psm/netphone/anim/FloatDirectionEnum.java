package com.zalvotec.common.psm.netphone.anim;

/**
 * <b>功能描述：动画方向 </b><br> 动画方向类
 */
public enum FloatDirectionEnum {
    TOP,//向上
    LEFT,//向左
    BOTTOM,//向下
    RIGHT;//向右
}
