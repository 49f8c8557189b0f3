/*
 * Abstract FrameLayout base for a player strip whose items are of type E. Subclasses take a whole
 * list through setData and act on a single item by its position.
 */
package com.zalvotec.who.nativegame.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class GameUserPlayerView<E> extends FrameLayout {

    public GameUserPlayerView(Context context) {
        super(context);
    }

    public GameUserPlayerView(Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as the default style attribute.
        this(context, attrs, 0);
    }

    public GameUserPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setData(List<E> data);

    public abstract void updateItem(int position);
}
