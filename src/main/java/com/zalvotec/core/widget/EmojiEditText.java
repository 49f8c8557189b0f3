/*
 * Emoji text input whose parsing and display of emoji all come from BracketEmojiEditText; this
 * class only passes its two constructors through.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;

/**
 * 输入带表情的文本；表情解析由 {@link BracketEmojiEditText} 处理，与 {@link EmojiTextView} 成对
 */
public class EmojiEditText extends BracketEmojiEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
