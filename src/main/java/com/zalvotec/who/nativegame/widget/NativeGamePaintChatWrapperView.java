/*
 * Wraps the chat list and, while highlighted, sets a background drawable and draws a
 * white-to-transparent gradient over its top 72dp. The rounded-top path for that gradient is
 * rebuilt in onSizeChanged and drawn in onDrawForeground above the children. setHighlighted
 * switches both the background and the overlay.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;

public class NativeGamePaintChatWrapperView extends FrameLayout {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final int cornerRadius;
    public final int contentHeight;
    public boolean highlighted;

    public NativeGamePaintChatWrapperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this a FrameLayout skips its own draw pass, and onDrawForeground would not paint
        // the gradient.
        setWillNotDraw(false);
        // 2 * 36dp = 72dp; in the layout editor fixed pixel values stand in for the dp conversion.
        contentHeight = 2 * (isInEditMode() ? 108 : DensityUtils.dp2px(context, 36));
        cornerRadius = isInEditMode() ? 51 : DensityUtils.dp2px(context, 17);
        // Fades vertically from the parsed colour at y 0 to fully transparent (colour 0) at
        // contentHeight; CLAMP keeps it transparent below that.
        paint.setShader(new LinearGradient(0, 0, 0, contentHeight, Color.parseColor("#CCFFFFFF"), 0, Shader.TileMode.CLAMP));
    }

    public void setHighlighted(boolean highlighted) {
        // Skips the work when the state does not change; otherwise a background resource of 0
        // removes the background when highlighting is turned off.
        if (this.highlighted == highlighted) {
            return;
        }
        this.highlighted = highlighted;
        setBackgroundResource(highlighted ? R.drawable.shape_native_game_paint_chat_recycler_view_bg : 0);
        invalidate();
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        if (highlighted) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        // The shape's height is contentHeight, not h. Only the first four radius values are set,
        // which round the top-left and top-right corners and leave the bottom corners square.
        path.addRoundRect(new RectF(0, 0, w, contentHeight), new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
    }
}
