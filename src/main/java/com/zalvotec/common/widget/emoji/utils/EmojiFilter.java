package com.zalvotec.common.widget.emoji.utils;

import android.widget.EditText;

/**
 * Runs on the input box's text after each change: text is the whole text, the changed part is
 * count characters from start (before were replaced).
 */
public interface EmojiFilter {

    void apply(EditText editText, CharSequence text, int start, int before, int count);
}
