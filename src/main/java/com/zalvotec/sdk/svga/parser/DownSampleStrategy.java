package com.zalvotec.sdk.svga.parser;

/**
 * SVGA 图片的降采样策略；DownSampleConfig 持有当前使用的一个。
 */
public enum DownSampleStrategy {
    ALL
}
