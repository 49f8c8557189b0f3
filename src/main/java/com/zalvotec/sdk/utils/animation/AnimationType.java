package com.zalvotec.sdk.utils.animation;

/**
 * 关于动画类型
 */
public enum AnimationType {

    /**
     * 透明度渐变
     */
    ALPHA,

    /**
     * 缩放
     */
    SCALE,

    /**
     * 向上滑动（底部滑入）
     */
    SLIDE_FROM_BOTTOM,

    /**
     * 向右滑动（从左边滑入）
     */
    SLIDE_FROM_LEFT,

    /**
     * 向左滑动（从右边滑入）
     */
    SLIDE_FROM_RIGHT
}
