/*
 * Holds tid, sign and path strings plus a raw JSON param element.
 */
package com.zalvotec.common.psm.hybrid.bean;

import com.google.gson.JsonElement;

public class IntertactiveSendHttpBean {

    public String tid;
    public String sign;
    public JsonElement param;
    public String path;
}
