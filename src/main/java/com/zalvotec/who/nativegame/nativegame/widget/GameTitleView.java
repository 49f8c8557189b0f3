/*
 * Abstract RelativeLayout base for a game title bar. Subclasses implement the clock text, colour
 * and size, room id and name, title, watcher count, and the back and setting actions. Both
 * constructors end in the three-argument form.
 */
package com.zalvotec.who.nativegame.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class GameTitleView extends RelativeLayout {

    public GameTitleView(Context context, AttributeSet attrs) {
        // Uses defStyle 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public GameTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The clock takes preformatted text such as the result of getLimitTime, not a number.
     */
    public abstract void setClockTime(String time);

    public abstract void setClockTimeColor(int color);

    public abstract void setClockTimeSize(int size);

    public abstract void backOut();

    public abstract void setRoomId(String roomId);

    public abstract void setting();

    public abstract void setWatcherNumber(String audienceNumber);


    public abstract void setTitle(String title);

    public abstract void setRoomName(String roomName);
}
