/*
 * Serializable entry with an icon, title, description and jump target.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

/**
 * 帖子列表头部滑块 或者匹配间隔期间的跳转图标
 */
public class TopEntranceModel implements Serializable {
    public String icon;
    public String title;
    public String desc;
    public String unifyJump;
}
