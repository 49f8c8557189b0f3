package com.zalvotec.who.user.widget.scratchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvotec.who.user.R;

import unnamed.BitmapCompareUtils;

/**
 * TextView with an Etch-A-Sketch style drawing canvas covering the TextView
 */
@SuppressLint("AppCompatCustomView")
public class ScratchTextView extends TextView {

    //线条宽度缩放比例
    public static final float STROKE_SCALE = 12f;
    //最小移动距离
    public static final float MIN_MOVE_DISTANCE = 4f;

    public float lastX;
    public float lastY;
    public Bitmap scratchBitmap;
    public Canvas scratchCanvas;
    public Path strokePath, erasePath;
    public Paint strokePaint, gradientPaint, bitmapPaint;
    public RevealListener revealListener;
    public float progress;

    public volatile int pendingTasks = 0;

    public BitmapDrawable patternDrawable;

    public ScratchTextView(Context context) {
        super(context);
        init();
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Asynchronously determine how much of the user's scratch pad colors the text
     * and invoke the reveal listener if the text is fully colored
     */
    public final void checkRevealAsync() {
        // Once progress is exactly 1, no further checks run, so onRevealComplete is reported at
        // most once from this method.
        if (isFullyRevealed() || revealListener == null) {
            return;
        }

        // The crop below needs this rect to lie inside scratchBitmap with a positive width and
        // height; Bitmap.createBitmap throws otherwise.
        int[] rect = getTextBounds();
        final int x = Math.max(0, rect[0]);
        final int y = Math.max(0, rect[1]);
        final int width = Math.min(rect[2], scratchBitmap.getWidth()) - x;
        final int height = Math.min(rect[3], scratchBitmap.getHeight()) - y;
        if (width <= 0 || height <= 0) {
            return;
        }
        // At most two checks are in flight at a time. A stroke that arrives while two are pending
        // starts no new check.
        if (pendingTasks <= 1) {
            synchronized (this) {
                ++pendingTasks;
            }
            new AsyncTask<Integer, Void, Float>() {
                @Override
                public Float doInBackground(Integer... params) {
                    try {
                        // Only the part of the scratch layer over the text is measured, so
                        // scratching elsewhere leaves progress unchanged.
                        return BitmapCompareUtils.zeroByteRatio(Bitmap.createBitmap(scratchBitmap,
                                params[0], params[1], params[2], params[3]));
                    } finally {
                        // This runs in finally so the counter drops even when the crop throws.
                        // Otherwise checks would stop for good after two failures.
                        synchronized (ScratchTextView.this) {
                            --pendingTasks;
                        }
                    }
                }

                @Override
                public void onPostExecute(Float percentZero) {
                    // A result that arrives after the view is already fully revealed is dropped.
                    // This keeps progress from moving back below 1.
                    if (isFullyRevealed()) {
                        return;
                    }
                    float oldProgress = progress;
                    progress = percentZero;
                    // The listener hears only actual changes, so repeated equal ratios produce no
                    // callbacks.
                    if (oldProgress != progress) {
                        revealListener.onProgressChanged(ScratchTextView.this, progress);
                    }
                    if (isFullyRevealed()) {
                        revealListener.onRevealComplete(ScratchTextView.this);
                    }
                }
            }.execute(x, y, width, height);
        }
    }

    /**
     * Get the color the user is erasing their scratch pad with
     * @return color the user must paint across the text to reveal it
     */
    public int getColor() {
        return strokePaint.getColor();
    }

    /**
     * Get the bounds of the text
     * @return rect bounds of the text
     */
    private int[] getTextBounds() {
        return computeTextRect(1f);
    }

    /**
     * Measures screen pixel bounds of given text
     * @param text string to measure
     * @param textPaint paint to use to measure text
     * @return rect bounds of the text
     */
    public static int[] measureTextBounds(String text, Paint textPaint) {
        int len = text.length();
        int aRect[] = new int[2];

        Rect result = new Rect();
        textPaint.getTextBounds(text, 0, len, result);

        // This returns right edge plus width, not the plain width. For example, left 2 and width
        // 100 give 102, and bottom 5 and height 30 give 35.
        aRect[0] = result.left + result.width();
        aRect[1] = result.bottom + result.height();

        return aRect;
    }

    /**
     * Commit the current stroke to the scratch canvas and check how much
     * of the text has been revealed
     */
    public final void commitStroke() {
        strokePath.lineTo(lastX, lastY);
        scratchCanvas.drawPath(strokePath, strokePaint);
        erasePath.reset();
        strokePath.reset();
        strokePath.moveTo(lastX, lastY);

        checkRevealAsync();
    }

    /**
     * Handles calculating the rect of the text minus any padding and checking
     * whether the text is contained within the bitmap
     * @param inset scale applied to the measured text size
     * @return a rect in the form is { x, y, x2, y2 }
     */
    public final int[] computeTextRect(float inset)
    {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();

        int width = getWidth();
        int height = getHeight();
        int hcenter = width / 2;
        int vcenter = height / 2;

        TextPaint textPaint = this.getPaint();
        // The sizes below divide by getLineCount(), so the text must already be laid out with at
        // least one line.
        int[] textbounds = measureTextBounds(this.getText().toString(), textPaint);
        // 文本的总宽度
        int perWidth = textbounds[0];
        // 单行文本的高度
        int perHeight = textbounds[1];
        // 这些占的高度
        int totalHeight = perHeight * getLineCount();
        // 平均每行的宽度
        int avg = perWidth / getLineCount();
        /**
         * 如果这些占的高度大于View的高度
         *  可绘制的高度 = View的高度 - 上下padding
         *  否则
         *  可绘制的高度 = 这些字符的高度 * inset
         */
        int ttlHeight = (totalHeight) > height ?
                height - (top + bottom) : (int) (totalHeight * inset);
        // If the average line is wider than the view, it is clamped to the width inside the
        // padding. Otherwise it is scaled by inset: avg 200 with inset 1.5 gives 300.
        int maxLineWidth = ((avg) > width ? width - (left + right) : (int) ((avg * inset)));

        int drawableY = 0;
        int drawableX = 0;

        // LEFT (0x03) and RIGHT (0x05) both contain the CENTER_HORIZONTAL bit (0x01), and TOP and
        // BOTTOM contain CENTER_VERTICAL. The centre tests must therefore stay last. START also
        // matches the LEFT test.
        int gravity = getGravity();
        /**
         * 重新计算x坐标
         * 1、有水平居左标识，则x = 左padding
         * 2、有水平居右标识，则x = View的宽度 - 右padding - 可绘制的宽度
         * 3、有水平居中标识，则x = 中心 - 可绘制的宽度的一半
         * 4、否则 x = 0
         *
         * 重新计算y坐标
         * 1、如果有垂直居顶部标识，则y = 顶部padding
         * 2、如果有垂直居底部标识，则y = View的高度 - 底部padding - 可绘制的高度
         * 3、如果有垂直居中标识，则y = 中心 - 可绘制的高度的一半
         * 4、否则 y = 0
         */
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            drawableX = left;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            drawableX = width - right - maxLineWidth;
        } else if ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
            drawableX = hcenter - maxLineWidth / 2;
        } else {
            drawableX = 0;
        }

        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            drawableY = top;
        } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            drawableY = height - bottom - ttlHeight;
        } else if ((gravity & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
            drawableY = vcenter - ttlHeight / 2;
        } else {
            drawableY = 0;
        }
        // With CENTER gravity and a clamp-free size larger than the view, x or y can be negative.
        return new int[]{
                drawableX,
                drawableY,
                maxLineWidth + drawableX,
                ttlHeight + drawableY
        };
    }



    /**
     * Init paint objects
     */
    public final void init() {
        erasePath = new Path(); // circle around the last touch point

        // 涂抹线 画笔 红色
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        // Under CLEAR this colour never reaches the pixels; it only matters to getColor().
        strokePaint.setColor(0xFFFF0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.BEVEL);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // 绘制往画布上画的都是看不见的
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The width is scaled by STROKE_SCALE: 6 * 12 gives a 72 px line.
        setStrokeWidth(6);
        gradientPaint = new Paint(); // used for drawing the gradient
        strokePath = new Path(); // path of the etch-a-sketch line
        // 画笔
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        /**
         *  TileMode.MIRROR
         *      横向、纵向镜像填充平铺模式，
         *      即如果横向第一屏为原图，第二屏为水平镜像图，则第三屏恢复原图，以此类推。
         *      在原图尺寸小于屏幕分辨率时，MIRROR方式呈现出阵列效果，这种模式对于原图的无缝填充非常有效。
         *
         *  TileMode.REPEAT
         *      横向、纵向重复平铺模式，即第一屏为原图的情况下第二屏重复第一屏图像
         *
         *  TileMode.CLAMP
         *      纵向拉伸边缘颜色水平填充拉伸模式，第一屏为原图，从第二屏开始边缘颜色被纵向拉伸。
         */
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scratch_pattern);
        patternDrawable = new BitmapDrawable(getResources(), bitmap);
        // REPEAT tiles the pattern over the whole bounds that onSizeChanged assigns.
        patternDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     *
     * @return true if text is fully revealed, else false
     */
    public boolean isFullyRevealed() {
        // This is an exact float comparison, so the text counts as revealed only when the measured
        // ratio is exactly 1.
        return progress == 1f;
    }

    /**
     * Clears the scratch layer across the text bounds (scaled by 1.5),
     * effectively revealing the text
     */
    public void eraseAll() {
        // erase all but padding
        int[] p = computeTextRect(1.5F);
        int left = p[0];
        int top = p[1];
        int right = p[2];
        int bottom = p[3];

        Paint defaultPaint = new Paint();
        defaultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        scratchCanvas.drawRect(left, top, right, bottom, defaultPaint);
        // The check runs after the clear so that it can see the fully erased region and report
        // completion.
        checkRevealAsync();
        invalidate();
    }

    /**
     * Moves shorter than MIN_MOVE_DISTANCE on both axes are ignored, so tiny jitter adds no
     * segments. Each accepted move curves through the previous point to the midpoint and is
     * committed to the bitmap right away.
     */
    public final void scratchTo(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= MIN_MOVE_DISTANCE || dy >= MIN_MOVE_DISTANCE) {
            strokePath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            commitStroke();
        }
        erasePath.reset();
        // The circle has a radius of 30 px and centres on the last accepted point, not the raw
        // touch position.
        erasePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    /**
     * This starts a fresh path at the touch-down point so the new stroke does not connect to the
     * previous one.
     */
    public final void startStroke(float x, float y) {
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The scratch layer is drawn after super.onDraw so that it covers the text. scratchBitmap
        // exists only after the first onSizeChanged.
        canvas.drawBitmap(scratchBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Every size change creates a new layer, which discards any earlier scratching. A zero
        // width or height makes createBitmap throw.
        super.onSizeChanged(w, h, oldw, oldh);

        // create bitmap same size as view, holding the scratch layer that is cleared
        // as the user scratches across the view
        scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        scratchCanvas = new Canvas(scratchBitmap);

        Rect bounds = new Rect(0, 0, scratchBitmap.getWidth(), scratchBitmap.getHeight());

        patternDrawable.setBounds(bounds);

        Context c = getContext();

        int startColor = ContextCompat.getColor(c, R.color.scratch_start_gradient);
        int endColor = ContextCompat.getColor(c, R.color.scratch_end_gradient);

        // A vertical gradient runs from the top to the bottom of the view; getHeight() equals h at
        // this point.
        this.gradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, Shader.TileMode.MIRROR));

        scratchCanvas.drawRect(bounds, gradientPaint);
        // The pattern is drawn over the gradient, so it shows on top of it.
        patternDrawable.draw(scratchCanvas);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startStroke(touchX, touchY);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                scratchTo(touchX, touchY);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                commitStroke();
                invalidate();
                break;
            }
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        // ACTION_CANCEL matches no case and does nothing.
        return true;
    }

    /**
     * Sets the reveal listener
     * @param revealListener listener notified about reveal progress
     */
    public void setRevealListener(RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    /**
     * Set the stroke width of the scratch pad
     * @param strokeWidth width in pixels of the scratch pad
     */
    public void setStrokeWidth(int strokeWidth) {
        // The given width is multiplied by STROKE_SCALE, so callers pass a unit and not pixels.
        this.strokePaint.setStrokeWidth(strokeWidth * STROKE_SCALE);
    }

    /**
     * Listener that can be attached to the scratch text
     */
    public static interface RevealListener {

        /**
         * Called when the revealed ratio of the text changes
         * @param view the scratched view
         * @param percent revealed ratio of the text
         */
        public void onProgressChanged(ScratchTextView view, float percent);

        /**
         * Called when the text is fully revealed
         * @param view the scratched view
         */
        public void onRevealComplete(ScratchTextView view);

    }

}
