/*
 * Turns bracketed [emoji] codes in an EditText into image spans as the user types, and makes a
 * soft-keyboard backspace next to such an image go through the view's own key handling. The emoji
 * size is read once from XML attributes at construction. After that, every text change passes the
 * text, that size (or the text size) and the line height to BracketEmojiSpanner.spanEmojis, unless
 * ignoreEmojiReplace is set. onCreateInputConnection wraps the IME connection in
 * DeleteInterceptConnection. That wrapper turns a one-character delete at a cursor touching an
 * emoji span into a DEL key event sent to this view.
 */
package com.zalvotec.core.widget.emoji.bracket.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalvotec.core.widget.R;

import unnamed.BracketEmojiSpanner;
import unnamed.HeightScaledImageSpan;
import unnamed.DrawableImageSpan;

/**
 * @Description: 输入框
 */
public class BracketEmojiEditText extends AppCompatEditText {

    /**
     * Pixel size handed to the spanner only when hasEmojiSize is true; it comes from the emojiSize
     * attribute, or from the chat_emoji_size dimension when the attribute is absent.
     */
    public int emojiSize;

    /**
     * True only when the XML sets the emojiSize attribute; while false, onTextChanged sizes emojis
     * by the current text size and ignores emojiSize.
     */
    public boolean hasEmojiSize;

    // Keep the IME action of setImeOptions (see onCreateInputConnection).
    public boolean useCustomImeOptions;

    // Leave [emoji] codes as plain text instead of drawing them as images.
    public boolean ignoreEmojiReplace;

    public void setUseCustomImeOptions(boolean useCustomImeOptions) {
        this.useCustomImeOptions = useCustomImeOptions;
    }

    public void setIgnoreEmojiReplace(boolean ignoreEmojiReplace) {
        this.ignoreEmojiReplace = ignoreEmojiReplace;
    }

    public BracketEmojiEditText(Context context) {
        this(context, null);
    }

    public BracketEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super returns, so while the superclass constructor runs, emojiSize is still 0
        // and hasEmojiSize false.
        readAttributes(attrs);
    }

    /**
     * With null attrs (the one-argument constructor) only the default dimension is loaded, and
     * hasEmojiSize stays false.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getResources().obtainAttributes(attrs, R.styleable.sdk_widget_EmojiEditText);

            if (array.hasValue(R.styleable.sdk_widget_EmojiTextView_sdk_widget_emojiSize)) {
                hasEmojiSize = true;
            }
            emojiSize = array.getDimensionPixelSize(R.styleable.sdk_widget_EmojiTextView_sdk_widget_emojiSize,
                    getResources().getDimensionPixelOffset(R.dimen.chat_emoji_size));
            // The TypedArray must be recycled once read and must not be touched afterwards.
            array.recycle();
        } else {
            emojiSize = getResources().getDimensionPixelSize(R.dimen.chat_emoji_size);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Nothing to wrap, so null is passed on unchanged.
        if (connection == null) {
            return null;
        }
        // A multi-line field hides the IME action; with custom ime options the action set by
        // setImeOptions is shown.
        if (useCustomImeOptions) {
            // Only this one flag is cleared; every other imeOptions bit stays as configured.
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        //监听删除键
        return new DeleteInterceptConnection(connection);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (!ignoreEmojiReplace) {
            // Example: with no emojiSize attribute and a text size of 42.7px, emojis are spanned
            // at 42px, since the cast truncates.
            BracketEmojiSpanner.spanEmojis(getContext(), text, hasEmojiSize ? emojiSize : (int) getTextSize(), getLineHeight());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // NORMAL is replaced by SPANNABLE; any other buffer type is passed on as given.
        super.setText(text, type == BufferType.NORMAL ? BufferType.SPANNABLE : type);
    }

    /**
     * 拦截软键盘删除事件
     */
    public class DeleteInterceptConnection extends InputConnectionWrapper {

        public DeleteInterceptConnection(InputConnection target) {
            // The true argument makes the wrapper mutable, so its target can later be swapped with
            // setTarget.
            super(target, true);
        }

        /**
         * Intercepts only a single backspace at a collapsed cursor. If a HeightScaledImageSpan or
         * DrawableImageSpan touches the cursor, it dispatches a DEL key-down to the view and
         * returns true without calling the wrapped connection. Every other request goes to the
         * wrapped connection.
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {

            // Example: beforeLength 1 and afterLength 0 is one backspace; a selection (start !=
            // end) or no cursor (-1) falls through to super.
            if (beforeLength == 1 && afterLength == 0) {
                int selectionStart = getSelectionStart();
                int selectionEnd = getSelectionEnd();
                if (selectionStart != -1 && selectionStart == selectionEnd) {
                    Spanned text = getText();
                    if (text != null) {
                        // An empty range at the cursor also matches spans that end exactly there,
                        // so a cursor just after an emoji image is caught.
                        HeightScaledImageSpan[] heightImgSpans = text.getSpans(selectionStart, selectionEnd, HeightScaledImageSpan.class);
                        if (heightImgSpans.length > 0) {
                            // Only ACTION_DOWN is sent; no matching ACTION_UP key event follows.
                            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            return true;
                        }
                        DrawableImageSpan[] drawableSpans = text.getSpans(selectionStart, selectionEnd, DrawableImageSpan.class);
                        if (drawableSpans.length > 0) {
                            dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                            return true;
                        }
                    }
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

}
