/*
 * Carries a group chat's resource-slot data: one ResourceBit with icon, animation, jump target,
 * red-dot and visibility flags and bubble text, plus the newcomer qualification status.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class GroupResourceBean implements Serializable {

    public ResourceBit firstResourceBitInfo; // 资源位1
    /**
     * -1 lies outside the listed states 0 to 2, so it marks a status that was never filled in.
     */
    public int noobStatus = -1; // 群聊新人资格状态[0,1(具有发群语音、指定语音、掷骰子、表情群发的权限),2]

    /**
     * 资源位
     */
    public static class ResourceBit implements Serializable {
        public String icon; // 资源位图标
        public String svgaUrl; // 图标动画
        public String jumpUrl; // 资源位跳转协议
        public int redDotStatus; // 资源位图标红点（0不显示，1显示）
        public int showStatus; // 资源位显示条件（0不显示，1显示）
        public String bubbleText; // 气泡文字
    }
}
