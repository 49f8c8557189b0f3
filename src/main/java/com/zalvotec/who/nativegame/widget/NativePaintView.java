/*
 * A custom View that lets the user draw on an offscreen bitmap with five brush types, records each
 * stroke, erase, clear and background fill on a history stack for undo and redo, and replays lists
 * of recorded stroke data with timing and progress. Touch input goes through startPath,
 * continuePath and finishPath, which build a smoothed Path, draw it onto canvasBitmap and push a
 * NativePath onto drawnPaths. onDraw then draws the background bitmap and canvasBitmap through
 * canvasMatrix, which holds the zoom and pan. Undo, redo and size changes clear the bitmap and
 * rebuild it with replayPaths, starting from one of two snapshot bitmaps taken every 100 history
 * entries. Playback runs on a PlayThread that turns each NativePathInfo into point messages for
 * PaintHandler, which calls the same path methods on its own thread, while PlayHandler reports
 * progress and the end of playback.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativePath;
import com.zalvotec.who.nativegame.bean.NativePathInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.ColorHelper;
import unnamed.DensityUtils;
import unnamed.AppToastUtil;

public class NativePaintView extends View {
    /**
     * The MSG_* values do several jobs: they are Message.what codes for PlayHandler (1 and 2) and
     * PaintHandler (3 to 6 and 200), and they are NativePathInfo.type values for recorded actions.
     * MSG_CLEAR is also stored as a NativePath.type marker. PaintHandler additionally receives
     * what = PATH_TYPE_LINE or PATH_TYPE_ERASER, so those codes must stay distinct from the ones
     * it already handles.
     */
    public static final int MSG_PLAY_PROGRESS = 1;
    public static final int MSG_PLAY_FINISH = 2;
    public static final int MSG_CANVAS_COLOR = 3;
    public static final int MSG_UNDO = 4;
    public static final int MSG_REDO = 5;
    public static final int MSG_CLEAR = 6;
    /**
     * Sent as arg1 with a stroke message, telling PaintHandler whether a point starts, extends or
     * ends the stroke.
     */
    public static final int MSG_POINT_DOWN = 100;
    public static final int MSG_POINT_MOVE = 101;
    public static final int MSG_POINT_UP = 102;
    public static final int MSG_SET_LISTENER = 200;

    /**
     * canUndo refuses once undoCount reaches this, so at most 100 net undos can be made in a row.
     */
    public static final int UNDO_LIMIT = 100;
    /**
     * Pixel threshold used by the smoothing step: a move of at least 4 in x, or more than 4 in y,
     * is drawn as a quadratic curve; a smaller move becomes a short line.
     */
    public static final float TOUCH_SLOP_DISTANCE = 4;

    /**
     * Brush kinds. NORMAL and ERASER stroke the Path directly. LIGHT, NEON and MULTI_COLOR stamp
     * bitmaps along it, and LIGHT and NEON also stroke a thin line over the stamps.
     */
    public static final int PAINT_NORMAL = 1;
    public static final int PAINT_ERASER = 2;
    public static final int PAINT_LIGHT = 3;
    public static final int PAINT_MULTI_COLOR = 4;
    public static final int PAINT_NEON = 5;

    /**
     * NativePath.type values. A STAMP entry records a background fill rather than a drawn line.
     */
    public static final int PATH_TYPE_LINE = 1;
    public static final int PATH_TYPE_ERASER = 2;
    public static final int PATH_TYPE_STAMP = 3;

    /**
     * Spacing in pixels between bitmap stamps along a path.
     */
    public static final float STEP_DISTANCE = 2f;

    /**
     * Bounds on canvasScale enforced in the pinch listener.
     */
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 3f;

    /**
     * A snapshot of canvasBitmap is taken whenever drawnPaths.size() becomes a multiple of this.
     */
    public static final int CACHE_INTERVAL = 100;
    /**
     * In multi-color strokes the circle colour changes every 10 points.
     */
    public static final int POINT_INDEX_DIVISOR = 10;
    public static final int DEFAULT_CIRCLE_SIZE = 16;
    /**
     * Once the recorded point list holds more than this many points, splitPathAtMaxPoint ends the
     * stroke and starts a new one at the same spot.
     */
    public static final int MAX_PATH_POINTS = 200;
    /**
     * Milliseconds per played point at normal speed, and the factor that turns point counts into
     * progress units.
     */
    public static final int PROGRESS_UNIT = 25;

    public int paintType = PAINT_NORMAL;

    public ScaleGestureDetector scaleDetector;

    public String neonColor;
    public float eraserWidth = 1f;
    public float remoteEraserWidth;
    public float paintWidth = 3f;
    /**
     * Turns on anti-aliasing and bitmap filtering on every canvas it is set on.
     */
    public PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * System touch slop in pixels; a move beyond it from the down position marks the gesture as
     * moved.
     */
    public int touchSlop;
    /**
     * Default background colour restored when an undo removes the last background fill.
     */
    public int canvasColor = 0;

    public Bitmap canvasBitmap;
    public Bitmap backgroundBitmap;

    public PlayListener playListener;
    public PaintActionListener paintActionListener;

    /**
     * Zoom and pan applied in onDraw. It only ever receives postScale and postTranslate calls, so
     * it stays scale-plus-translate, which the inverse mapping in onTouchEvent relies on.
     */
    public Matrix canvasMatrix = new Matrix();
    public float[] matrixValues = new float[9];
    public Canvas canvas;
    public Paint coloredPaint;
    public Paint eraserPaint;
    public float clipCornerRadius;
    public Path clipPath;
    /**
     * History of applied entries (lines, erases, stamps, clear markers) in drawing order;
     * replayPaths redraws from it. New strokes empty redoStack.
     */
    public Stack<NativePath> drawnPaths = new Stack<>();
    public int paintColor;
    public Stack<NativePath> redoStack = new Stack<>();
    public Paint strokePaint;
    public Bitmap[] circleBitmaps;
    public Paint bitmapPaint;
    public Bitmap lightPenBitmap;
    public Bitmap lightBitmap;
    public Bitmap neonBitmap;
    public Paint neonPaint;
    public Paint neonStrokePaint;
    public Paint eraserStrokePaint;
    public Paint lightPaint;
    public float remoteLineWidth;
    public int remoteColor;
    public PathMeasure pathMeasure;
    /**
     * Distance along the current path up to which bitmaps have already been stamped. It carries
     * over between calls so each call only stamps newly added length. startPath and replayPaths
     * reset it to 0.
     */
    public float pathDistance;
    /**
     * Index of the play entry the PlayThread is working on; compared with PlayThread.cancelIndex
     * to tell catch-up from live playback.
     */
    public int playIndex;
    public String lightColor;
    public float[] tmpPos = new float[2];
    public Rect dstRect;
    public ColorHelper colorHelper;
    public Bitmap neonStrokeBitmap;
    public String neonLastColor;
    public Bitmap lightLastBitmap;
    public String lightPenColor;
    /**
     * Net number of undos in a row: undoInternal adds one, and each new history entry or redo
     * removes one, never going below 0.
     */
    public int undoCount;
    /**
     * Number of points (or one per non-stroke entry) played so far; multiplied by PROGRESS_UNIT
     * for progress reports.
     */
    public int playedCount;
    public List<NativePathInfo> playPathInfos;
    /**
     * Playback speed divisor: 1, 2 or 4, giving 25, 12 or 6 ms per point.
     */
    public int fastScale = 1;
    public PlayHandler playHandler;
    public boolean playing;
    /**
     * Two alternating snapshots: B is written at 100, 300, 500 entries and A at 200, 400 and so
     * on. Each one stores the background colour and fill count of that moment alongside the
     * pixels.
     */
    public Bitmap cacheBitmapA;
    public Bitmap cacheBitmapB;
    public int cacheAColor;
    public int cacheBColor;
    /**
     * Number of STAMP entries currently in drawnPaths; replayPaths applies only the fill whose
     * running count equals it.
     */
    public int colorFillCount;
    public int cacheAColorCount;
    public int cacheBColorCount;
    public PaintHandler messageHandler;
    public boolean canDraw;
    public boolean loading;
    public boolean multiTouching;
    /**
     * When true, playback sleeps between points and reports progress; when false, points are
     * posted back to back.
     */
    public boolean delayDrawing = true;
    public DrawPathListener drawPathListener;
    public Path pointsPath;
    public float density;
    /**
     * Ratio between this view's width and the width a replayed path was recorded at; it multiplies
     * every stroke width through scaleStrokeWidth. toPoints overwrites it, which also changes
     * later local strokes.
     */
    public float densityScale = 1f;
    public Paint gridPaint;
    /**
     * Current zoom, kept between MIN_SCALE and MAX_SCALE; used for the inverse touch mapping.
     */
    public float canvasScale = 1f;
    public boolean scaleEnabled;
    /**
     * When both are positive, onMeasure uses them instead of the layout's measure specs.
     */
    public int fixedWidth;
    public int fixedHeight;

    /**
     * Maps touch coordinates back into canvasBitmap coordinates.
     */
    public Matrix inverseMatrix = new Matrix();
    public RectF contentRect = new RectF();
    public float[] touchPoints = new float[2];

    public boolean playCancelled;
    public boolean moved;
    /**
     * Number of background fills already contained in the snapshot that replayPaths started from.
     */
    public int replayColorCount;
    public NativePath currentNativePath;
    public NativePathInfo currentPathInfo;
    /**
     * Previous point of the stroke being built, used as the control point for the next curve
     * segment.
     */
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    public Path currentPath;

    /**
     * Both constructors end in init, which must run before any drawing because it creates the
     * paints, the bitmaps and messageHandler.
     */
    public NativePaintView(Context context) {
        super(context);
        init();
    }

    public NativePaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NativePaintView);
        clipCornerRadius = typedArray.getDimension(R.styleable.NativePaintView_clipCorner, 0);
        typedArray.recycle();
        // A rounded clip path is kept only when a corner radius is given; draw and getBitmapShot
        // skip clipping when clipPath is null.
        if (clipCornerRadius > 0) {
            clipPath = new Path();
        }
        init();

    }

    /**
     * Restores the newest usable snapshot into canvasBitmap and returns the history index from
     * which replayPaths must continue. For example, with 250 entries, cacheType is 2 (even), so
     * cache A is drawn, its background colour reapplied without recording, and 200 is returned.
     * With 150 entries, cache B is used and 100 is returned. If fewer than 100 entries exist, or
     * the matching snapshot is missing, it returns 0 and leaves the canvas as it is, so callers
     * clear it first.
     */
    private int getStartPositionFromCacheBitmap() {
        int cacheType = drawnPaths.size() / CACHE_INTERVAL;
        int startPosition = cacheType * CACHE_INTERVAL;
        if (cacheType == 0) {
            replayColorCount = 0;
            return 0;
        }

        // Even multiples of CACHE_INTERVAL are written to A and odd ones to B, matching
        // cacheIfNeeded.
        if (cacheType % 2 == 0) {
            if (cacheBitmapA == null || cacheBitmapA.getByteCount() == 0) {
                return 0;
            }
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(cacheBitmapA, 0, 0, bitmapPaint);
            if (cacheAColor != 0) {
                setCanvasColorInternal(cacheAColor, false);
            }
            replayColorCount = cacheAColorCount;
        } else {
            if (cacheBitmapB == null || cacheBitmapB.getByteCount() == 0) {
                return 0;
            }
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(cacheBitmapB, 0, 0, bitmapPaint);
            if (cacheBColor != 0) {
                setCanvasColorInternal(cacheBColor, false);
            }
            replayColorCount = cacheBColorCount;
        }
        return startPosition;
    }

    /**
     * Called after each local move. When the point list of currentPathInfo goes past 200, the
     * current stroke is finished and pushed to history, and a fresh stroke is started at the same
     * point. The listener is then told so it can begin a new recorded path.
     */
    public final void splitPathAtMaxPoint(float x, float y) {
        int pointCount = currentPathInfo.path.size();
        if (pointCount > MAX_PATH_POINTS) {
            finishPath(x, y);
            startPath(x, y, true);
            if (paintActionListener != null) {
                paintActionListener.onMoveMaxPoint(x, y);
            }
        }
    }

    /**
     * Pans by the change in focus point since the last call, then shifts back so the scaled
     * content always covers the view. A lastTouch value of 0 means there is no previous point, so
     * the first call after a reset moves nothing. For example, at 2x on a 1000 px wide view, if
     * the mapped left edge ends up at +30 it is moved by -30. At 1x the content rect equals the
     * view, so any pan is undone.
     */
    public final void translateCanvas(float x, float y) {
        float dx = lastTouchX == 0 ? 0 : x - lastTouchX;
        float dy = lastTouchY == 0 ? 0 : y - lastTouchY;
        lastTouchX = x;
        lastTouchY = y;

        canvasMatrix.postTranslate(dx, dy);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        contentRect.set(0, 0, viewWidth, viewHeight);
        // contentRect becomes the view's bounds as currently shown on screen, which is what the
        // four edge checks compare against.
        canvasMatrix.mapRect(contentRect);
        if (contentRect.left > 0) {
            canvasMatrix.postTranslate(-contentRect.left, 0);
        }
        if (contentRect.top > 0) {
            canvasMatrix.postTranslate(0, -contentRect.top);
        }
        if (contentRect.right < viewWidth) {
            canvasMatrix.postTranslate(viewWidth - contentRect.right, 0);
        }
        if (contentRect.bottom < viewHeight) {
            canvasMatrix.postTranslate(0, viewHeight - contentRect.bottom);
        }
    }

    /**
     * Total progress units for the loaded playback list: each entry counts its point total, or 1
     * if it has no points, times 25. For example, strokes of 10 and 30 points plus one undo entry
     * give (10+30+1)*25 = 1025. This matches the playedCount*25 values sent by PlayHandler.
     */
    public int getTotalProgress() {
        int total = 0;
        if (playPathInfos != null) {
            for (NativePathInfo p : playPathInfos) {
                if (p.path != null && p.path.size() > 0) {
                    total += p.path.size();
                } else {
                    total++;
                }
            }
            total *= PROGRESS_UNIT;
        }
        return total;
    }

    /**
     * True for brushes drawn with a plain stroke paint (NORMAL and ERASER, plus any other value),
     * false for the bitmap-stamping brushes.
     */
    public boolean isStrokeType() {
        return paintType != PAINT_LIGHT && paintType != PAINT_MULTI_COLOR && paintType != PAINT_NEON;
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /**
     * Blocks undo both when history is empty and when 100 undos have been made without any new
     * entry in between.
     */
    public boolean canUndo() {
        if (undoCount >= UNDO_LIMIT) {
            return false;
        }
        return !drawnPaths.isEmpty();
    }

    /**
     * Empties both history stacks and the bitmap and restores brush defaults. setPaintColor also
     * switches the brush back to NORMAL. Snapshots, undoCount and the background colour are left
     * unchanged.
     */
    public void reset() {
        colorFillCount = 0;
        drawnPaths.clear();
        redoStack.clear();

        if (canvas != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        setPaintColor(getResources().getColor(R.color.native_paint_color1));
        setEraserWidth(1);
        setPaintWidth(3);
        canvasScale = 1;
        canvasMatrix.reset();
    }

    public void clearCanvas() {
        clearCanvasInternal(true);
    }

    /**
     * Clearing is recorded as a MSG_CLEAR marker entry instead of emptying history, so replayPaths
     * wipes the canvas at that point and an undo brings back the earlier strokes. The width sent
     * to the listener is in density-independent units (pixels divided by density), like the other
     * recorded widths.
     */
    public final void clearCanvasInternal(boolean needCallback) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        redoStack.clear();

        NativePath nativePath = new NativePath();
        nativePath.type = MSG_CLEAR;
        drawnPaths.push(nativePath);

        if (needCallback && paintActionListener != null) {
            NativePathInfo nativePathInfo = new NativePathInfo();
            nativePathInfo.type = MSG_CLEAR;
            nativePathInfo.width = (int) (getWidth() / density);
            paintActionListener.onClearCanvas(nativePathInfo);
        }
        // postInvalidate is used so this works when called from PaintHandler as well as from the
        // UI.
        postInvalidate();
        cacheIfNeeded();
        decrementUndoCount();
    }

    /**
     * Converts a recorded path into this view's pixels. densityScale is this view's pixel width
     * divided by the recording width converted through DensityUtils.dip2px, and each stored
     * coordinate is multiplied by densityScale and density. For example, with densityScale 1.5 and
     * density 2, a stored point (100, 50) becomes (300, 150). Returns null when the info has no
     * points.
     */
    public final ArrayList<NativePathInfo.NativePoint> toPoints(NativePathInfo pathInfo) {
        densityScale = (float) getWidth() / DensityUtils.dip2px(getContext(), pathInfo.width);

        if (pathInfo.path != null && pathInfo.path.size() > 0) {
            ArrayList<NativePathInfo.NativePoint> points = new ArrayList<NativePathInfo.NativePoint>();
            ArrayList<Float> point;
            for (int i = 0; i < pathInfo.path.size(); i++) {
                point = pathInfo.path.get(i);
                points.add(new NativePathInfo.NativePoint(point.get(0) * densityScale * density, point.get(1) * densityScale * density));
            }
            return points;
        }
        return null;
    }

    /**
     * Begins a stroke at (x, y). A new stroke empties redoStack and resets pathDistance so
     * stamping starts at the path's beginning. local picks between the user's brush settings and
     * the remote values that PaintHandler set from a played path. MULTI_COLOR and NEON always use
     * the local colour and width. The colour is stored even for the eraser, but replay does not
     * use it there.
     */
    public final void startPath(float x, float y, boolean local) {
        pathDistance = 0;

        redoStack.clear();
        currentPath = new Path();
        currentPath.moveTo(x, y);

        currentNativePath = new NativePath();
        currentNativePath.path = currentPath;
        currentNativePath.color = paintColor;
        currentNativePath.points.add(new PointF(x, y));

        currentNativePath.paintType = paintType;

        switch (paintType) {
            case PAINT_NORMAL:
                currentNativePath.type = PATH_TYPE_LINE;
                if (local) {
                    currentNativePath.color = paintColor;
                    currentNativePath.lineWidth = paintWidth;

                    // strokePaint and eraserPaint are configured here because continuePath and
                    // finishPath draw with them directly.
                    strokePaint.setColor(paintColor);
                    strokePaint.setStrokeWidth(scaleStrokeWidth(paintWidth));
                } else {
                    currentNativePath.color = remoteColor;
                    currentNativePath.lineWidth = remoteLineWidth;

                    strokePaint.setColor(remoteColor);
                    strokePaint.setStrokeWidth(scaleStrokeWidth(remoteLineWidth));
                }
                break;
            case PAINT_ERASER:
                currentNativePath.type = PATH_TYPE_ERASER;
                if (local) {
                    currentNativePath.lineWidth = eraserWidth;
                    eraserPaint.setStrokeWidth(scaleStrokeWidth(eraserWidth));
                } else {
                    currentNativePath.lineWidth = remoteEraserWidth;
                    eraserPaint.setStrokeWidth(scaleStrokeWidth(remoteEraserWidth));
                }
                break;
            case PAINT_LIGHT:
                currentNativePath.originColor = lightColor;
                currentNativePath.type = PATH_TYPE_LINE;
                if (local) {
                    currentNativePath.color = paintColor;
                    currentNativePath.lineWidth = paintWidth;
                } else {
                    currentNativePath.color = remoteColor;
                    currentNativePath.lineWidth = remoteLineWidth;
                }
                break;
            case PAINT_MULTI_COLOR:
                currentNativePath.type = PATH_TYPE_LINE;
                currentNativePath.color = paintColor;
                currentNativePath.lineWidth = paintWidth;
                break;
            case PAINT_NEON:
                currentNativePath.originColor = neonColor;
                currentNativePath.type = PATH_TYPE_LINE;
                currentNativePath.color = paintColor;
                currentNativePath.lineWidth = paintWidth;
                break;
        }

        lastX = x;
        lastY = y;
        postInvalidate();
    }

    /**
     * Stamps lightBitmap every STEP_DISTANCE pixels from pathDistance to the path's end, centring
     * dstRect on each position. For example, with a length of 7 and pathDistance 0, stamps fall at
     * 2, 4 and 6 and pathDistance ends at 6, so the next call continues from there. A path shorter
     * than 2 px gets a single stamp at pathDistance, so a tap still leaves a mark.
     */
    public final void stampLightAlongPath(Path path, Bitmap lightBitmap) {
        pathMeasure.setPath(path, false);
        float len = pathMeasure.getLength();
        if (len < STEP_DISTANCE) {
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            int x = (int) tmpPos[0] - lightBitmap.getWidth() / 2;
            int y = (int) tmpPos[1] - lightBitmap.getHeight() / 2;
            dstRect.offsetTo(x, y);
            canvas.drawBitmap(lightBitmap, null, dstRect, bitmapPaint);
            return;
        }
        while (pathDistance + STEP_DISTANCE <= len) {
            pathDistance += STEP_DISTANCE;
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            int x = (int) tmpPos[0] - lightBitmap.getWidth() / 2;
            int y = (int) tmpPos[1] - lightBitmap.getHeight() / 2;
            dstRect.offsetTo(x, y);
            canvas.drawBitmap(lightBitmap, null, dstRect, bitmapPaint);
        }
    }

    /**
     * Adds a point to the stroke. It curves through the midpoint of the last two points, using the
     * previous point as the control point, or nudges the line by one pixel for tiny moves. Local
     * input is drawn onto the bitmap only after the finger has passed touch slop (or during
     * multi-touch), so a tap is drawn only by finishPath. Remote points are drawn at once. Each
     * draw strokes the whole current path again, while the stamp methods only add stamps for the
     * new length.
     */
    public final void continuePath(float x, float y, boolean local) {
        if (currentNativePath == null) {
            return;
        }

        currentNativePath.points.add(new PointF(x, y));

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= TOUCH_SLOP_DISTANCE || dy > TOUCH_SLOP_DISTANCE) {
            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        } else {
            currentPath.lineTo(x + 1, y + 1);
        }
        lastX = x;
        lastY = y;

        if (!local || moved || multiTouching) {
            switch (paintType) {
                case PAINT_ERASER:
                    canvas.drawPath(currentPath, eraserPaint);
                    break;
                case PAINT_NORMAL:
                    canvas.drawPath(currentPath, strokePaint);
                    break;
                case PAINT_NEON:
                    stampNeonAlongPath(currentPath, neonBitmap);
                    canvas.drawPath(currentPath, neonPaint);
                    break;
                case PAINT_MULTI_COLOR:
                    stampCirclesAlongPath(currentPath, currentNativePath.points.size() - 1);
                    break;
                case PAINT_LIGHT:
                    stampLightAlongPath(currentPath, lightBitmap);
                    canvas.drawPath(currentPath, lightPaint);
                    break;
            }
            postInvalidate();
        }
    }

    /**
     * Same stepping as stampLightAlongPath, with the circle colour chosen from the point index.
     * For example, index 25 gives colour slot 25/10 = 2, taken modulo the number of circle
     * bitmaps. The bitmap is drawn at its own size (16 px after setCircleScale) instead of into
     * dstRect.
     */
    public final void stampCirclesAlongPath(Path path, int pointIndex) {
        int colorIndex = pointIndex / POINT_INDEX_DIVISOR;
        Bitmap bitmap = circleBitmaps[colorIndex % circleBitmaps.length];
        pathMeasure.setPath(path, false);
        float len = pathMeasure.getLength();
        if (len < STEP_DISTANCE) {
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            canvas.drawBitmap(bitmap, tmpPos[0] - bitmap.getWidth() / 2f, tmpPos[1] - bitmap.getHeight() / 2f, bitmapPaint);
            return;
        }
        while (pathDistance + STEP_DISTANCE <= len) {
            pathDistance += STEP_DISTANCE;
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            canvas.drawBitmap(bitmap, tmpPos[0] - bitmap.getWidth() / 2f, tmpPos[1] - bitmap.getHeight() / 2f, bitmapPaint);
        }
    }

    /**
     * Previous pan focus point; 0 means none, and ACTION_POINTER_DOWN resets both to that.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Rebuilds a multi-color stroke during replay. It adds the points one at a time with the same
     * smoothing as continuePath and stamps after each one, so colours change every 10 points just
     * as they did live. pathDistance must be 0 on entry, which replayPaths ensures. pointsPath is
     * reused between calls to avoid allocating.
     */
    public final void drawMultiColorPath(List<PointF> pointFLists) {
        float lastX = 0f, lastY = 0f, x = 0, y = 0;
        if (pointsPath == null) {
            pointsPath = new Path();
        } else {
            pointsPath.reset();
        }
        for (int i = 0; i < pointFLists.size(); i++) {
            PointF mPointF = pointFLists.get(i);
            x = mPointF.x;
            y = mPointF.y;
            if (i == 0) {
                pointsPath.moveTo(x, y);
            } else {
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                if (dx >= TOUCH_SLOP_DISTANCE || dy > TOUCH_SLOP_DISTANCE) {
                    pointsPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                } else {
                    pointsPath.lineTo(x + 1, y + 1);
                }
                stampCirclesAlongPath(pointsPath, i);
            }
            lastX = x;
            lastY = y;
        }

    }

    /**
     * Same stepping and centring as stampLightAlongPath, used for the neon brush live and in
     * replay.
     */
    public final void stampNeonAlongPath(Path path, Bitmap neonBitmap) {
        pathMeasure.setPath(path, false);
        float len = pathMeasure.getLength();
        if (len < STEP_DISTANCE) {
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            int x = (int) tmpPos[0] - neonBitmap.getWidth() / 2;
            int y = (int) tmpPos[1] - neonBitmap.getHeight() / 2;
            dstRect.offsetTo(x, y);
            canvas.drawBitmap(neonBitmap, null, dstRect, bitmapPaint);
            return;
        }
        while (pathDistance + STEP_DISTANCE <= len) {
            pathDistance += STEP_DISTANCE;
            pathMeasure.getPosTan(pathDistance, tmpPos, null);
            int _x = (int) tmpPos[0] - neonBitmap.getWidth() / 2;
            int _y = (int) tmpPos[1] - neonBitmap.getHeight() / 2;
            dstRect.offsetTo(_x, _y);
            canvas.drawBitmap(neonBitmap, null, dstRect, bitmapPaint);
        }
    }

    /**
     * Runs on the PlayThread, not the UI thread. It turns one recorded entry into messages for
     * PaintHandler, which performs the drawing. For strokes, the first message carries the whole
     * info with its first point stored in nativePoint, so the handler can set up the brush; later
     * points are sent as moves, and the last as an up. Undo, redo, clear and colour entries become
     * single messages.
     */
    public void playPathInfo(NativePathInfo pathInfo) {
        if (pathInfo == null) {
            return;
        }
        playing = true;
        switch (pathInfo.type) {
            case PATH_TYPE_LINE:
            case PATH_TYPE_ERASER:
                List<NativePathInfo.NativePoint> pointList = toPoints(pathInfo);
                if (pointList != null) {
                    for (int i = 0; i < pointList.size(); i++) {
                        // On cancel, the index of the first unplayed point is kept so a later
                        // playback can continue this entry from there.
                        if (PlayThread.cancelled) {
                            PlayThread.cancelPosition = i;
                            return;
                        }
                        NativePathInfo.NativePoint point = pointList.get(i);
                        if (i == 0) {
                            pathInfo.nativePoint = point;
                            messageHandler.sendMessage(messageHandler.obtainMessage(pathInfo.type, MSG_POINT_DOWN, 0, pathInfo));
                        } else if (i == pointList.size() - 1) {
                            messageHandler.sendMessage(messageHandler.obtainMessage(pathInfo.type, MSG_POINT_UP, 0, point));
                        } else {
                            messageHandler.sendMessage(messageHandler.obtainMessage(pathInfo.type, MSG_POINT_MOVE, 0, point));
                        }
                        if (delayDrawing) {
                            // Despite the name, this is true once playback is past the resume
                            // point: either in an entry after the one that was cancelled, or in
                            // that entry at or beyond cancelPosition. Points before that are
                            // posted without delay or progress reports, so the interrupted stroke
                            // is rebuilt quickly. After a normal finish cancelIndex is 0, so
                            // playIndex > -1 holds and every point is paced.
                            boolean isLastPoint = playIndex > PlayThread.cancelIndex - 1 || (playIndex == PlayThread.cancelIndex - 1 && i >= PlayThread.cancelPosition);
                            // Entries with strokeType -1 wait a fixed 2 ms per point; the others
                            // wait 25/fastScale ms, but only while past the resume point.
                            if (pathInfo.strokeType == -1) {
                                try {
                                    Thread.sleep(2L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (isLastPoint) {
                                    try {
                                        Thread.sleep(PROGRESS_UNIT / fastScale);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (isLastPoint && playHandler != null) {
                                playHandler.sendMessage(playHandler.obtainMessage(MSG_PLAY_PROGRESS, playedCount));
                            }
                        }
                        playedCount++;
                    }
                    // A cancel during the last point's wait leaves the whole stroke played.
                    if (PlayThread.cancelled) {
                        PlayThread.cancelPosition = pointList.size();
                    }
                }
                break;
            case MSG_CANVAS_COLOR:
                messageHandler.sendMessage(messageHandler.obtainMessage(MSG_CANVAS_COLOR, pathInfo.color));
                break;
            case MSG_UNDO:
                messageHandler.sendMessage(messageHandler.obtainMessage(MSG_UNDO));
                break;
            case MSG_REDO:
                messageHandler.sendMessage(messageHandler.obtainMessage(MSG_REDO));
                break;
            case MSG_CLEAR:
                messageHandler.sendMessage(messageHandler.obtainMessage(MSG_CLEAR));
                break;
        }
    }

    public final void drawGrid(Canvas canvas) {
        int v = 14;
        float vUnit = getWidth() / (float) v;
        float hUnit = getWidth() / (float) v;
        int m = 4;
        for (int i = 1; i < v; i++) {
            if (i % m == 1) {
                gridPaint.setStrokeWidth(2);
            } else {
                gridPaint.setStrokeWidth(1);
            }
            canvas.drawLine(vUnit * i, 0, vUnit * i, getHeight(), gridPaint);
            canvas.drawLine(0, hUnit * i, getWidth(), hUnit * i, gridPaint);
        }

    }

    /**
     * Ends the stroke. The last segment curves to the real end point rather than to a midpoint,
     * and the stroke is drawn once more in full so taps and slop-limited strokes appear. The
     * NativePath is then pushed to history, a snapshot may be taken, and one undo credit is
     * returned. For NEON only the stamps are drawn here, not the neonPaint line.
     */
    public final void finishPath(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= TOUCH_SLOP_DISTANCE || dy > TOUCH_SLOP_DISTANCE) {
            currentPath.quadTo(lastX, lastY, x, y);
        } else {
            currentPath.lineTo(x + 1, y + 1);
        }
        switch (paintType) {
            case PAINT_ERASER:
                canvas.drawPath(currentPath, eraserPaint);
                break;
            case PAINT_NORMAL:
                canvas.drawPath(currentPath, strokePaint);
                break;
            case PAINT_NEON:
                stampNeonAlongPath(currentPath, neonBitmap);
                break;
            case PAINT_MULTI_COLOR:
                stampCirclesAlongPath(currentPath, currentNativePath.points == null ? 0 : currentNativePath.points.size() - 1);
                break;
            case PAINT_LIGHT:
                stampLightAlongPath(currentPath, lightBitmap);
                canvas.drawPath(currentPath, lightPaint);
                break;
        }
        postInvalidate();
        drawnPaths.push(currentNativePath);
        cacheIfNeeded();
        // 有新的path压入,撤销次数减1
        decrementUndoCount();
    }

    /**
     * Cycles the speed divisor 1 → 2 → 4 → 1.
     */
    public void toggleFastScale() {
        fastScale *= 2;
        if (fastScale > 4) {
            fastScale = 1;
        }
    }

    /**
     * Builds the record describing the stroke just started for the listener; it must run after
     * startPath because it reads currentNativePath.type. Widths are stored as pixels divided by
     * density. Normal and multi-color colours are formatted as #RRGGBB with alpha dropped, for
     * example 0xFF3366CC becomes "#3366CC"; light and neon record neonColor instead.
     */
    public final void createPathInfo() {
        currentPathInfo = new NativePathInfo();
        currentPathInfo.width = (int) (getWidth() / density);
        currentPathInfo.path = new ArrayList<>();
        currentPathInfo.paintType = paintType;
        currentPathInfo.type = currentNativePath.type;
        if (paintType != PAINT_ERASER) {
            if (paintType == PAINT_LIGHT || paintType == PAINT_NEON) {
                currentPathInfo.color = neonColor;
                currentPathInfo.linewidth = strokePaint.getStrokeWidth() / density;
            } else {
                currentPathInfo.color = String.format("#%06X", 0xFFFFFF & paintColor);
                currentPathInfo.linewidth = strokePaint.getStrokeWidth() / density;
            }
        } else {
            currentPathInfo.linewidth = eraserPaint.getStrokeWidth() / density;
        }
    }

    /**
     * Builds a recoloured copy of a stamp bitmap. Each pixel keeps its own alpha scaled by
     * inColor's alpha and takes outColor's RGB. For example, a pixel with alpha 200 and an opaque
     * inColor keeps alpha 200. The result is then scaled so its longer side is 48 px, for example
     * 96x64 becomes 48x32. The input bitmap is not changed.
     */
    public final Bitmap tintBitmap(Bitmap inBitmap, int inColor, int outColor) {
        int w = inBitmap.getWidth();
        int h = inBitmap.getHeight();

        int pixels[] = new int[w * h];
        inBitmap.getPixels(pixels, 0, inBitmap.getWidth(), 0, 0, w, h);
        for (int i = 0; i < pixels.length; ++i) {
            int fromAplha = Color.alpha(pixels[i]);
            int toBaseAlpha = Color.alpha(inColor);
            int toAplha = fromAplha * toBaseAlpha / 255;
            // Only outColor's RGB bits are kept, so the alpha is exactly toAplha.
            pixels[i] = toAplha << 24 | (outColor & 0x00FFFFFF);
        }

        Bitmap outBitmap = Bitmap.createBitmap(pixels, inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Matrix lightScaleMatrix = new Matrix();
        float scale = 48.0f / Math.max(outBitmap.getWidth(), outBitmap.getHeight());
        lightScaleMatrix.setScale(scale, scale);
        outBitmap = Bitmap.createBitmap(outBitmap, 0, 0, outBitmap.getWidth(), outBitmap.getHeight(), lightScaleMatrix, true);
        return outBitmap;
    }

    /**
     * initBitmaps must come first: it sets density (used by scaleStrokeWidth in the paint setup),
     * creates colorHelper and lightPenBitmap (used by initLightPaint), and creates messageHandler.
     */
    public void init() {
        initBitmaps();
        initStrokePaint();
        initEraserPaint();
        initBitmapPaint();
        initLightPaint();
        initCircleBitmaps();
        initNeonPaint();
        initGridPaint();
        initScaleDetector();
    }

    public final void initBitmapPaint() {
        bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Clips the whole view, background included, to the rounded corner path when one is set.
     */
    @Override
    public void draw(Canvas canvas) {
        if (clipPath == null) {
            super.draw(canvas);
        } else {
            canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The pinch listener zooms around the focus point. It clamps the accumulated scale and shrinks
     * the applied factor to match. For example, at canvasScale 2.5 with a factor of 1.4, the
     * result 3.5 exceeds 3, so the factor becomes 1.2 and canvasScale becomes 3. It then pans with
     * the focus movement and re-clamps the edges through translateCanvas.
     */
    public final void initScaleDetector() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                if (scaleFactor == 1 || scaleFactor == 0) {
                    return true;
                } else {
                    float x = detector.getFocusX();
                    float y = detector.getFocusY();
                    // 缩放系数要防止超出限制
                    float nextScale = canvasScale * scaleFactor;
                    if (nextScale > MAX_SCALE) {
                        scaleFactor = MAX_SCALE / canvasScale;
                        canvasScale = MAX_SCALE;
                    } else if (nextScale < MIN_SCALE) {
                        scaleFactor = MIN_SCALE / canvasScale;
                        canvasScale = MIN_SCALE;
                    } else {
                        canvasScale = nextScale;
                    }
                    if (scaleFactor != 1) {
                        canvasMatrix.postScale(scaleFactor, scaleFactor, x, y);
                    }
                    translateCanvas(x, y);
                    postInvalidate();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning scaleEnabled stops the detector from starting a pinch when zooming is
                // off.
                return scaleEnabled;
            }
        });
    }

    /**
     * The CLEAR transfer mode makes erased pixels of canvasBitmap transparent, so the background
     * colour and backgroundBitmap show through. eraserStrokePaint is a separate copy used by
     * replay, so widths set there do not change the live eraser.
     */
    public final void initEraserPaint() {
        eraserPaint = new Paint();
        eraserPaint.setDither(true);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStrokeWidth(scaleStrokeWidth(1));
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setFilterBitmap(true);
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        eraserPaint.setXfermode(xfermode);

        eraserStrokePaint = new Paint(eraserPaint);

    }

    /**
     * The tinted bitmap is made here only to size dstRect. The light and neon stamp bitmaps come
     * from the same source through tintBitmap, so they fit that rect. messageHandler is tied to
     * the looper of the thread building the view.
     */
    public final void initBitmaps() {
        density = DensityUtils.getDensity(getContext());
        messageHandler = new PaintHandler(this);
        pathMeasure = new PathMeasure();
        colorHelper = new ColorHelper();
        lightPenBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.light_pen);
        Bitmap tintedBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor("#FF0099"));
        dstRect = new Rect(0, 0, tintedBitmap.getWidth(), tintedBitmap.getHeight());
    }

    /**
     * Composes an unzoomed image of the drawing: the clip, the background drawable,
     * backgroundBitmap and the strokes bitmap, ignoring canvasMatrix. Returns null before the view
     * has a size.
     */
    public Bitmap getBitmapShot() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap shotBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shotCanvas = new Canvas(shotBitmap);
        if (clipPath != null) {
            shotCanvas.clipPath(clipPath);
        }
        if (getBackground() != null) {
            getBackground().draw(shotCanvas);
        }
        if (backgroundBitmap != null) {
            shotCanvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
        }
        shotCanvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
        return shotBitmap;
    }

    /**
     * With no background set, returns the stored default colour; otherwise it reads the
     * background's colour as a ColorDrawable.
     */
    public int getCanvasColor() {
        if (getBackground() == null) {
            return canvasColor;
        }
        int caanvasColor = ((ColorDrawable) getBackground()).getColor();
        return caanvasColor;
    }

    public float getDensity() {
        return density;
    }

    /**
     * Counts all history entries, including stamps and clear markers.
     */
    public int getDrawCount() {
        return drawnPaths.size();
    }

    public int getFastScale() {
        return fastScale;
    }

    public int getPaintType() {
        return paintType;
    }

    public int getUndoCount() {
        return undoCount;
    }

    /**
     * The live light brush starts with the tinted bitmap. lightColor and lightPenColor hold the
     * colour strings used to decide when a new tint is needed.
     */
    public final void initLightPaint() {
        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        lightPaint.setStrokeCap(Paint.Cap.ROUND);
        lightPaint.setStrokeJoin(Paint.Join.ROUND);
        lightPaint.setStyle(Paint.Style.STROKE);
        lightPaint.setColor(0xFFFFFFFF);
        lightPaint.setStrokeWidth(4.8f);
        lightColor = "#FFFFFF";
        lightPenColor = "#FFFFFF";
        lightLastBitmap = lightBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor("#FF0099"));
    }

    /**
     * Tints one circle bitmap per ColorHelper.CIRCLE_COLORS entry, then scales each so its longer
     * side is 16 px.
     */
    public final void initCircleBitmaps() {
        circleBitmaps = new Bitmap[ColorHelper.CIRCLE_COLORS.length];
        for (int i = 0; i < circleBitmaps.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.change_color_circle);
            circleBitmaps[i] = tintBitmap(bitmap, 0xFFE4000B, ColorHelper.parseColor(ColorHelper.CIRCLE_COLORS[i]));
        }
        setCircleScale(DEFAULT_CIRCLE_SIZE);
    }

    /**
     * neonStrokePaint is a copy that replay recolours per path, leaving the live neonPaint
     * untouched.
     */
    public final void initNeonPaint() {
        neonPaint = new Paint();
        neonPaint.setAntiAlias(true);
        neonPaint.setStrokeCap(Paint.Cap.ROUND);
        neonPaint.setStrokeJoin(Paint.Join.ROUND);
        neonPaint.setDither(true);
        neonPaint.setColor(getResources().getColor(R.color.native_paint_color1));
        neonPaint.setStyle(Paint.Style.STROKE);
        neonPaint.setFilterBitmap(true);
        neonPaint.setStrokeWidth(4.8f);

        neonStrokePaint = new Paint(neonPaint);
    }

    /**
     * coloredPaint is the copy replay uses for normal strokes, so replay colours and widths do not
     * change the live strokePaint.
     */
    public final void initStrokePaint() {
        paintColor = getResources().getColor(R.color.native_paint_color1);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setDither(true);
        strokePaint.setColor(paintColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scaleStrokeWidth(3));
        strokePaint.setFilterBitmap(true);

        coloredPaint = new Paint(strokePaint);
    }

    public final void initGridPaint() {
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#4d21db9e"));
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Sets the shared cancel flag that the PlayThread checks between points, and drops all queued
     * progress and drawing messages. A stroke whose down message already ran but whose up message
     * was dropped is therefore never pushed to history.
     */
    public void cancelPlayback() {
        playCancelled = true;
        PlayThread.cancelled = true;
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same effect as cancelPlayback; the resume point stored by PlayThread lets startPlayback
     * continue from there.
     */
    public void pausePlayback() {
        playCancelled = true;
        PlayThread.cancelled = true;
        messageHandler.removeCallbacksAndMessages(null);
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    public void redo() {
        redoInternal(true);
    }

    /**
     * The zoom and pan matrix is applied to both layers. The background colour is drawn by
     * View.draw before this and is not zoomed.
     */
    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        canvas.save();
        canvas.concat(canvasMatrix);

        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
        }

        canvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixedWidth > 0 && fixedHeight > 0) {
            setMeasuredDimension(fixedWidth, fixedHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Every size change allocates a new blank strokes bitmap and rebuilds it from history. The
     * stored paths keep the pixel coordinates they were drawn at.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            if (clipPath != null) {
                clipPath.reset();
                clipPath.addRoundRect(new RectF(0, 0, w, h), new float[]{
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                        clipCornerRadius,
                }, Path.Direction.CW);
            }

            // ARGB_4444 keeps four bits per channel, which halves memory compared with ARGB_8888.
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            canvas = new Canvas(canvasBitmap);
            canvas.setDrawFilter(drawFilter);

            replayPaths();
        }
    }

    /**
     * Returns true to consume every event while drawing is enabled. When drawing is off, a toast
     * is shown only if the view is both loading and playing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDraw) {
            if (loading && playing) {
                AppToastUtil.showToast("画作正在加载，请稍后...");
            }
            return super.onTouchEvent(event);
        } else {
            float x = event.getX();
            float y = event.getY();
            int action = event.getAction();
            if (scaleEnabled) {
                // The pinch detector is fed only before the stroke has passed touch slop, so a
                // drawing finger cannot turn into a zoom.
                if (!moved) {
                    scaleDetector.onTouchEvent(event);
                    if (scaleDetector.isInProgress()) {
                        return true;
                    }
                }

                // While two fingers are down, moves pan by the midpoint of the first two pointers
                // and nothing is drawn; a release or cancel ends that mode.
                if (multiTouching) {
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            if (event.getPointerCount() > 1) {
                                float x1 = event.getX(0);
                                float y1 = event.getY(0);
                                float x2 = event.getX(1);
                                float y2 = event.getY(1);

                                translateCanvas((x1 + x2) / 2, (y1 + y2) / 2);
                                postInvalidate();
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            multiTouching = false;
                            return true;

                    }
                    return true;
                }

                // The masked action is needed here so ACTION_POINTER_DOWN is recognised whatever
                // the pointer index.
                action = event.getActionMasked();
                touchPoints[0] = x;
                touchPoints[1] = y;

                // Maps the touch into bitmap coordinates by undoing the translation and then the
                // scale. For example, with a translate of -200 and a scale of 2, screen x 300 maps
                // to (300 + 200) / 2 = 250.
                canvasMatrix.getValues(matrixValues);
                float transX = matrixValues[Matrix.MTRANS_X];
                float transY = matrixValues[Matrix.MTRANS_Y];
                inverseMatrix.reset();
                inverseMatrix.postTranslate(-transX, -transY);
                inverseMatrix.postScale(1f / canvasScale, 1f / canvasScale);
                inverseMatrix.mapPoints(touchPoints);
                x = touchPoints[0];
                y = touchPoints[1];
            }
            switch (action) {
                // downX/downY keep raw screen coordinates because the touch slop test compares
                // screen distances. createPathInfo must follow startPath because it reads the new
                // path's type.
                case MotionEvent.ACTION_DOWN: {
                    downX = event.getX();
                    downY = event.getY();
                    startPath(x, y, true);
                    createPathInfo();
                    if (paintActionListener != null) {
                        paintActionListener.onDown(x, y, currentPathInfo, true);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (!moved && (Math.abs(event.getX() - downX) > touchSlop
                            || Math.abs(event.getY() - downY) > touchSlop)) {
                        moved = true;
                    }
                    continuePath(x, y, true);
                    if (paintActionListener != null) {
                        paintActionListener.onMove(x, y, true);
                    }
                    // Runs after the listener has been sent the move, so the point is recorded
                    // before any split.
                    splitPathAtMaxPoint(x, y);

                    break;
                }
                // A second finger before the stroke has moved turns the gesture into a pan: the
                // started stroke is abandoned (the up handler skips finishPath) and the listener
                // is told to discard it. Resetting lastTouch prevents a jump on the first pan
                // step.
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (!moved && !multiTouching) {
                        multiTouching = true;
                        lastTouchX = 0;
                        lastTouchY = 0;
                        if (paintActionListener != null) {
                            paintActionListener.onPathInvalid();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // moved is reset first so the next gesture starts fresh even when the up event
                    // ends a pan.
                    moved = false;
                    if (!multiTouching) {
                        // A release at the last point adds that point once more before the path is finished
                        if (x == lastX && y == lastY) {
                            continuePath(x, y, true);
                            if (paintActionListener != null) {
                                paintActionListener.onMove(x, y, true);
                            }
                        }
                        finishPath(x, y);
                        if (paintActionListener != null) {
                            paintActionListener.onUp(x, y, true);
                        }
                    } else {
                        multiTouching = false;
                    }
                    break;
                }
            }
            return true;
        }
    }

    /**
     * Moves the newest undone entry back onto history and redraws from history. Re-applying a
     * STAMP raises colorFillCount, so replay picks it as the current background. One undo credit
     * is returned. The listener is told only for user-driven redo while drawing is enabled.
     */
    public final void redoInternal(boolean needCallback) {
        if (canRedo()) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            decrementUndoCount();
            NativePath nativePath = redoStack.pop();
            drawnPaths.push(nativePath);
            if (nativePath.type == PATH_TYPE_STAMP) {
                colorFillCount++;
            }
            replayPaths();
            postInvalidate();

            if (paintActionListener != null && canDraw && needCallback) {
                NativePathInfo nativePathInfo = new NativePathInfo();
                nativePathInfo.type = MSG_REDO;
                nativePathInfo.width = (int) (getWidth() / density);
                paintActionListener.onRedo(nativePathInfo);
            }
        }
    }

    /**
     * Rebuilds canvasBitmap from the nearest snapshot plus the entries after it. counter starts at
     * the number of fills inside the snapshot and goes up at each STAMP; only the STAMP where it
     * equals colorFillCount (the newest fill) is applied, because earlier fills would just be
     * overwritten. For example, with 3 fills and 1 inside the snapshot, the second is skipped and
     * the third applied.
     */
    public final void replayPaths() {
        int startPosition = getStartPositionFromCacheBitmap();
        int counter = replayColorCount;
        for (int i = startPosition; i < drawnPaths.size(); i++) {
            // Each path is stamped from its start, since pathDistance carries over between stamp
            // calls.
            pathDistance = 0;
            NativePath nativePath = drawnPaths.get(i);
            switch (nativePath.type) {
                case PATH_TYPE_LINE:
                    switch (nativePath.paintType) {
                        case PAINT_NORMAL:
                            coloredPaint.setColor(nativePath.color);
                            coloredPaint.setStrokeWidth(scaleStrokeWidth(nativePath.lineWidth));
                            canvas.drawPath(nativePath.path, coloredPaint);
                            break;
                        case PAINT_MULTI_COLOR:
                            drawMultiColorPath(nativePath.points);
                            break;
                        case PAINT_NEON:
                            // Neon and light paths re-tint their stamp bitmap only when the colour
                            // differs from the previous replayed path, and paths without a stored
                            // colour are skipped.
                            if (!TextUtils.isEmpty(nativePath.originColor)) {
                                if (!TextUtils.equals(nativePath.originColor, neonLastColor)) {
                                    neonLastColor = nativePath.originColor;
                                    neonStrokeBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor(nativePath.originColor));
                                    neonStrokePaint.setColor(Color.parseColor(neonLastColor));
                                }
                                stampNeonAlongPath(nativePath.path, neonStrokeBitmap);
                                canvas.drawPath(nativePath.path, neonStrokePaint);
                            }
                            break;
                        case PAINT_LIGHT:
                            if (!TextUtils.isEmpty(nativePath.originColor)) {
                                if (!TextUtils.equals(nativePath.originColor, lightPenColor)) {
                                    lightPenColor = nativePath.originColor;
                                    lightLastBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor(nativePath.originColor));
                                }
                                stampLightAlongPath(nativePath.path, lightLastBitmap);
                                canvas.drawPath(nativePath.path, lightPaint);
                            }
                            break;
                    }
                    break;
                case PATH_TYPE_STAMP:
                    counter++;
                    if (counter == colorFillCount) {
                        setCanvasColorInternal(nativePath.color, false);
                    }
                    break;
                case PATH_TYPE_ERASER:
                    eraserStrokePaint.setStrokeWidth(scaleStrokeWidth(nativePath.lineWidth));
                    canvas.drawPath(nativePath.path, eraserStrokePaint);
                    break;
                // Clear markers wipe everything drawn before them in this replay.
                case MSG_CLEAR:
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    break;
            }
        }
    }

    /**
     * After the push that makes the history size a multiple of 100, copies canvasBitmap into the
     * matching snapshot. It also stores the current background colour (transparent when the
     * background is not a plain colour) and the fill count, which getStartPositionFromCacheBitmap
     * restores later.
     */
    public final void cacheIfNeeded() {
        int size = drawnPaths.size();
        if (size > 0 && size % CACHE_INTERVAL == 0) {
            Canvas bitmapCanvas;
            if (size / CACHE_INTERVAL % 2 == 0) {
                if (cacheBitmapA == null) {
                    cacheBitmapA = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
                }
                bitmapCanvas = new Canvas(cacheBitmapA);
                cacheAColor = getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : Color.TRANSPARENT;
                cacheAColorCount = colorFillCount;
            } else {
                if (cacheBitmapB == null) {
                    cacheBitmapB = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
                }
                bitmapCanvas = new Canvas(cacheBitmapB);
                cacheBColor = getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : Color.TRANSPARENT;
                cacheBColorCount = colorFillCount;
            }

            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            bitmapCanvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
        }
    }

    /**
     * Target size last applied by setCircleScale; 0 until first use.
     */
    public float bitmapScale;

    /**
     * Scales every circle bitmap so its longer side equals size, and skips the work when size is
     * unchanged. For example, a 64x64 bitmap with size 16 is scaled by 0.25. The comparison uses
     * the size truncated to int, so bitmaps already at that size are kept.
     */
    public final void setCircleScale(float size) {
        if (bitmapScale == size) {
            return;
        }
        int scale = (int) size;
        Matrix scaleMatrix = new Matrix();
        for (int i = 0; i < circleBitmaps.length; i++) {
            int bw = Math.max(circleBitmaps[i].getWidth(), circleBitmaps[i].getHeight());
            if (bw != scale) {
                float s = size / bw;
                scaleMatrix.setScale(s, s);
                circleBitmaps[i] = Bitmap.createBitmap(circleBitmaps[i], 0, 0, circleBitmaps[i].getWidth(), circleBitmaps[i].getHeight(), scaleMatrix, true);
            }
        }
        bitmapScale = size;
    }

    /**
     * The background bitmap sits under the strokes bitmap, so erasing reveals it.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        postInvalidate();
    }

    /**
     * A user-driven fill recorded in history and reported to the listener.
     */
    public void setCanvasColor(int canvasColor) {
        setCanvasColorInternal(canvasColor, true);
    }

    /**
     * Sets the colour restored when all fills are undone and applies it without adding a history
     * entry.
     */
    public void setDefaultCanvasColor(int canvasColor) {
        this.canvasColor = canvasColor;
        setCanvasColorInternal(canvasColor, false);
    }

    public void setDensityScale(float densityScale) {
        this.densityScale = densityScale;
    }

    /**
     * A new listener is set through the handler, so messages already queued still see the old one.
     * Passing null drops a pending set and clears the listener at once.
     */
    public void setDrawPathListener(DrawPathListener drawPathListener) {
        if (drawPathListener == null) {
            messageHandler.removeMessages(MSG_SET_LISTENER);
            this.drawPathListener = null;
        } else {
            messageHandler.sendMessage(messageHandler.obtainMessage(MSG_SET_LISTENER, drawPathListener));
        }
    }

    public void setDrawingPathNeedDelay(boolean delay) {
        this.delayDrawing = delay;
    }

    public void setEraserPaintType() {
        this.paintType = PAINT_ERASER;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
        eraserPaint.setStrokeWidth(scaleStrokeWidth(width));
    }

    /**
     * canDraw gates all touch drawing; loading only affects whether a toast is shown.
     */
    public void setIsCanDraw(boolean canDraw, boolean loading) {
        this.canDraw = canDraw;
        this.loading = loading;
    }

    /**
     * A null or empty colour falls back to a fixed default, and the stamp bitmap is re-tinted only
     * when the colour changes.
     */
    public void setLightPaintType(String color) {
        color = TextUtils.isEmpty(color) ? "#FF0099" : color;
        this.paintType = PAINT_LIGHT;
        if (!TextUtils.equals(lightColor, color)) {
            lightColor = color;
            lightBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor(color));
        }
    }

    public void setMultiColorPaintType() {
        this.paintType = PAINT_MULTI_COLOR;
    }

    /**
     * An empty colour is stored but leaves neonPaint and neonBitmap as they were.
     */
    public void setNeonPaintType(String color) {
        this.paintType = PAINT_NEON;
        if (!TextUtils.equals(neonColor, color)) {
            neonColor = color;
            if (!TextUtils.isEmpty(color)) {
                neonPaint.setColor(Color.parseColor(color));
                neonBitmap = tintBitmap(lightPenBitmap, colorHelper.getBaseColor(), ColorHelper.parseColor(color));
            }
        }
    }

    public void setNormalPaintType() {
        this.paintType = PAINT_NORMAL;
    }

    public void setOnPaintActionListener(PaintActionListener paintActionListener) {
        this.paintActionListener = paintActionListener;
    }

    /**
     * Setting a colour also switches the brush back to NORMAL.
     */
    public void setPaintColor(int color) {
        this.paintType = PAINT_NORMAL;
        this.paintColor = color;
        strokePaint.setColor(color);
    }

    /**
     * Light is set with its default colour, and neon keeps its current colour.
     */
    public void setPaintType(int type) {
        switch (type) {
            case PAINT_NORMAL:
                setNormalPaintType();
                break;
            case PAINT_ERASER:
                setEraserPaintType();
                break;
            case PAINT_LIGHT:
                setLightPaintType(null);
                break;
            case PAINT_MULTI_COLOR:
                setMultiColorPaintType();
                break;
            case PAINT_NEON:
                setNeonPaintType(neonColor);
                break;
        }
    }

    public void setPaintWidth(float width) {
        paintWidth = width;
        strokePaint.setStrokeWidth(scaleStrokeWidth(width));
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    /**
     * Creates a new PlayHandler on the calling thread's looper; it must be called before
     * startPlayback, which needs both fields.
     */
    public void setPlayingPathInfo(List<NativePathInfo> pathInfo) {
        playHandler = new PlayHandler(this);
        this.playPathInfos = pathInfo;
    }

    public void setScaleCanvasEnable(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    /**
     * Triggers a new layout so onMeasure applies the fixed size.
     */
    public void setWidthAndHeight(int width, int height) {
        fixedWidth = width;
        fixedHeight = height;
        requestLayout();
    }

    /**
     * Always changes the background. With needCallback, the fill is also recorded as a STAMP
     * entry, counted in colorFillCount, may trigger a snapshot, returns one undo credit and is
     * reported. Without it, only the background changes, which is how replay, snapshot restore and
     * undo use it.
     */
    public final void setCanvasColorInternal(int color, boolean needCallback) {
        setBackgroundColor(color);
        if (needCallback) {
            colorFillCount++;
            NativePath nativePath = new NativePath();
            nativePath.type = PATH_TYPE_STAMP;
            nativePath.color = color;
            drawnPaths.push(nativePath);
            cacheIfNeeded();
            // 有新的path压入,撤销次数减1
            decrementUndoCount();
            if (paintActionListener != null) {
                paintActionListener.onCanvasColor(color);
            }
        }
    }

    /**
     * Converts a recorded width into pixels; for example, width 3 at density 2 and densityScale 1
     * gives 6 px.
     */
    public final float scaleStrokeWidth(float width) {
        return width * densityScale * density;
    }

    /**
     * Resets progress but not PlayThread.cancelIndex and cancelPosition, so playback resumes where
     * a pause left it. PlayHandler starts the thread once the view has been laid out.
     */
    public void startPlayback() {
        if (playPathInfos != null) {
            playCancelled = false;
            PlayThread.cancelled = false;
            playIndex = 0;
            playedCount = 0;

            if (playHandler != null) {
                playHandler.sendEmptyMessage(MSG_CANVAS_COLOR);
            }
        }
    }

    public void undo() {
        undoInternal(true);
    }

    /**
     * Moves the newest entry to redoStack and redraws from history. Undoing a STAMP lowers
     * colorFillCount, and when it reaches 0 the default background is restored, because replay
     * would otherwise apply no fill. The listener is told only for user-driven undo while drawing
     * is enabled.
     */
    public final void undoInternal(boolean needCallback) {
        if (canUndo()) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            undoCount++;
            NativePath nativePath = drawnPaths.pop();
            redoStack.push(nativePath);
            if (nativePath.type == PATH_TYPE_STAMP) {
                colorFillCount--;
                if (colorFillCount == 0) {
                    setDefaultCanvasColor(canvasColor);
                }
            }
            replayPaths();
            postInvalidate();

            if (paintActionListener != null && canDraw && needCallback) {
                NativePathInfo nativePathInfo = new NativePathInfo();
                nativePathInfo.type = MSG_UNDO;
                nativePathInfo.width = (int) (getWidth() / density);
                paintActionListener.onUndo(nativePathInfo);
            }
        }
    }

    /**
     * Keeps undoCount at or above 0.
     */
    public final void decrementUndoCount() {
        if (undoCount > 0) {
            undoCount--;
        }
    }

    /**
     * Called on the handler thread after each played action has been applied.
     */
    public interface DrawPathListener {
        void onPathChanged();
    }

    /**
     * Reports drawing actions. local is true for the user's own input and false for points
     * replayed by PaintHandler, which passes a null path info on down.
     */
    public interface PaintActionListener {

        void onCanvasColor(int color);

        void onDown(float x, float y, NativePathInfo pathInfo, boolean local);

        void onMove(float x, float y, boolean local);

        void onMoveMaxPoint(float x, float y);

        void onPathInvalid();

        void onRedo(NativePathInfo pathInfo);

        void onUndo(NativePathInfo pathInfo);

        void onUp(float x, float y, boolean local);

        void onClearCanvas(NativePathInfo pathInfo);
    }

    /**
     * onPlayProgress receives playedCount times PROGRESS_UNIT, on the same scale as
     * getTotalProgress.
     */
    public interface PlayListener {
        void onPlayFinished();

        void onPlayProgress(int precent);
    }

    /**
     * Applies played actions on the looper that created it. The weak reference lets the view be
     * collected while messages are still queued, and such messages are then dropped.
     */
    public static class PaintHandler extends Handler {
        public WeakReference<NativePaintView> viewRef;

        public PaintHandler(NativePaintView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            NativePaintView view = viewRef.get();
            if (view != null) {
                switch (msg.what) {
                    // Playback colour entries are applied and pushed as STAMP entries directly,
                    // without the listener callback or undo credit that setCanvasColorInternal's
                    // recording path gives. If the colour string fails to parse, nothing is pushed
                    // but the listener is still notified.
                    case MSG_CANVAS_COLOR: {
                        String color = (String) msg.obj;
                        try {
                            int canvasColor = Color.parseColor(color);
                            view.setCanvasColorInternal(canvasColor,false);
                            NativePath nativePath = new NativePath();
                            nativePath.type = PATH_TYPE_STAMP;
                            nativePath.color = canvasColor;
                            view.colorFillCount++;
                            view.drawnPaths.push(nativePath);
                            view.cacheIfNeeded();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (view.drawPathListener != null) {
                            view.drawPathListener.onPathChanged();
                        }
                        break;
                    }
                    case MSG_UNDO:
                        view.undoInternal(false);
                        if (view.drawPathListener != null) {
                            view.drawPathListener.onPathChanged();
                        }
                        break;
                    case MSG_REDO:
                        view.redoInternal(false);
                        if (view.drawPathListener != null) {
                            view.drawPathListener.onPathChanged();
                        }
                        break;
                    case MSG_SET_LISTENER:
                        view.drawPathListener = (DrawPathListener) msg.obj;
                        break;
                    case MSG_CLEAR:
                        view.clearCanvasInternal(false);
                        if (view.drawPathListener != null) {
                            view.drawPathListener.onPathChanged();
                        }
                        break;
                    case PATH_TYPE_LINE:
                    case PATH_TYPE_ERASER:
                        switch (msg.arg1) {
                            case MSG_POINT_DOWN:
                                // The down message sets up the brush from the recorded info before
                                // starting the stroke with remote settings. Light strokes use a
                                // fixed tint, neon strokes use the recorded colour, and widths are
                                // cut to whole numbers.
                                NativePathInfo pathInfo = (NativePathInfo) msg.obj;
                                view.paintType = pathInfo.paintType;
                                if (pathInfo.type == PATH_TYPE_LINE) {
                                    try {
                                        view.remoteColor = Color.parseColor(pathInfo.color);
                                        switch (pathInfo.paintType) {
                                            case PAINT_LIGHT:
                                                view.setLightPaintType("#FF0099");
                                                break;
                                            case PAINT_MULTI_COLOR:
                                                view.setMultiColorPaintType();
                                                break;
                                            case PAINT_NEON:
                                                view.setNeonPaintType(pathInfo.color);
                                                break;
                                            default:
                                                view.setNormalPaintType();
                                                break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    view.remoteLineWidth = (int) pathInfo.linewidth;
                                } else if (pathInfo.type == PATH_TYPE_ERASER) {
                                    view.setEraserPaintType();
                                    view.remoteEraserWidth = (int) pathInfo.linewidth;
                                }
                                NativePathInfo.NativePoint point = pathInfo.nativePoint;
                                view.startPath(point.x, point.y, false);
                                if (view.paintActionListener != null) {
                                    view.paintActionListener.onDown(point.x, point.y, null, false);
                                }
                                break;
                            case MSG_POINT_MOVE:
                                point = (NativePathInfo.NativePoint) msg.obj;
                                view.continuePath(point.x, point.y, false);
                                if (view.paintActionListener != null) {
                                    view.paintActionListener.onMove(point.x, point.y, false);
                                }
                                break;
                            case MSG_POINT_UP:
                                point = (NativePathInfo.NativePoint) msg.obj;
                                view.finishPath(point.x, point.y);
                                if (view.paintActionListener != null) {
                                    view.paintActionListener.onUp(point.x, point.y, false);
                                }
                                if (view.drawPathListener != null) {
                                    view.drawPathListener.onPathChanged();
                                }
                                break;
                        }
                        break;
                }
                // playing is cleared after any message, including a move in the middle of a
                // stroke.
                view.playing = false;
            }
        }
    }

    /**
     * Runs on the looper that called setPlayingPathInfo and turns PlayThread results into
     * PlayListener calls.
     */
    public static class PlayHandler extends Handler {
        public WeakReference<NativePaintView> viewRef;

        public PlayHandler(NativePaintView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            NativePaintView view = viewRef.get();
            if (view != null) {
                switch (msg.what) {
                    case MSG_PLAY_PROGRESS:
                        int progress = (Integer) msg.obj;
                        if (view.playListener != null) {
                            view.playListener.onPlayProgress(progress * PROGRESS_UNIT);
                        }
                        break;
                    // After reporting the end, the drawing is wiped and the background set to the
                    // white colour resource, without recording a fill.
                    case MSG_PLAY_FINISH:
                        if (view.playListener != null) {
                            view.playListener.onPlayFinished();
                        }
                        // 播放结束,清空画板
                        view.reset();
                        view.setDefaultCanvasColor(view.getResources().getColor(com.zalvotec.business.base.R.color.white));
                        break;
                    // Starts the PlayThread only once the view has been laid out, since playback
                    // scaling reads getWidth; until then it keeps re-posting itself.
                    case MSG_CANVAS_COLOR:
                        if (view.isLaidOut()) {
                            new PlayThread(view, view.playPathInfos).start();
                        } else {
                            sendEmptyMessage(MSG_CANVAS_COLOR);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The stroke state NativeGameActivity clears at each word selection. Nothing in the tree reads it: the view's own
     * touch state is the instance lastX/lastY.
     */
    public static class DrawState {
        public static boolean isDrawing;
        public static float lastX;
        public static float lastY;
    }

    /**
     * Plays a list of recorded entries in the background, passing each to playPathInfo. The static
     * cancel fields are shared by all instances and carry the resume point between runs:
     * cancelIndex is one past the interrupted entry, and cancelPosition is the point index inside
     * it.
     */
    public static class PlayThread extends Thread {

        public WeakReference<NativePaintView> viewRef;
        public List<NativePathInfo> pathInfos;

        public static boolean cancelled;
        public static int cancelIndex;
        public static int cancelPosition;

        public PlayThread(NativePaintView view, List<NativePathInfo> pathInfos) {
            this.viewRef = new WeakReference<>(view);
            this.pathInfos = pathInfos;
        }

        @Override
        public void run() {
            NativePaintView view = viewRef.get();
            if (view == null || pathInfos == null) {
                return;
            }

            // Entries before the interrupted one, and entries with strokeType -1, are only counted
            // toward progress and not replayed. For example, after a pause in entry 4, cancelIndex
            // is 5, so entries 0 to 3 are counted and entry 4 is replayed, quickly up to
            // cancelPosition.
            for (int i = 0; i < pathInfos.size(); i++) {
                view.playIndex = i;
                NativePathInfo pathInfo = pathInfos.get(i);
                if (pathInfo.strokeType == -1 || view.playIndex < cancelIndex - 1) {
                    if (pathInfo.path != null) {
                        view.playedCount += pathInfo.path.size();
                    } else {
                        view.playedCount++;
                    }
                } else {
                    view.playPathInfo(pathInfo);
                    // Undo and redo entries carry no points, so they get one point's pause to keep
                    // them visible.
                    if (pathInfo.type == MSG_UNDO || pathInfo.type == MSG_REDO) {
                        try {
                            Thread.sleep(PROGRESS_UNIT / view.fastScale);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A cancel seen after entry i (the last one too) resumes in it, at cancelPosition;
                // one seen while catching up keeps the later resume point.
                if (cancelled) {
                    cancelIndex = Math.max(cancelIndex, i + 1);
                    break;
                }
            }
            // Only a run that was not cancelled clears the resume point and reports the end.
            if (!view.playCancelled) {
                cancelIndex = 0;
                cancelPosition = 0;
                view.playHandler.sendEmptyMessage(MSG_PLAY_FINISH);
            }
        }
    }
}
