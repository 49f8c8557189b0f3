package com.zalvotec.common.widget.emoji;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.zalvotec.common.widget.emoji.utils.EmojiFilter;
import com.zalvotec.core.widget.emoji.data.EmojiBean;

import unnamed.EmojiRegistry;

/**
 * Shows each standard emoji typed or pasted into the box as its picture, at the text's size.
 */
public class EmojisFilter implements EmojiFilter {

    @Override
    public void apply(EditText editText, CharSequence text, int start, int before, int count) {
        if (!(text instanceof Spannable) || count <= 0) {
            return;
        }
        Spannable spannable = (Spannable) text;
        String changed = text.subSequence(start, start + count).toString();
        int size = (int) editText.getTextSize();
        for (EmojiBean emoji : EmojiRegistry.standardEmojis) {
            int index = changed.indexOf(emoji.emoji);
            while (index >= 0) {
                Drawable drawable = editText.getResources().getDrawable(emoji.icon);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), start + index, start + index + emoji.emoji.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = changed.indexOf(emoji.emoji, index + emoji.emoji.length());
            }
        }
    }
}
