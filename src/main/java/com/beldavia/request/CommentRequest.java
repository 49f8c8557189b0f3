/*
 * Describes a url-encoded POST that adds a comment to a feed. It sends feedId, content, ticket and
 * uid, and optionally repliedUid. Two constructors cover a plain comment and a reply. Each sets
 * the session fields itself because neither delegates to the other, so a change to one constructor
 * must be repeated in the other.
 */
package com.beldavia.request;

import android.util.Log;

import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.zalvotec.protocol.manager.SettingManager;

@HttpMethod("POST")
@RestMethodUrl("http://gamehost.example/api/feed/comment")
@UrlEncodedParam(true)
public class CommentRequest extends RequestBase<String> {

    @RequiredParam("feedId")
    private String feedId;

    @RequiredParam("content")
    private String content;

    @RequiredParam("ticket")
    private String ticket;

    @RequiredParam("uid")
    private String uid;

    /**
     * Marked optional and only set by the three-argument constructor; with the two-argument form
     * it stays null.
     */
    @OptionalParam("repliedUid")
    private String repliedUid;

    public CommentRequest(String feedId, String content) {
        this.feedId = feedId;
        this.content = content;
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
        // Logs under the "XMPP" tag with values joined by "###". For example, uid 7, feed 3 and
        // content "hi" give 7###3###hi.
        Log.i("XMPP",uid+"###"+feedId+"###"+content);
    }

    public CommentRequest(String feedId, String content,String repliedUid) {
        this.feedId = feedId;
        this.content = content;
        this.repliedUid = repliedUid;
        ticket = SettingManager.getInstance().getTicket();
        uid = SettingManager.getInstance().getUserId();
        // Same log line as above with repliedUid appended as a fourth segment.
        Log.i("XMPP",uid+"###"+feedId+"###"+content+"###"+repliedUid);
    }

}
