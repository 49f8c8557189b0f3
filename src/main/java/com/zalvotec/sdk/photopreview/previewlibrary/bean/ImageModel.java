package com.zalvotec.sdk.photopreview.previewlibrary.bean;

import java.io.Serializable;

/**
 * One image of a feed, profile or chat as the server sends it: thumbnail and large URLs and the pixel size.
 */
public class ImageModel implements Serializable {
    public String iconImg;//缩略图
    public String iconImgLarge;//大图
    public String imgUrl;
    public int width;
    public int height;
    public int imgWidth;
    public int imgHeight;
}
