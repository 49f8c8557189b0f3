/*
 * Serializable, @Keep public-field model whose generic extInfo holds any caller-chosen type, while
 * extraInfo stays a raw Gson JsonElement. Java serialization of extInfo succeeds only if its
 * runtime object is Serializable.
 */
package com.zalvotec.core.hybrid.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * H5中关于调起外部开放平台分享相关接口的模型
 **/
@Keep
public class OpenPlatformJSModel<T> implements Serializable {
    public int type;
    public int code;
    public String ticket;
    public String appKey;
    public String sid;
    public int engineType;  // 引擎类型
    public String imageUrl;  // 分享图片
    public int shareToType;  // 要分享到的平台
    public String url;      //分享页面的URL
    public String toOpenId; //赠送时，进行验证的openid
    public int shareResult; //分享结果
    public T extInfo; //外层的extInfo
    public JsonElement extraInfo; //内层的extraInfo

}
