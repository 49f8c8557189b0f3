/*
 * A serializable value object for one GIF search result: caption text, animated and static
 * thumbnail URLs, full-size URL, and that image's pixel width and height. parseResponse fills it
 * from JSON, and GifSearchAdapter reads the URLs to pick what to display; toString lists every
 * field.
 */
package com.zalvotec.common.widget.gif;

import java.io.Serializable;

/**
 * 根据关键字获取gif动图
 */
public class GifsSearchModel implements Serializable {
    private String text;//文字说明
    private String gifthumb;//gif缩略图(gif格式)，优先使用
    private String mainurl;//gif原图(gif格式)，尺寸过大谨慎加载
    /**
     * Width and height are 0 when the JSON lacks them, since parseResponse uses optInt.
     */
    private int width;//gif原图宽高
    private int height;//gif原图宽高
    private String thumb;//缩略图(静态图)

    public String getGifthumb() {
        return gifthumb;
    }

    public int getHeight() {
        return height;
    }

    public String getMainurl() {
        return mainurl;
    }

    public String getText() {
        return text;
    }

    public String getThumb() {
        return thumb;
    }

    public int getWidth() {
        return width;
    }

    public void setGifthumb(String gifthumb) {
        this.gifthumb = gifthumb;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "text:"+text + " gifthumb:" + gifthumb + " mainurl:" + mainurl + " width:"
                +width + " height:"+height+" thumb:"+thumb;
    }
}
