/*
 * Serializable preview data of image width, image height, text content and an image address, held
 * in private fields behind plain getters and setters.
 */
package com.zalvotec.who.core.share.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SharePreviewInfo implements Serializable {
    /**
     * Both dimensions read 0 until their setters run, and the setters accept any float without
     * range checks.
     */
    private float imageWidth;
    private float imageHeight;
    private String content;
    private String img;

    public float getImageWidth() {
        return imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public void setImageWidth(float imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(float imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
