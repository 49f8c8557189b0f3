/*
 * Both constructors go straight to BracketEmojiTextView, which does all the emoji work, so this
 * view behaves entirely as its parent does.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;

/**
 * 显示带表情的文本；表情解析和 sdk_widget_emojiSize 属性由 {@link BracketEmojiTextView} 处理
 */
public class EmojiTextView extends BracketEmojiTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
