/*
 * A banner entry read from JSON by Gson, where the image and jump URLs arrive under the keys
 * img_url and jmpUrl.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.annotations.SerializedName;

public class BannerModel {
    public String bannerId;
    public String id;
    @SerializedName("img_url")
    public String imageURL;
    @SerializedName("jmpUrl")
    public String jumpURL;
    public int opt;
    @SerializedName("unifyJump")
    public String unifyJump;
}
