/*
 * Request description with url, method, sign, timeout as text, JSON headers and params, plus an
 * isPrimaryReturn flag.
 */
package com.zalvotec.common.psm.hybrid.bean;

import com.google.gson.JsonElement;

public class OpenPlatformSendHttpBean {
    public String sign;
    public String url;
    public String method;
    public JsonElement headers;
    public JsonElement param;
    public String timeout;
    public boolean isPrimaryReturn;
}
