/*
 * Builds a signed feed-list request in two steps: the setters fill minId and targetUid, then
 * buildParams derives isPrivate and signs. Nothing is signed until buildParams runs, so it must be
 * called after the last setter and before the request is sent.
 */
package com.zalvotec.protocol.network.api;

import android.text.TextUtils;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;
import java.util.Map;

/**
 *  获取动态
 */
@RestMethodUrl("/api/feed/getFeeds")
@HttpMethod("POST")
@UrlEncodedParam(true)
public class GetFeedsRequest extends EncryptRequestBase<String> {

    /**
     * 上次的id
     */
    @OptionalParam("minId")
    private String minId;

    /**
     * 指定了targetUid时为1
     */
    @OptionalParam("isPrivate")
    private String isPrivate;

    /**
     * 具体用户的uid
     */
    @OptionalParam("targetUid")
    private String targetUid;

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * Empty or null values are left out of the map. For example, minId "120" with no targetUid
     * signs only minId. Setting targetUid "u9" also sets isPrivate to "1" and signs all three.
     * isPrivate stays null when no target is set.
     */
    public void buildParams() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(minId)) {
            map.put("minId", minId);
        }
        if (!TextUtils.isEmpty(targetUid)) {
            isPrivate = "1";
            map.put("isPrivate", isPrivate);
        }
        if (!TextUtils.isEmpty(targetUid)) {
            map.put("targetUid", targetUid);
        }
        sign(map);
    }

}
