/*
 * An EmojiTextView that dims its background with BitmapEditUtils.dimFilter while pressed and
 * clears the filter otherwise, re-checking each time its drawable state changes.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.zalvotec.core.widget.EmojiTextView;

import unnamed.BitmapEditUtils;

public class ChatTextView extends EmojiTextView {

    public ChatTextView(Context context) {
        super(context);
    }

    public ChatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        //控制聊天内容字体的点击时背景
        Drawable background = getBackground();
        if (background != null) {
            boolean flag = false;
            // flag stays true once state_pressed is found, so after the loop the background is
            // dimmed if the state array holds state_pressed anywhere; with an empty array the
            // filter is left as it was.
            for (int i = 0; i < getDrawableState().length; i++) {
                if (getDrawableState()[i] == android.R.attr.state_pressed) {
                    flag = true;
                }
                if (flag) {
                    background.setColorFilter(BitmapEditUtils.dimFilter());
                } else {
                    background.clearColorFilter();
                }
            }
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        return super.onCreateDrawableState(extraSpace);

    }
}
