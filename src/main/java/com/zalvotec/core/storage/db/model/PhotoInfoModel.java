/*
 * Serializable holder with public fields for a photo URL, its view width and height, and two
 * long-image flags.
 */
package com.zalvotec.core.storage.db.model;

import java.io.Serializable;

public class PhotoInfoModel implements Serializable {
    public String photoUrl;
    public int viewWidth;
    public int viewHeight;
    public boolean isLong = false;
    public boolean isShowLong;
}
