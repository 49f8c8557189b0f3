/*
 * Replays recorded strokes as an animation, one point at a time, onto an offscreen square bitmap
 * that onDraw copies to the screen. setPathList or resume posts MSG_DRAW to DrawHandle, which
 * starts a DrawThread. The thread converts each stroke to screen points, extends a smoothed path
 * and draws it into the bitmap, sleeping between points and posting MSG_PROGRESS so the handler
 * can report elapsed time and invalidate. pause sets a shared flag, so the thread records where it
 * stopped and exits, and the next thread carries on from there. When every stroke is done,
 * MSG_FINISH notifies the listener and frees the bitmap.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.beldavia.bean.PaintEvent.Path;
import com.beldavia.bean.PaintEvent.PathInfo;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PlayPaintView extends View {

    public static final int MSG_DRAW = 1;
    public static final int MSG_PROGRESS = 2;
    public static final int MSG_SEEK = 3;
    public static final int MSG_FINISH = 4;
    /**
     * Base delay per point in milliseconds. Progress and total duration are both counted as points
     * times this value, so 40 points read as 1000 ms at any speed.
     */
    public static final int STEP_MS = 25;
    public static final float HALF_SCALE = 0.5F;
    public int baseScale = 1;
    /**
     * Speed multiplier that divides the per-point sleep; cycleFastScale keeps it at 1, 2 or 4.
     */
    public int fastScale = 1;

    /**
     * Square bitmap, one screen width per side, that the draw thread paints into and onDraw copies
     * out. It is null after playback finishes, until the next MSG_DRAW recreates it.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint bitmapPaint;
    private Paint paint;
    private int bitmapSize;
    private int eraserColor;

    // data
    private List<Path> paths;
    /**
     * Recounted from zero on every getTotalDuration call.
     */
    private int pointCount = 0;
    private int frameCount;

    // draw progress
    private int drawnPoints;
    private PlayListener listener;
    /**
     * Previous point of the stroke being built; it is the curve control point for the next one.
     */
    private PointF lastPoint;
    /**
     * One entry per stroke, rebuilt from scratch by each draw thread, holding the growing Path
     * plus the stroke's colour and width.
     */
    private ArrayList<PathInfo> pathInfos;
    /**
     * Multiplies each stroke's recorded line width in setDrawPaint; read from SettingManager once,
     * when the view is constructed.
     */
    private float lineWidthScale = SettingManager.scale;
    private DrawHandle handler;
    private DrawThread drawThread;

    public PlayPaintView(Context context) {
        super(context);

        init();
    }

    public PlayPaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PlayPaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public int getFastScale() {
        return fastScale;
    }

    public void setPlayListener(PlayListener l) {
        listener = l;
    }

    public void setPathList(List<Path> paths) {
        this.paths = paths;
        // The handler starts a new DrawThread when it processes this message, and first recreates
        // the bitmap if a previous playback freed it.
        handler.sendEmptyMessage(MSG_DRAW);
    }

    public void init() {
        // The resume position is static and shared by every view, so it is cleared here so a new
        // view does not continue where another stopped.
        DrawThread.resumePathIndex = 0;
        DrawThread.resumePointIndex = 0;

        eraserColor = getResources().getColor(R.color.paint_eraser);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
        setBackgroundColor(eraserColor);

        // The handler binds to the looper of the constructing thread, so progress and finish
        // messages, invalidate and listener callbacks run there rather than on the draw thread.
        handler = new DrawHandle(this);

        bitmapSize = AppRuntimeUtils.getScreenWidth(getContext());
        // Both sides equal the screen width because toScreenPoints scales recorded coordinates to
        // that width.
        bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_4444);
        canvas = new Canvas(bitmap);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void cycleFastScale() {
        // Doubles the speed and wraps anything above 4 back to 1, giving the cycle 1, 2, 4, 1. At
        // 4 the per-point sleep is 25 / 4 = 6 ms by integer division.
        fastScale = fastScale * 2;
        if (fastScale > 4) {
            fastScale = 1;
        }
    }

    public void setDrawPaint(PathInfo info) {
        if (paint == null) {
            paint = new Paint();
        }
        // A scale of 1.5 and a recorded width of 4 give a 6 px stroke. parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        paint.setStrokeWidth(lineWidthScale * info.linewidth);
        paint.setColor(Color.parseColor(info.color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
    }

    /**
     * Worker that builds and draws the strokes off the handler thread. The paused flag and resume
     * indexes are static, so every thread and every view shares them. The flag is volatile so a
     * pause() from another thread is seen at the next point.
     */
    static class DrawThread extends Thread {
        public static volatile boolean paused = false;
        public static int resumePathIndex = 0;
        public static int resumePointIndex = 0;
        private WeakReference<PlayPaintView> viewRef;

        public DrawThread(PlayPaintView view) {
            viewRef = new WeakReference<>(view);
            // Each new thread starts unpaused, clearing the flag left by the previous pause.
            paused = false;
        }

        @Override
        public void run() {
            PlayPaintView view = viewRef.get();
            if (view != null) {
                drawPaths(view);
            }
        }

        /**
         * Rebuilds every stroke from its first point, but only draws and reports points at or
         * after the saved resume position. Earlier points only extend the path geometry, because
         * their pixels are already in the bitmap. Example: paused at stroke 2, point 5, the next
         * thread rebuilds strokes 0 and 1 and points 0 to 4 of stroke 2 without drawing, then
         * draws from point 5 on.
         */
        public void drawPaths(PlayPaintView view) {
            if (view.pathInfos == null) {
                view.pathInfos = new ArrayList<>();
            }
            view.pathInfos.clear();

            if (view.paths != null) {
                for (int i = 0; i < view.paths.size(); i++) {
                    Path path = view.paths.get(i);
                    // A null entry still gets a PathInfo so the indexes stay aligned.
                    PathInfo info = new PathInfo();

                    android.graphics.Path p = new android.graphics.Path();
                    if (path != null) {
                        info.color = path.color;
                        info.linewidth = path.linewidth;
                    }
                    info.path = p;
                    view.pathInfos.add(info);

                    if (path != null && path.path != null && path.path.size() > 0) {
                        // toScreenPoints returns null for an empty point list, so the check above
                        // skips empty lists as well as null ones.
                        ArrayList<PointF> points = view.toScreenPoints(path);
                        for (int j = 0; j < points.size(); j++) {
                            // Checked before point j is added, so the saved index names the first
                            // point not yet drawn. Returning here skips MSG_FINISH and keeps the
                            // indexes for the next thread.
                            if (paused) {
                                resumePointIndex = j;
                                resumePathIndex = i;

                                return;
                            }

                            PointF point = points.get(j);
                            if (j == 0) {
                                view.pathInfos.get(i).path.moveTo(point.x, point.y);
                                if (points.size() == 1) {
                                    // A one-point stroke gets a one-pixel diagonal segment so the
                                    // round cap leaves a visible dot.
                                    view.pathInfos.get(i).path.lineTo(point.x + 1, point.y + 1);
                                }
                            } else {
                                // The curve ends at the midpoint of the last and current points,
                                // with the last point as control. From (0, 0) to (10, 20) it runs
                                // to (5, 10), which rounds the corners between samples.
                                float x = (view.lastPoint.x + point.x) / 2;
                                float y = (view.lastPoint.y + point.y) / 2;
                                view.pathInfos.get(i).path.quadTo(view.lastPoint.x, view.lastPoint.y, x, y);
                            }
                            view.lastPoint = point;

                            if (i > resumePathIndex || (i == resumePathIndex && j >= resumePointIndex)) {
                                view.setDrawPaint(view.pathInfos.get(i));
                                // Draws the whole path built so far for this stroke, not just the
                                // new segment, onto the shared bitmap canvas from this worker
                                // thread.
                                view.canvas.drawPath(view.pathInfos.get(i).path, view.paint);

                                Message message = Message.obtain();
                                message.what = MSG_PROGRESS;
                                // drawnPoints carries over across pause and resume and is reset
                                // only on MSG_FINISH, so progress keeps rising after a resume.
                                view.drawnPoints = view.drawnPoints + 1;
                                message.arg1 = view.drawnPoints;
                                view.handler.sendMessage(message);

                                try {
                                    if (!paused) {
                                        // The sleep is skipped once paused, so a pause() waiting
                                        // in join is not held up by it.
                                        Thread.sleep(STEP_MS / view.fastScale);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Sent only after every stroke is walked; the resume position is then cleared so
                // the next playback starts from the beginning.
                view.handler.sendEmptyMessage(MSG_FINISH);
                resumePointIndex = 0;
                resumePathIndex = 0;
            }
        }
    }

    static class DrawHandle extends Handler {
        private SoftReference<PlayPaintView> viewRef;

        public DrawHandle(PlayPaintView view) {
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayPaintView view = viewRef.get();
            if (view != null) {
                switch (msg.what) {
                    case MSG_DRAW:
                        if (view.bitmap == null) {
                            view.bitmap = Bitmap.createBitmap(view.bitmapSize, view.bitmapSize, Bitmap.Config.ARGB_4444);
                            view.canvas = new Canvas(view.bitmap);
                        }
                        view.drawThread = new DrawThread(view);
                        view.drawThread.start();
                        break;

                    case MSG_PROGRESS:
                        if (view.listener != null) {
                            // Reports elapsed time at base speed: 40 drawn points give 40 * 25 =
                            // 1000 ms, the same units getTotalDuration returns.
                            view.listener.onProgress(msg.arg1 * STEP_MS);
                        }
                        view.invalidate();
                        break;

                    case MSG_FINISH:
                        if (view.listener != null) {
                            view.listener.onPlayFinished();
                        }
                        if (view.bitmap != null) {
                            // After playback the bitmap is freed, so onDraw shows only the
                            // background until the next MSG_DRAW recreates it.
                            view.bitmap.recycle();
                            view.bitmap = null;
                            view.canvas = null;
                        }
                        view.drawnPoints = 0;
                        break;
                }
            }
        }
    }

    public void pause() {
        // Queued draw and progress messages are dropped so a pending MSG_DRAW cannot start another
        // thread after the pause.
        DrawThread.paused = true;
        if (handler.hasMessages(MSG_DRAW)) {
            handler.removeMessages(MSG_DRAW);
        }
        if (handler.hasMessages(MSG_PROGRESS)) {
            handler.removeMessages(MSG_PROGRESS);
        }
        // Waits for the draw thread to see the flag and save its place, so a quick resume
        // cannot leave it drawing beside the next one.
        if (drawThread != null) {
            try {
                // Blocks the caller until the worker returns, which happens at its next point
                // check, after any sleep already under way.
                drawThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void resume() {
        DrawThread.paused = false;
        // The thread started by this message redraws up to the saved position silently and draws
        // from there.
        handler.sendEmptyMessage(MSG_DRAW);
    }

    /**
     * Counts recorded points across all non-null strokes and returns that count times STEP_MS.
     * Strokes of 10, 20 and 10 points give 40 * 25 = 1000 ms.
     */
    public int getTotalDuration() {
        pointCount = 0;
        if (paths != null) {
            for (Path p : paths) {
                if (p != null) {
                    pointCount = pointCount + p.path.size();
                }
            }
        }

        // The stored count stays a point count; only the returned value is in milliseconds.
        return pointCount * STEP_MS;
    }

    /**
     * Sums half the truncated distance between neighbouring screen points, plus one for each
     * single-point stroke. Points (0, 0) and (3, 4) are 5 apart, giving (int) 2.5 = 2.
     */
    public int getSegmentCount() {
        int count = 0;

        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // A path with no points gives null here and is skipped.
                ArrayList<PointF> points = toScreenPoints(paths.get(i));
                if (points == null) {
                    continue;
                }
                for (int j = 0; j < points.size(); j++) {
                    if (j == 0) {
                        if (points.size() == 1) {
                            count = count + 1;
                        }
                        continue;
                    }
                    PointF point1 = points.get(j - 1);
                    PointF point2 = points.get(j);
                    int step = (int) (distance(point1, point2) * HALF_SCALE);
                    count = count + step;
                }
            }
        }

        return count;
    }

    /**
     * Euclidean distance cut to an int, so 4.9 becomes 4.
     */
    public int distance(PointF point1, PointF point2) {
        return (int) Math.sqrt((point1.x - point2.x) * (point1.x - point2.x) + (point1.y - point2.y) * (point1.y - point2.y));
    }

    public ArrayList<PointF> toScreenPoints(Path path) {
        ArrayList<PointF> result = null;
        // Scales recorded coordinates so the recorded width fills the screen. A 540-wide recording
        // on a 1080 px screen gives 2, so (100, 50) becomes (200, 100). Each point list is read as
        // x at index 0 and y at index 1.
        float pathScale = AppRuntimeUtils.getScreenWidth(getContext()) / (float) path.width;
        if (path.path != null && path.path.size() > 0) {
            result = new ArrayList<>();
            for (int i = 0; i < path.path.size(); i++) {
                ArrayList<Float> temp = path.path.get(i);
                PointF point = new PointF();
                point.set(temp.get(0) * pathScale, temp.get(1) * pathScale);
                result.add(point);
            }
        }

        return result;
    }

    /**
     * Callbacks arrive on the handler's thread, and onProgress receives milliseconds at base
     * speed.
     */
    public interface PlayListener {
        void onProgress(int ms);

        void onPlayFinished();
    }
}
