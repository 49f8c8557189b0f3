/*
 * Serializable result of one image upload: its pixel size and the url returned after success.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class FeedUploadImageModel implements Serializable {

    /**
     * 图片宽度
     */
    public int width;

    /**
     * 图片高度
     */
    public int height;
    /**
     * 上传成功后图片的Url
     */
    public String url;
}
