/*
 * Serializable list of share targets; Gson fills shareList from the JSON key shareInfo.
 */
package com.zalvotec.common.support.share.bean;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.share.WBShareModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分享配置model
 */

public class ShareConfigModel implements Serializable {
    @SerializedName("shareInfo")
    public ArrayList<WBShareModel> shareList;
}
