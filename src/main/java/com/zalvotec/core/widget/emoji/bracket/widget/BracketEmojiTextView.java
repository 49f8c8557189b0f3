/*
 * A TextView that passes every text given to setText through BracketEmojiSpanner.spanEmojis and
 * shows the returned value. The span size is the XML emojiSize attribute when present, else the
 * current text size. readAttributes fills the size fields during construction.
 */
package com.zalvotec.core.widget.emoji.bracket.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvotec.core.widget.R;

import unnamed.BracketEmojiSpanner;

/**
 * @Description: 显示文本
 */

public class BracketEmojiTextView extends AppCompatTextView {


    /**
     * Used only when hasEmojiSize is true; defaults to the chat_emoji_size dimension.
     */
    public int emojiSize;

    public boolean hasEmojiSize;

    public BracketEmojiTextView(Context context) {
        this(context, null);
    }


    public BracketEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so a setText made inside the superclass constructor sees hasEmojiSize
        // false and spans at the text size.
        readAttributes(attrs);
    }


    /**
     * Sets hasEmojiSize only when the attribute is present, and recycles the TypedArray before
     * returning.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getResources().obtainAttributes(attrs, R.styleable.sdk_widget_EmojiTextView);
            if (array.hasValue(R.styleable.sdk_widget_EmojiTextView_sdk_widget_emojiSize)) {
                hasEmojiSize = true;
            }
            emojiSize = array.getDimensionPixelSize(R.styleable.sdk_widget_EmojiTextView_sdk_widget_emojiSize,
                    getResources().getDimensionPixelOffset(R.dimen.chat_emoji_size));
            array.recycle();
        } else {
            emojiSize = getResources().getDimensionPixelSize(R.dimen.chat_emoji_size);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The spanner's return value, not the raw text, is what gets stored; type passes through
        // unchanged. Example: 14sp text at density 3 and font scale 1 gives a 42px emoji size.
        super.setText(BracketEmojiSpanner.spanEmojis(getContext(), text, hasEmojiSize ? emojiSize : (int) getTextSize(), getLineHeight()), type);
    }

}
