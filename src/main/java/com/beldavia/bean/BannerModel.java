/*
 * Holds one banner entry filled by Gson, mapping the JSON keys img_url and jmpUrl onto imageURL
 * and jumpURL, with opt and id kept as raw values.
 */
package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

public class BannerModel
{

    /**
     * Action kinds are numbered 0 to 4, and no field here is typed against them.
     */
    public static final int BANNER_ACTION_TYPE_NONE       = 0;
    public static final int BANNER_ACTION_TYPE_INSIDE_URL = 1;
    public static final int BANNER_ACTION_TYPE_OUTSIDE_URL = 2;
    public static final int BANNER_ACTION_TYPE_ENTER_ROOM = 3;
    public static final int BANNER_ACTION_TYPE_TOPIC_DETAIL = 4;

    @SerializedName("img_url")
    public String imageURL;
    @SerializedName("jmpUrl")
    public String jumpURL;
    public int    opt;
    public String id;
 
}
