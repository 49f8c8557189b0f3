/*
 * Groups text of four to eleven characters into a 3-4-4 pattern with single spaces as the user
 * types, e.g. 138 0013 8000, and shows longer text without spaces. After each edit MyTextWatcher
 * strips the spaces, rebuilds the grouped text, writes it back with setText and moves the cursor
 * to make up for separators added or removed. WhiteSpaceFilter shares state with the watcher: it
 * records whether the last edit inserted characters, which the cursor rules read, and it drops
 * whitespace-only input except while the watcher has allowBlank set. isFormatting marks the
 * watcher's own setText, so the nested callback is skipped.
 */
package com.zalvotec.who.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class FormatEditText extends EditText {

    /**
     * Set just before each setText in afterTextChanged; the nested callback that setText fires
     * clears it instead of formatting again.
     */
    boolean isFormatting = false;
    /**
     * True when the last change through the filter inserted characters (start != end) and false
     * for a pure deletion.
     */
    boolean textRangeChanged;
    private WhiteSpaceFilter whiteSpaceFilter = new WhiteSpaceFilter();

    public interface OnPhoneInputListener {
        void onPhoneInputChanged(boolean isNotEmpty);
    }

    private OnPhoneInputListener phoneInputListener;

    public void setOnPhoneInputListener(OnPhoneInputListener listener) {
        this.phoneInputListener = listener;
    }

    @SuppressLint("NewApi")
    public FormatEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public FormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormatEditText(Context context) {
        super(context);
        init();
    }

    void init() {
        // setFilters replaces any filters already set on the view with this one.
        setFilters(new InputFilter[] { whiteSpaceFilter });
        addTextChangedListener(new MyTextWatcher(this));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    class MyTextWatcher implements TextWatcher {

        String separator = " ";
        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isFormatting) {
                // Skip the change caused by our own setText() call
                isFormatting = false;
            } else {
                // Lifts whitespace blocking while this method writes text back; it is restored
                // once formatting is done.
                whiteSpaceFilter.setAllowBlank(true);
                // Trimming and then dropping every space gives the raw characters, whatever
                // grouping the old text had.
                String s4 = s.toString().trim();
                String s2 = s4.replaceAll(separator, "");
                int length = s2.length();
                // Cursor position before reformatting
                int selectCounts = getSelectionStart();
                StringBuilder sb = new StringBuilder();
                // Up to three characters need no separator; the cursor is clamped to the text
                // length.
                if (length <= 3) {
                    isFormatting = true;
                    if (selectCounts <= length) {
                        length = selectCounts;
                    }
                    setText(s2);
                    setSelection(length);
                } else if (length > 3 && (length <= 7)) {
                    // A space follows the third character, so 1234567 becomes 123 4567.
                    for (int i = 0; i < s2.length(); i++) {
                        sb.append(s2.charAt(i));
                        if (i == 2) {
                            sb.append(separator);
                        }
                    }
                    isFormatting = true;
                    // At four characters after an insertion the first separator lands before the
                    // cursor: typing 4 after 123 leaves the cursor at 4, and it moves to 5 in 123
                    // 4.
                    if (length == 4) {
                        if (textRangeChanged) {
                            selectCounts++;
                        }
                    } else if (length == 7) {
                        if (textRangeChanged) {
                        }
                    }
                    // Clamping keeps setSelection within the new text.
                    if (selectCounts > sb.length()) {
                        selectCounts = sb.length();
                    }

                    setText(sb.toString());
                    setSelection(selectCounts);
                } else if (length > 7 && length <= 11) {
                    // Spaces follow the third and seventh characters, so 13800138000 becomes 138
                    // 0013 8000.
                    for (int i = 0; i < s2.length(); i++) {
                        sb.append(s2.charAt(i));
                        if (i == 2 || i == 6) {
                            sb.append(separator);
                        }
                    }


                    // At eight characters after an insertion the second separator can land before
                    // the cursor: typing 8 at the end of 123 4567 leaves it at 9, and it moves to
                    // 10 in 123 4567 8.
                    if (length == 8) {
                        if (textRangeChanged) {
                            if (selectCounts == 4 || selectCounts == 9) {
                                selectCounts++;
                            }
                        }
                    } else if (length == 11) {
                        // After a deletion from 12 unspaced characters, the cursor counts no
                        // spaces. It moves past one re-inserted separator when it is between 4 and
                        // 7, and past two when it is 8 or more.
                        if (!textRangeChanged) {
                            if (selectCounts >= 4) {
                                if (selectCounts < 8) {
                                    selectCounts += 1;
                                } else if (selectCounts >= 8) {
                                    selectCounts += 2;
                                }
                            }
                        }
                    }
                    if (selectCounts > sb.length()) {
                        selectCounts = sb.length();
                    }

                    isFormatting = true;
                    setText(sb.toString());
                    setSelection(selectCounts);
                } else if (length > 11) {
                    // Beyond eleven characters no grouping is applied, and the text is written
                    // back without spaces.
                    isFormatting = true;
                    // At twelve after an insertion the cursor still counts the two old separators,
                    // so it loses one at 5 or more and another at 9 or more: typing at the end of
                    // 138 0013 8000 leaves it at 14, which becomes 12.
                    if (length == 12) {
                        if (textRangeChanged) {
                            if (selectCounts >= 5) {
                                selectCounts--;
                            }
                            if (selectCounts >= 9) {
                                selectCounts--;
                            }
                        }

                    }
                    if (selectCounts > s2.length()) {
                        selectCounts = s2.length();
                    }
                    setText(s2);
                    setSelection(selectCounts);
                }
                // Whitespace-only input is blocked again for the user's own edits.
                whiteSpaceFilter.setAllowBlank(false);
                // Emptiness is read from the Editable passed to this callback.
                if (phoneInputListener != null) {
                    if (s.length() > 0) {
                        phoneInputListener.onPhoneInputChanged(true);
                    } else {
                        phoneInputListener.onPhoneInputChanged(false);
                    }
                }
            }
        }

    }

    class WhiteSpaceFilter implements InputFilter {

        private boolean allowBlank;

        public void setAllowBlank(boolean allowBlank) {
            this.allowBlank = allowBlank;
        }

        @Override
        public CharSequence filter(CharSequence source,
                                   int start,
                                   int end,
                                   Spanned dest,
                                   int dstart,
                                   int dend) {
            // Recorded for every change that passes the filter, including the watcher's own
            // setText calls. Whitespace-only input becomes empty unless allowBlank is set.
            textRangeChanged = start != end;
            return TextUtils
                    .isEmpty(source.toString().trim()) && !allowBlank ? ""
                    : source;
        }
    }
}
