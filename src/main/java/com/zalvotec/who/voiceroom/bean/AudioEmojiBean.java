/*
 * Holds the emoji panel data: a list of normal emojis and an optional list of time-limited ones,
 * both sharing the empty BaseEmojiItem supertype. @Keep on every class keeps the class and field
 * names from being removed or renamed by code shrinking.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class AudioEmojiBean implements Serializable {

    /**
     * Fixed string keys for three special emoji kinds; nothing in this class reads them.
     */
    public static final String EMOJI_DICE = "dice";
    public static final String EMOJI_GUESS_FIST = "mora";
    public static final String EMOJI_GUESS_NUM = "guessNum";

    public ArrayList<NormalEmojiItem> emojis;

    // 限时表情
    @Nullable
    public ArrayList<LimitedEmoji> limitEmojis;

    @Keep
    public static class BaseEmojiItem implements Serializable {

    }

    @Keep
    public static class NormalEmojiItem extends BaseEmojiItem implements Serializable {
        public String icon;
        public String detail;
        public String emojiName;
        public int id;
        public int type;
        public int weight;
        public long createTime;
        public long updateTime;
    }

    @Keep
    public static class LimitedEmoji extends BaseEmojiItem implements Serializable {
        public int emojiId;
        public String iconUrl;
        public String emojiName;
        public String remainTime;
    }
}
