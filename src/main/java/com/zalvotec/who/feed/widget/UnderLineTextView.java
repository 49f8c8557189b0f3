/*
 * Draws a yellow bar under the first two characters of a text view, on top of the normal text
 * drawing. Every constructor calls init, so the paint and the 3 dp bar height in pixels exist
 * before the first draw. underlineOffset moves the bar vertically; a positive value moves it down.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DensityUtils;

public class UnderLineTextView extends AppCompatTextView{

    public Paint paint;
    public int underlineHeight;
    public int underlineOffset;

    public UnderLineTextView(Context context) {
        super(context);
        init(context,null);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        underlineHeight = DensityUtils.dp2px(context,3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // underline only spans the first two characters
        String extText = "";
        // Text of two characters or fewer is measured whole, and empty text gives a zero-width
        // bar.
        if(length() >2){
            extText = getText().subSequence(0, 2).toString();
        }else {
            extText = getText().subSequence(0, length()).toString();
        }
        float[] widths = new float[extText.length()];
        getPaint().getTextWidths(extText, widths);
        int textWidth = 0;
        for (int i = 0; i < widths.length; i++) {
            // Each float is added to an int, which truncates after every step, so widths 10.6 and
            // 9.7 give 10, then 19.
            textWidth += widths[i];
        }
        canvas.drawRect(0, getHeight() - underlineHeight + underlineOffset, textWidth, getHeight() + underlineOffset, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
