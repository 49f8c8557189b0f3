/*
 * Builds a four-row numeric keypad entirely in code. Each row of KEYS becomes a horizontal
 * LinearLayout whose keys share its width equally, and the rows are stacked vertically in this
 * view. Digit keys send their text to onKeyInput, the "del" cell shows an image and calls
 * onDeleteKey, and the blank cell has no click handler. Clicks read the listener field at the
 * moment they happen, so the listener can be set or replaced at any time.
 */
package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvotec.core.gift.R;

/**
 * 数字键盘：1-9、0 与删除键（图标 key_delete），按键通过 OnKeyListener 回调（数字键回调其文字，删除键回调 onDeleteKey）。
 * 没有布局文件，按键在代码里生成。
 */
public class NumKeyboardView extends LinearLayout {

    /**
     * Each inner array is one row, left to right. "del" is matched by value to build the delete
     * key, and the empty string yields a blank bottom-left cell that ignores taps.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "del"}};

    /**
     * Stays null until setOnKeyListener is called; every click handler checks it, so taps made
     * before then are dropped.
     */
    private OnKeyListener listener;

    public interface OnKeyListener {
        void onKeyInput(String content);

        void onDeleteKey();
    }

    public NumKeyboardView(Context context) {
        this(context, null);
    }

    public NumKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] row : KEYS) {
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setOrientation(HORIZONTAL);
            for (final String key : row) {
                View keyView;
                if ("del".equals(key)) {
                    ImageView deleteView = new ImageView(context);
                    deleteView.setImageResource(R.drawable.key_delete);
                    deleteView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    deleteView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onDeleteKey();
                            }
                        }
                    });
                    keyView = deleteView;
                } else {
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(20);
                    // Rows wrap their content, so this 24 px top and bottom padding, together with
                    // the 20 sp text, sets each row's height.
                    textView.setPadding(0, 24, 0, 24);
                    textView.setText(key);
                    // The blank key still gets a TextView so that the bottom row keeps three equal
                    // cells.
                    if (!key.isEmpty()) {
                        textView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onKeyInput(key);
                                }
                            }
                        });
                    }
                    keyView = textView;
                }
                // A width of 0 with weight 1 splits each row equally among its three keys.
                rowLayout.addView(keyView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.listener = listener;
    }
}
