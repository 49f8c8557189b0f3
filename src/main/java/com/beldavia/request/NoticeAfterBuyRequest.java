/*
 * Builds a signed POST sent after a purchase, carrying five string parameters: a log id, flags for
 * getting a title, public visibility and allowing comments, and a message. Each one is stored in
 * an annotated field of the same name and put into the map that sign covers.
 */
package com.beldavia.request;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;

import java.util.HashMap;

@UrlEncodedParam(true)
@HttpMethod("POST")
@RestMethodUrl("/api/noticeAfterBuy")
public class NoticeAfterBuyRequest extends EncryptRequestBase<String> {


    public NoticeAfterBuyRequest(String logId, String isGetTitle, String isPublic, String allowComment, String message) {
        this.logId = logId;
        this.isGetTitle = isGetTitle;
        this.isPublic = isPublic;
        this.allowComment = allowComment;
        this.message = message;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("logId", this.logId);
        map.put("isGetTitle", this.isGetTitle);
        map.put("isPublic", this.isPublic);
        map.put("allowComment", this.allowComment);
        map.put("message", this.message);
        // super.sign is the same inherited method the other requests call as sign. It runs last so
        // all five entries are in the signature. Values are put in as given, so a null message
        // enters the map as null.
        super.sign(map);

    }

    @RequiredParam("logId")
    private String logId;
    @RequiredParam("isGetTitle")
    private String isGetTitle;
    @RequiredParam("isPublic")
    private String isPublic;
    @RequiredParam("allowComment")
    private String allowComment;
    @RequiredParam("message")
    private String message;
}
