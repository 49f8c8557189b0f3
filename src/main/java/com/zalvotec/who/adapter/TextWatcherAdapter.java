/*
 * Adapts TextWatcher to a single callback that receives the watched EditText and its full new text
 * on every change. The before and after hooks do nothing.
 */
package com.zalvotec.who.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherAdapter implements TextWatcher {

    private final EditText editText;
    private final TextWatcherListener listener;

    public TextWatcherAdapter(EditText editText, TextWatcherListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    /**
     * Passing the EditText lets one listener serve several fields. The listener is invoked without
     * a null check, so it must be non-null.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.onTextValueChanged(this.editText, s.toString());
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }

    public interface TextWatcherListener {

        void onTextValueChanged(EditText paramEditText, String paramString);
    }
}
