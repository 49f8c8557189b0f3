/*
 * Plain data holders for emoji content: EmojiBean pairs an icon int with its emoji string, and
 * EmojiEntry wraps either a bean or plain text. @Keep stops these classes from being stripped or
 * renamed by code shrinking.
 */
package com.zalvotec.core.widget.emoji.data;

import androidx.annotation.Keep;

@Keep
public class EmojiBean {

    /**
     * The type constant tells which field a constructor filled; the other field stays null.
     */
    public static class EmojiEntry {
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_EMOJI_BEAN = 2;

        public EmojiBean emojiBean;
        public int type;
        public String text;

        public EmojiEntry(EmojiBean emojiBean) {
            this.type = TYPE_EMOJI_BEAN;
            this.emojiBean = emojiBean;
        }

        public EmojiEntry(String text) {
            this.type = TYPE_TEXT;
            this.text = text;
        }
    }
    @Deprecated
    public int icon;

    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
