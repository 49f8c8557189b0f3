/*
 * SVGA player view whose height is fixed to the real screen height minus 95 dp, computed once in
 * the two-argument constructor; the one-argument constructor chains into it, so both paths set
 * targetHeight.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;

import unnamed.DensityUtils;
import unnamed.SystemBarUtil;

/**
 * @Descibe 消息页面背景框 SVGA
 */
public class MsgBgSvgaImageView extends SVGAPlayerImageView {

    public int targetHeight;

    public MsgBgSvgaImageView(Context context) {
        this(context, null);
    }

    public MsgBgSvgaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int screenHeight = SystemBarUtil.getRealScreenSize(context).y;
        targetHeight = screenHeight - DensityUtils.dpToPx(context, 95.0F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded; width still follows widthMeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY));
    }
}
