/*
 * Serializable public-field model carrying a ticket, an int code and type, and a raw Gson
 * JsonElement extraInfo.
 */
package com.zalvotec.core.hybrid.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 用于给外部开放平台相关接口的通知模型
 **/
public class OpenPlatformInformModel implements Serializable {
    public String ticket;
    public int code;
    public int type;
    public JsonElement extraInfo;
}
