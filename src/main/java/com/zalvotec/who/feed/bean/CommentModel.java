/*
 * One comment with its author, reply target, like counters, optional audio, image and vote tag,
 * filled from JSON. hasCommentReply decides whether the comment answers someone.
 * commentContentText carries display text and click actions and is never serialized.
 */
package com.zalvotec.who.feed.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.storage.db.utils.UsernamePattern;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

import unnamed.CommentModelEvent;
import rx.functions.Action0;

public class CommentModel extends CommentModelEvent implements Serializable {

    public Audio audio;
    public String content;
    public String createTime;
    public String extra;
    public List<HeadDressBean> headDressList;
    public int heatFlag;
    public String id;
    public Image image;
    public String ipHome;
    public int likeCount;
    public int likeFlag;
    public String owner_name;
    public int repliedMemberLevel;
    public UsernamePattern repliedNamePattern;
    /**
     * Read from the JSON key replied_uid. hasCommentReply needs both this and repliedUserName to
     * be non-empty.
     */
    @SerializedName("replied_uid")
    public String repliedUid;
    public String repliedUserName;
    public String repliedUserNameRemark;
    public String uid;
    public String url;
    public String userIcon;
    public int userMemberLevel;
    public String userName;
    public String userNameRemark;
    public UsernamePattern usernamePattern;
    public VoteOptionTag voteOption;
    public boolean hideBottom;
    /**
     * 热评标识
     */
    public boolean isHotComm;
    /**
     * Transient, so both Java serialization and Gson skip it. After deserializing it stays null
     * until it is set again.
     */
    public transient CommentContentText commentContentText;
    public PaintAnswerResult paintAnswerResult;

    @Keep
    public static class VoteOptionTag implements Serializable {
        public String backgroundColor;
        public String fontColor;
        public String option;
    }

    /**
     * True only when both the replied uid and the replied name are non-empty. A uid with a null
     * name counts as no reply.
     */
    public boolean hasCommentReply() {
        return (!TextUtils.isEmpty(repliedUid)) && (!TextUtils.isEmpty(repliedUserName));
    }

    /**
     * Built display text plus four click actions, one for each clickable span.
     */
    public static class CommentContentText {
        public CharSequence text;
        public Action0 nicknameClickSpan;
        public Action0 replyClickSpan;
        public Action0 imageClickSpan;
        public Action0 nickname2ClickSpan;

        /**
         * Drops all four actions so this object no longer holds them or anything they capture. The
         * text is kept.
         */
        public void clearClickSpan() {
            this.nicknameClickSpan = null;
            this.replyClickSpan = null;
            this.imageClickSpan = null;
            this.nickname2ClickSpan = null;
        }
    }

    /**
     * 语音
     */
    public class Audio implements Serializable{
        public String audioUrl;
        public long audioSize;
        public int audioLength;
        public int isPlay;
        public int timeProcess;
        public int isStreamFile;
    }

    /**
     * Result text for an answer: correct is an int flag, with a title, content, two button labels
     * and the content to post.
     */
    public static class PaintAnswerResult implements Serializable {
        public int correct;
        public String content;
        public String title;
        public String cancelButtonName;
        public String postButtonName;
        public String postContent;
    }

    /**
     * 图片
     */
    public class Image implements Serializable {
        public String iconImg;
        public String iconImgLarge;
        /**
         * Width and height arrive with the image and stay 0 when absent.
         */
        public int width;
        public int height;
    }
}
