/*
 * Serializable holder of two String-to-Integer maps, each null until assigned. Values are boxed,
 * so unboxing get() for an absent key throws NullPointerException.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 连麦PK贡献（结果）信息：
 * 1. 如果是个人PK，则使用 personalCharm 字段
 * 2. 如果是组队PK，则使用 teamCharm
 */
public class PKContributeBean implements Serializable {
    public HashMap<String, Integer> personalCharm;
    public HashMap<String, Integer> teamCharm;
}
