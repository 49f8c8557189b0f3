/*
 * Draws a RecyclerView whose content fades out toward its edges. The view renders into an
 * offscreen layer, then paints a gradient rectangle over it with DST_OUT, which erases content in
 * proportion to the gradient's alpha. The gradient is rebuilt only in onSizeChanged from type,
 * gradualOrientation and per, so set those before the view is first laid out. Later changes take
 * effect only at the next size change.
 */
package com.zalvotec.core.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.JvmOverloadsMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final  class GradualRecyclerView extends RecyclerView {

    public boolean showGradual = true;

    public int gradualOrientation = LinearLayoutManager.VERTICAL;

    public int type = 2;

    public static final int TYPE_START = 0;
    public static final int TYPE_END = 1;
    public static final int TYPE_BOTH = 2;

    @NonNull
    public static final Companion Companion = new Companion();

    @NonNull
    public final Paint paint;

    /**
     * Fraction of the length used for each fade, from the edge to fully visible. For example, with
     * a height of 1000 and 0.2, the top 200 px and the bottom 200 px (from y=800) fade.
     */
    public float per = 0.2f;

    @JvmOverloadsMarker
    public GradualRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @JvmOverloadsMarker
    public GradualRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloadsMarker
    public GradualRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        // DST_OUT keeps the drawn content only where this paint is transparent, so opaque gradient
        // stops erase it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    }

    @Override
    public void draw(@NonNull Canvas c) {
        if (showGradual) {
            // The layer confines the erasing to this view's own pixels; without it DST_OUT would
            // also cut through whatever lies behind the view.
            c.saveLayer(0, 0, getWidth(), getHeight(), null);

            super.draw(c);
            c.drawRect(0, 0, getWidth(), getHeight(), paint);
            c.restore();
        } else {
            super.draw(c);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Opaque stops mark edges to fade; TYPE_END clears the start stop and TYPE_START clears
        // the end stop, while TYPE_BOTH keeps both.
        int s = 0xFF000000;
        int e = 0xFF000000;
        if (type == TYPE_END) {
            s = 0x0;
        }
        if (type == TYPE_START) {
            e = 0x0;
        }

        // Any value other than VERTICAL gives a horizontal gradient across the width.
        if (gradualOrientation == LinearLayoutManager.VERTICAL) {
            paint.setShader(new LinearGradient(0, 0, 0, getHeight(), new int[]{s, 0x0, 0x0, e}, new float[]{0, per, 1 - per, 1.0f}, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, new int[]{s, 0x0, 0x0, e}, new float[]{0, per, 1 - per, 1.0f}, Shader.TileMode.CLAMP));

        }

    }

    public final boolean getShowGradual() {
        return this.showGradual;
    }

    public final void setShowGradual(boolean showGradual) {
        this.showGradual = showGradual;
    }

    public final int getGradualOrientation() {
        return this.gradualOrientation;
    }

    public final void setGradualOrientation(int gradualOrientation) {
        this.gradualOrientation = gradualOrientation;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public static final class Companion {

        public Companion() {

        }
    }

    public final float getPer() {
        return per;
    }

    public final void setPer(float per) {
        this.per = per;
    }
}
