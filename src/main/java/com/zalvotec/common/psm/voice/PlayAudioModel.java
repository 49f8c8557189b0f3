package com.zalvotec.common.psm.voice;

import java.util.List;

/**
 * One audio to play in the feed player: where it comes from, its url and length, and the buttons
 * the player shows with it. The fields match the feed play list entry it is copied into.
 */
public class PlayAudioModel {
    public String sourceId;
    public String sourceOwnerId;
    public String sourceType;
    public String feedId;
    public String commentId;
    public String audioUrl;
    public int audioLength;
    public String audioType;
    public String iconImgUrl;
    public int isStreamFile;
    /**
     * 1 when already liked, 0 when it can be liked.
     */
    public int likeFlag;
    public int type;
    public List<Button> buttons;

    public static class Button {
        public int action;
        public String toast;
        public String opt;
        public String imgUrl;
    }
}
