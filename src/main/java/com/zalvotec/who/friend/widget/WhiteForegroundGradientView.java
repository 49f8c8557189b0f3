/*
 * Paints an edge gradient on top of whatever the View itself draws. It uses black edges when the
 * skin is in dark mode, or when the stored theme is "dark" while the skin reports "light", and
 * white edges otherwise. The gradient spans the width captured in onMeasure.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.core.base.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import unnamed.SkinManager;

/**
 * Covers the left and right edges with a horizontal gradient that fades towards the middle.
 */
public class WhiteForegroundGradientView extends View {

    public Paint paint;
    public int width;
    public int height;
    /**
     * Pixel insets read from the same dimension resource; only the white variant uses them.
     */
    public int topInset;
    public int bottomInset;

    public WhiteForegroundGradientView(Context context) {
        super(context);
        init();
    }

    public WhiteForegroundGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WhiteForegroundGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
        topInset = getResources().getDimensionPixelOffset(R.dimen.width_6dp);
        bottomInset = getResources().getDimensionPixelOffset(R.dimen.width_6dp);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        boolean isDarkNight = TextUtils.equals("dark", UserInfoSPManager.getInstance().getThemeMode()) && TextUtils.equals("light", SkinManager.getInstance().getCurrentMode());

        // 线性渐变
        LinearGradient linearGradient;
        if (SkinManager.getInstance().isDarkMode() || isDarkNight) {
            // Stops at 0, 0.2, 0.8 and 1 keep the edges opaque and the middle clear: at a width of
            // 500 the color fades out over x 0 to 100, stays clear up to x 400, and is opaque
            // again by x 500.
            linearGradient = new LinearGradient(0, 0, width, 0, new int[]{0XFF000000, 0x00000000, 0x00000000, 0XFF000000}, new float[]{0, 0.2f, 0.8f, 1}, Shader.TileMode.CLAMP);
        } else {
            linearGradient = new LinearGradient(0, 0, width, 0, new int[]{0xFFFFFFFF, 0x00FFFFFF, 0x00FFFFFF, 0xFFFFFFFF}, new float[]{0, 0.2f, 0.8f, 1}, Shader.TileMode.CLAMP);
        }
        paint.setShader(linearGradient);
        RectF rect;
        if (SkinManager.getInstance().isDarkMode() || isDarkNight) {
            rect = new RectF(0,0,width,height);
        } else {
            // The dark variant covers the full height, and the white one leaves topInset and
            // bottomInset uncovered. With zero radii, drawRoundRect fills a plain rectangle.
            rect = new RectF(0,topInset,width,height - bottomInset);
        }
        canvas.drawRoundRect(rect, 0, 0, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes, not the measured dimensions, set the extent of both the gradient and the
        // rectangle.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }
}
