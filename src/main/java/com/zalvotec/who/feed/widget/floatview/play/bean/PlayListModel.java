/*
 * Holds a parsed play list for the floating voice player; each PlayList entry is one audio item
 * with its source ids, like flag and Button entries.
 */
package com.zalvotec.who.feed.widget.floatview.play.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PlayListModel {

    @Keep
    public static class PlayList {
        public String audioUrl;
        public int audioLength;
        public String feedId;
        public String audioType;
        public String id;
        /**
         * FeedVoiceService.updateButtons treats entry 0 as the comment button and entry 1 as the
         * like button, and only for lists of one or two entries.
         */
        public List<Button> buttons;
        public String iconImgUrl;
        public String commentId;
        public int type;
        public String sourceId;
        public String sourceOwnerId;
        public String sourceType;
        public int likeFlag;//是否被赞，为1代表已经赞过，为0代表可赞
        public int isStreamFile;
    }

    @Keep
    public static class Button {
        public int action;
        public String toast;
        public String opt;
        public String imgUrl;
    }
    public List<PlayList> playList;
}
