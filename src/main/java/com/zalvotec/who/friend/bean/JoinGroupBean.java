/*
 * Carries the single int join flag from a group-join result; a missing value reads as 0.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class JoinGroupBean implements Serializable {
    public int join; // 0:创建群聊  1:已加入
}
