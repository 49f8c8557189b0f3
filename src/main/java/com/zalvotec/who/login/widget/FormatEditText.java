/*
 * Phone-number input that shows up to 11 characters grouped 3-4-4 with spaces, so "13812345678" is
 * shown as "138 1234 5678". SpaceFilter drops whitespace-only input and records in deleting
 * whether each edit brought non-empty text. After every change PhoneTextWatcher strips the spaces,
 * rewrites the text, moves the cursor and tells the listener. Its own setText fires the watcher
 * again, and the shared formatting flag skips that nested call. More than 11 characters are shown
 * without spaces.
 */
package com.zalvotec.who.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class FormatEditText extends MaterialEditText {
    /**
     * Set just before each setText in the watcher and cleared by the nested callback it triggers.
     */
    public boolean formatting = false;
    /**
     * Set by the filter on every edit: true when the incoming source is non-empty, that is when
     * text is typed or set, and false for a pure deletion.
     */
    public boolean deleting;
    public SpaceFilter spaceFilter = new SpaceFilter();
    public OnPhoneInputListener phoneInputListener;


    public FormatEditText(Context context) {
        super(context);
        init();
    }

    public FormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void init() {
        // Filters run before a change and watchers after it, so deleting is already updated when
        // afterTextChanged reads it.
        setFilters(new InputFilter[]{spaceFilter});
        addTextChangedListener(new PhoneTextWatcher(this));
    }

    public void setOnPhoneInputListener(OnPhoneInputListener phoneInputListener) {
        this.phoneInputListener = phoneInputListener;
    }

    /**
     * The number without the separator spaces.
     */
    public String getPhoneNum() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    public interface OnPhoneInputListener {
        void onPhoneInput(boolean isPhone, int phoneNumLength, String phone);
    }

    public class SpaceFilter implements InputFilter {

        public boolean keepEmpty;

        public void setKeepEmpty(boolean keepEmpty) {
            this.keepEmpty = keepEmpty;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Non-empty source makes this true, so "deleting" is true for insertions.
            deleting = start != end;
            String temp = source.toString().trim();
            // A typed whitespace-only source such as " " is dropped unless keepEmpty is on.
            if (TextUtils.isEmpty(temp) && !keepEmpty) {
                return "";
            }
            return source;
        }
    }

    public class PhoneTextWatcher implements TextWatcher {
        public EditText editText;
        public String separator = " ";

        public PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                formatting = false;
                return;
            }
            // Lets the watcher's own setText pass through the filter unchanged.
            spaceFilter.setKeepEmpty(true);
            String text = s.toString().trim().replaceAll(separator, "");
            int length = text.length();
            // Cursor position in the raw text, before any reformatting.
            int index = editText.getSelectionStart();
            StringBuilder result = new StringBuilder();
            if (length <= 3) {
                formatting = true;
                if (index > length) {
                    index = length;
                }
                editText.setText(text);
                editText.setSelection(index);
            } else if (length > 3 && length <= 7) {
                for (int i = 0; i < text.length(); i++) {
                    result.append(text.charAt(i));
                    if (i == 2) {
                        result.append(separator);
                    }
                }
                formatting = true;
                // After typing the fourth digit, "1234" with the cursor at 4 becomes "123 4" with
                // the cursor at 5, past the new space.
                if (length == 4) {
                    if (deleting) {
                        index += 1;
                    }
                } else if (length == 7) {
                    if (!deleting) {

                    }
                }
                if (index > result.length()) {
                    index = result.length();
                }
                editText.setText(result.toString());
                editText.setSelection(index);
            } else if (length > 7 && length <= 11) {
                for (int i = 0; i < text.length(); i++) {
                    result.append(text.charAt(i));
                    if (i == 2 || i == 6) {
                        result.append(separator);
                    }
                }
                // Typing the eighth digit: raw "123 45678" with the cursor at 9 becomes "123 4567
                // 8" with the cursor at 10.
                if (length == 8) {
                    if (deleting) {
                        if (index == 4 || index == 9) {
                            index++;
                        }
                    }
                } else if (length == 11) {
                    if (!deleting) {
                        // A deletion from twelve unspaced digits adds separators before the
                        // cursor: one if it is at 4 to 7, two if it is at 8 or more.
                        if (index >= 4) {
                            // Example: deleting '9' from "123456789012" leaves the cursor at 8,
                            // and +2 puts it at 10, between '8' and '0' in "123 4567 8012".
                            if (index >= 8) {
                                index += 2;
                            } else {
                                index += 1;
                            }
                        }
                    }
                }
                if (index > result.length()) {
                    index = result.length();
                }
                formatting = true;
                editText.setText(result.toString());
                editText.setSelection(index);
            } else if (length > 11) {
                formatting = true;
                // Typing a twelfth digit at the end of "123 4567 8901": the cursor at 14 drops to
                // 13 and then to 12 in the unspaced "123456789012".
                if (length == 12) {
                    if (deleting) {
                        if (index >= 5) {
                            index--;
                        }
                        if (index >= 9) {
                            index--;
                        }
                    }
                }
                // Guards setSelection against an index past the rewritten text.
                if (index > text.length()) {
                    index = text.length();
                }
                editText.setText(text);
                editText.setSelection(index);
            }
            // Restored so typed whitespace-only input is filtered again.
            spaceFilter.setKeepEmpty(false);
            if (phoneInputListener != null) {
                // isPhone is true for any non-empty text, whatever its length.
                if (text.length() > 0) {
                    phoneInputListener.onPhoneInput(true, text.length(), text);
                } else {
                    phoneInputListener.onPhoneInput(false, 0, text);
                }
            }
        }
    }
}
