/*
 * Serializable result of an image upload: its URL, width and height.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

public class UploadImageModel implements Serializable {
    public String url;
    public int width;
    public int height;

}
