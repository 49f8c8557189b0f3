/*
 * Replaces each standard emoji in a text with a square picture sized to the view's text size in
 * pixels. setEmojiText spans a whole string, while addEmojiSpans does the work on a range, so an
 * input box can span only its changed part.
 */
package com.zalvotec.common.widget.emoji;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.zalvotec.core.widget.emoji.data.EmojiBean;

import unnamed.EmojiRegistry;

/**
 * Shows the standard emojis in a text as their pictures, at the view's text size.
 */
public class EmojiCommonUtils {

    public static void setEmojiText(TextView textView, String text) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        addEmojiSpans(textView, spannable, 0, text.length());
        textView.setText(spannable);
    }

    /** Puts a picture over each standard emoji between start and end. */
    public static void addEmojiSpans(TextView textView, Spannable spannable, int start, int end) {
        // Matches are searched in a copy of the range, so each found index is offset by start to
        // land back in the whole spannable.
        String part = spannable.subSequence(start, end).toString();
        int size = (int) textView.getTextSize();
        for (EmojiBean emoji : EmojiRegistry.standardEmojis) {
            int index = part.indexOf(emoji.emoji);
            while (index >= 0) {
                Drawable drawable = textView.getResources().getDrawable(emoji.icon);
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), start + index, start + index + emoji.emoji.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match's end, so each repeat gets its own span: an
                // emoji of length 2 found at 0 is searched for again from 2.
                index = part.indexOf(emoji.emoji, index + emoji.emoji.length());
            }
        }
    }
}
