/*
 * Holds one comment on a feed; replied_uid maps onto repliedUid, and Serializable lets the comment
 * travel with a FeedModel.
 */
package com.beldavia.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentModel implements Serializable {

    public String id;
    public String uid;
    public String content;
    public String repliedUserName;
    @SerializedName("replied_uid")
    public String repliedUid;
    public String userName;

    /**
     * True only when both repliedUid and repliedUserName are non-empty; a uid without a name
     * counts as no reply.
     */
    public boolean hasCommentReply() {
        return !TextUtils.isEmpty(repliedUid) && !TextUtils.isEmpty(repliedUserName);
    }
}
