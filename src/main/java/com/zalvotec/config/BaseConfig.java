/*
 * Builds the app's storage paths once at class load, with the cocos folder inside the root.
 */
package com.zalvotec.config;

import com.beldavia.Tool;

import java.io.File;

/**
 * 应用在存储卡上的目录：根目录（安装包更新等）和 Cocos 游戏的资源目录
 */
public class BaseConfig {

    public static String rootDir = Tool.getSDPath() + File.separator + "cyrabex";

    public static String cocosDir = rootDir + File.separator + "cocos";
}
