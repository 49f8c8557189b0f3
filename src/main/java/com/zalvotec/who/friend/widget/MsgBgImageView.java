/*
 * Image view whose height is forced to the screen width captured at construction, whatever the
 * parent requests, while width is measured normally; center-crop fills that box.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DensityUtils;

/**
 * @Descibe 消息页面背景框
 */
public class MsgBgImageView extends AppCompatImageView {
    public int screenWidth;

    public MsgBgImageView(Context context) {
        this(context, null);
    }

    public MsgBgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is replaced, and screenWidth is read once, so a later change in
        // screen width is not picked up.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY));
    }
}
