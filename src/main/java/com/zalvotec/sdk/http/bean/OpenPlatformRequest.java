/*
 * Public fields carrying a token, ticket, timestamp, two data maps and a signature.
 */
package com.zalvotec.sdk.http.bean;

import java.util.Map;

public class OpenPlatformRequest {

    public String appToken;
    public String ticket;
    public String timestamp;
    public Map<String, Object> systemData;
    public Map<String, Object> data;
    public String sign;

}
