/*
 * Maps string keys to paths. The map starts empty rather than null.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.HashMap;

/**
 * 用于下载的骨骼动画存放路径的配置文件
 */

public class EffectDownConfigFile {
    public HashMap<String, String> downEffect = new HashMap<>();
}
