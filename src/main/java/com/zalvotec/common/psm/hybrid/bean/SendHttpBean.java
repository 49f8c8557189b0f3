/*
 * Request description from the bridge: url, method, sign, timeout as text, and JSON headers and
 * params.
 */
package com.zalvotec.common.psm.hybrid.bean;

import com.google.gson.JsonElement;

public class SendHttpBean {

    public String sign;
    public String url;
    public String method;
    public JsonElement headers;
    public JsonElement param;
    public String timeout;

}
