/*
 * Builds a signed form-encoded POST to /api/shareCallback that reports a share. The constructor
 * takes content type, URL, target and id as strings, adds the current user id from SettingManager,
 * and signs all five. The int constants give the accepted codes for contentType and shareTo.
 */
package com.zalvotec.protocol.network.api;

import com.beldavia.request.EncryptRequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

import java.util.HashMap;

@HttpMethod("POST")
@RestMethodUrl("/api/shareCallback")
@UrlEncodedParam(true)
public class ShareCBRequest extends EncryptRequestBase<String> {
    /**
     * Seven target codes 0 to 6; the field is a String, so a caller passes
     * String.valueOf(SHARE_TARGET_2), which gives "2".
     */
    public static final int SHARE_TARGET_0 = 0;
    public static final int SHARE_TARGET_1 = 1;
    public static final int SHARE_TARGET_2 = 2;
    public static final int SHARE_TARGET_3 = 3;
    public static final int SHARE_TARGET_4 = 4;
    public static final int SHARE_TARGET_5 = 5;
    public static final int SHARE_TARGET_6 = 6;
    /**
     * Five content type codes 0 to 4, also sent as their decimal string form.
     */
    public static final int CONTENT_TYPE_0 = 0;
    public static final int CONTENT_TYPE_1 = 1;
    public static final int CONTENT_TYPE_2 = 2;
    public static final int CONTENT_TYPE_3 = 3;
    public static final int CONTENT_TYPE_4 = 4;
    /**
     * Public fields; changing them after construction does not change the map already passed to
     * sign.
     */
    @OptionalParam("uid")
    public String uid;
    @OptionalParam("contentType")
    public String contentType;
    @OptionalParam("shareUrl")
    public String shareUrl;
    @OptionalParam("shareTo")
    public String shareTo;
    @OptionalParam("shareId")
    public String shareId;

    public ShareCBRequest(String contentType, String shareUrl, String shareTo, String shareId) {
        this.contentType = contentType;
        this.shareUrl = shareUrl;
        this.shareTo = shareTo;
        this.shareId = shareId;
        // Read at construction, so the request keeps the user id current at that moment, or null
        // if none is returned.
        this.uid = SettingManager.getInstance().getUserId();
        // Every field goes into the map even when null, although all are declared optional.
        HashMap<String,String> params = new HashMap<>();
        params.put("contentType",contentType);
        params.put("shareUrl",shareUrl);
        params.put("shareTo",shareTo);
        params.put("shareId",shareId);
        params.put("uid",uid);
        sign(params);
    }
}
