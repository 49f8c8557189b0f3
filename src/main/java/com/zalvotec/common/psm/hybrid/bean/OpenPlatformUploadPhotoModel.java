/*
 * Photo upload options: maximum count, ticket, simple flag as text, type, crop type and
 * compression quality.
 */
package com.zalvotec.common.psm.hybrid.bean;

public class OpenPlatformUploadPhotoModel {

    public int maxCount;
    public String ticket;
    public String isSimple;
    public int type;
    public int cropType;
    public float compressionQuality;
}
