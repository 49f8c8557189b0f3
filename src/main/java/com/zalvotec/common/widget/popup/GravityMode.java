/*
 * Declares two gravity mode constants: placing relative to an anchor, or aligning to an anchor
 * side.
 */
package com.zalvotec.common.widget.popup;

/**
 * 描述：对齐方式
 */
public enum GravityMode {

    RELATIVE_TO_ANCHOR,

    ALIGN_TO_ANCHOR_SIDE

}
