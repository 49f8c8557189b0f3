/*
 * Selects whether the picture picker takes one picture or several.
 */
package com.zalvotec.who.friend.bean;

/*选择图片模式*/
public enum PicSelectMode {
    SINGLE, MULTIPLE
}
