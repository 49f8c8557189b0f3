package com.zalvotec.common.widget.emoji;

import android.text.Spannable;
import android.widget.EditText;

import com.zalvotec.common.widget.emoji.utils.EmojiFilter;

/**
 * Shows each standard emoji typed or pasted into the box as its picture, at the text's size.
 */
public class EmojisFilter implements EmojiFilter {

    @Override
    public void apply(EditText editText, CharSequence text, int start, int before, int count) {
        if (!(text instanceof Spannable) || count <= 0) {
            return;
        }
        EmojiCommonUtils.addEmojiSpans(editText, (Spannable) text, start, start + count);
    }
}
