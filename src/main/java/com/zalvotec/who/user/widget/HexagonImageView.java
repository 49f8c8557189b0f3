/*
 * Draws a bitmap clipped to a pointy-topped regular hexagon, with a larger hexagon painted behind
 * it as a border. onMeasure fixes the view size, derives the inner size and outer radius from it,
 * and calls updatePath, which rebuilds both paths around the view center. onDraw fills the outer
 * path with borderPaint and the inner path with a shader made from the bitmap. The border stays
 * invisible until setBorderColor gives it a visible color, and nothing is drawn until setBitmap
 * supplies a bitmap.
 */
package com.zalvotec.who.user.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class HexagonImageView extends AppCompatImageView {

    public int borderWidth = 0;
    public int innerWidth;
    public int innerHeight;
    /**
     * Distance from the center to a vertex of the outer hexagon; the inner hexagon uses radius
     * minus borderWidth.
     */
    public float radius;
    public Bitmap bitmap;
    public Paint bitmapPaint;
    public Paint borderPaint;

    public Path innerPath;
    public Path outerPath;

    public BitmapShader bitmapShader;

    public HexagonImageView(Context context) {
        super(context);
        initPaint();
    }

    public HexagonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HexagonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void updatePath() {
        // Half the hexagon's width: a regular hexagon's flat sides sit sqrt(3)/2 times the vertex
        // radius from the center, so radius 50 gives about 43.3.
        float width = (float) (Math.sqrt(3) * radius / 2);
        // Center of the view; with a 100 by 100 view and no border the center is (50, 50), so the
        // outer vertices land at y 0, 25, 75 and 100 and at x about 6.7 and 93.3.
        float deltaX = innerWidth / 2 + borderWidth;
        float deltaY = innerHeight / 2 + borderWidth;
        // Both paths are rebuilt from scratch on each call, so they hold a single hexagon each.
        outerPath.reset();
        innerPath.reset();
        outerPath.moveTo(deltaX, radius + deltaY);
        outerPath.lineTo(deltaX - width, radius / 2 + deltaY);
        outerPath.lineTo(deltaX - width, -radius / 2 + deltaY);
        outerPath.lineTo(deltaX, -radius + deltaY);
        outerPath.lineTo(deltaX + width, -radius / 2 + deltaY);
        outerPath.lineTo(deltaX + width, radius / 2 + deltaY);
        outerPath.moveTo(deltaX, radius + deltaY);

        // The inner hexagon shares the center and shrinks the vertex radius by borderWidth,
        // leaving a band for the border to show around the image.
        float innerRadius = radius - borderWidth;
        width = (float) (Math.sqrt(3) * innerRadius / 2);
        innerPath.moveTo(deltaX, innerRadius + deltaY);
        innerPath.lineTo(deltaX - width, innerRadius / 2 + deltaY);
        innerPath.lineTo(deltaX - width, -innerRadius / 2 + deltaY);
        innerPath.lineTo(deltaX, -innerRadius + deltaY);
        innerPath.lineTo(deltaX + width, -innerRadius / 2 + deltaY);
        innerPath.lineTo(deltaX + width, innerRadius / 2 + deltaY);
        innerPath.moveTo(deltaX, innerRadius + deltaY);
        invalidate();
    }


    public void setBitmap(Bitmap bitmap) {
        // A null argument keeps the previously set bitmap.
        if (bitmap != null) {
            this.bitmap = bitmap;
        }
        invalidate();
    }


    public final int measureHeight(int measureSpec, int mwidth) {
        int specMode;
        int specSize;
        int mheight;
        specMode = MeasureSpec.getMode(measureSpec);
        specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            mheight = specSize;
        } else {
            mheight = innerHeight;
        }

        // Two pixels are added in every mode, so an EXACTLY spec of 100 yields a height of 102.
        return mheight + 2;
    }


    public final int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int mwidth;
        if (specMode == MeasureSpec.EXACTLY) {
            mwidth = specSize;
        } else {
            mwidth = innerWidth;
        }
        return mwidth;
    }

    public final void initPaint() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);

        borderPaint = new Paint();
        borderPaint.setColor(Color.TRANSPARENT);

        innerPath = new Path();
        outerPath = new Path();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap myBitmap;
        if (bitmap != null) {
            // The bitmap is rescaled to the full canvas size on every draw, ignoring its aspect
            // ratio, so the shader maps it onto the view before the inner path clips it.
            myBitmap = Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), false);
            bitmapShader = new BitmapShader(myBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapPaint.setShader(bitmapShader);

            canvas.drawPath(outerPath, borderPaint);
            canvas.save();
            canvas.drawPath(innerPath, bitmapPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec, widthMeasureSpec);
        innerWidth = width - borderWidth * 2;
        innerHeight = height - borderWidth * 2;
        // Integer division: a height of 101 with borderWidth 4 gives radius 46 and an inner radius
        // of 42.
        radius = (height / 2) - borderWidth;
        updatePath();
        setMeasuredDimension(width, height);
    }


    public void setBorderColor(int color) {
        if (borderPaint != null) {
            borderPaint.setColor(color);
        }
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        // Only invalidates; the paths pick up the new width on the next onMeasure or updatePath
        // call.
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setRadius(float radius) {
        // The paths are rebuilt at once, but the next onMeasure recomputes radius from the height
        // and overwrites this value.
        this.radius = radius;
        updatePath();
    }
}
