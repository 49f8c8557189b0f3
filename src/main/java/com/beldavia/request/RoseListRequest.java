/*
 * Builds a signed POST for the rose list; the request has no parameters of its own.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

/**
 * 获取玫瑰鲜花列表
 */
@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/getRoseList")
public class RoseListRequest extends EncryptRequestBase<String> {
    public RoseListRequest() {
        HashMap<String, String> map = new HashMap<String, String>();
        // sign fills the empty map with the common parameters before it computes the signature.
        sign(map);
    }
}
