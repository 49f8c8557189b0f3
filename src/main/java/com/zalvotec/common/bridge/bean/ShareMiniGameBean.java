/*
 * Plain public fields for a share request: title, image URL or local path, jump target, analysis
 * name and an integer source code.
 */
package com.zalvotec.common.bridge.bean;

/**
 * 小游戏分享bean
 *
 */
public class ShareMiniGameBean {
    public String title;
    public String imageUrl;
    public String imagePath;
    public String unifiedJump;
    public String analysisName;
    public int shareSource;
}
