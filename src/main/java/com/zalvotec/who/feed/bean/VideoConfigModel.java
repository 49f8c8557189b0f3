/*
 * Four int video limits: minimum and maximum length, short-side resolution and compression size.
 * No units are given in this code.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class VideoConfigModel implements Serializable {
    public int videoMinLength;//竖屏视频最短时长
    public int videoMaxLength;//竖屏视频最长时长
    public int videoRootRAM;//视频最短边压缩分辨率
    public int videoCompressionRAM;//视频压缩大小
}
