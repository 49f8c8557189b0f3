/*
 * Wraps a single TextCard under the field card, and does not implement Serializable.
 */
package com.zalvotec.who.feed.bean;

public class TextCardInfo {

    /** 文字卡片 */
    public TextCard card;
}
