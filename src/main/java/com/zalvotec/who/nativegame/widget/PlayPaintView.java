/*
 * Replays recorded strokes as an animated drawing on an offscreen square bitmap, shown as this
 * image view's content. setPathList sizes the bitmap and sends MSG_START to DrawHandler, which
 * creates the bitmap and starts a DrawThread. That thread scales each point, extends a Path, draws
 * it, posts MSG_PROGRESS and sleeps, and it finally posts MSG_END. The pause flag and resume
 * indices are static on DrawThread, so all instances share them. A pause records where the thread
 * stopped. A resume waits for that thread to exit, then a new thread silently rebuilds up to that
 * point and carries on drawing.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalvotec.business.base.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.PaintPath;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * 专门播放画图数据的view
 */

public class PlayPaintView extends AppCompatImageView {

    // 像素点 与 真实pixel的比例
    private float scale;

    // bitmap的宽度
    private int pixelSize;
    // 画笔
    private Paint paint;
    // 之前的点
    private PointF lastPoint;
    // 画布bitmap
    private Bitmap bitmap;
    // 画布（在bitmap上描点）
    private Canvas canvas;

    /**
     * Message codes for DrawHandler. MSG_CLEAR is sent delayed after MSG_END and cancelled by the
     * next MSG_START.
     */
    private static final int MSG_START = 0x01;
    private static final int MSG_PROGRESS = 0x02;
    private static final int MSG_IDLE = 0x03;
    private static final int MSG_END = 0x04;
    private static final int MSG_CLEAR = 0X05;

    /**
     * Delay between drawn points at 1x speed. It is also the unit that turns point counts into
     * progress values.
     */
    private static final int STEP_MS = 25;
    // 估算步数时 每段距离的系数
    private static final float SEGMENT_SCALE = 0.5f;

    /**
     * Raw strokes. Index i here matches index i in pathInfos, which gets an entry even for a null
     * stroke.
     */
    private List<PaintPath.Path> paths;
    // 画笔数据 待绘制路径
    private ArrayList<PaintPath.PathInfo> pathInfos;
    // 控制进程的handler
    private DrawHandler handler;
    // 当前的绘制线程
    private DrawThread drawThread;
    // 已经绘制的点 数量（用于进度回调）
    private int drawnCount;
    private int playState = 1;
    // 加速播放的倍率
    private int fastScale = 1;
    private int pointCount;
    // 累计的路径点数（countTotalPoints 中乘以步长）
    private int totalPoints = 0;
    private float density = UserInfoSPManager.density;
    // 回调
    private PlayListener playListener;
    // 画布颜色
    private int backgroundColor = getResources().getColor(R.color.white);
    private Paint bitmapPaint;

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

    /**
     * 获取 倍率
     */
    public int getFastScale() {
        return fastScale;
    }

    /**
     * Called from every constructor. Because the resume indices are static, constructing any
     * instance resets the resume position for all instances.
     */
    void init() {
        //剩余路线初始化
        DrawThread.resumePathIndex = 0;
        DrawThread.resumePointIndex = 0;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        //设置笔刷样式
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 设置背景色彩
        setBackgroundColor(backgroundColor);

        // 仅用于使用主线程的 Handler
        handler = new DrawHandler(this);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        //设置笔刷样式
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 估算 总步数 用来作为进度条的最大值
     */
    public int estimateSteps() {
        // A one-point stroke counts as one step. Otherwise each segment adds its truncated length
        // times SEGMENT_SCALE: scaled points (0,0) and (30,40) are 50 apart and add 25.
        // scalePoints overwrites the scale field on the way.
        int totalSteps = 0;
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                PaintPath.Path path = paths.get(i);
                ArrayList<PointF> points = scalePoints(path);
                if (points == null) {
                    continue;
                }
                for (int j = 0; j < points.size(); j++) {
                    PointF point = points.get(j);
                    if (j == 0) {
                        if (points.size() == 1) {
                            totalSteps++;
                        }
                    } else {
                        totalSteps += (int) (distance(points.get(j - 1), point) * SEGMENT_SCALE);
                    }
                }
            }
        }
        return totalSteps;
    }

    public int countTotalPoints() {
        // Sums raw point counts and multiplies by STEP_MS, the unit of onProgress. Strokes of 10,
        // 20 and 30 points give 60 × 25 = 1500, the progress reached once every point is drawn.
        // The result is also kept in totalPoints.
        totalPoints = 0;
        if (this.paths != null) {
            for (PaintPath.Path path : this.paths) {
                if (path != null && path.path != null) {
                    totalPoints += path.path.size();
                }
            }
        }
        return totalPoints *= STEP_MS;
    }

    /**
     * 清空画布
     */
    public void clearCanvas() {
        // CLEAR mode makes every pixel transparent whatever colour is passed, so the view's
        // background colour shows through.
        if (bitmap != null) {
            canvas.drawColor(backgroundColor, PorterDuff.Mode.CLEAR);
        }
    }

    /**
     * 按原始数据 算出真实坐标
     */
    protected ArrayList<PointF> scalePoints(PaintPath.Path path) {
        // 像素与 绘制数据的比例
        scale = (float) pixelSize / path.width;
        // Each point holds x at index 0 and y at index 1, both multiplied by the scale set just
        // above. With pixelSize 480 and a stroke 960 wide, scale is 0.5, so (100, 40) becomes (50,
        // 20). A null or empty point list returns null, which callers skip.
        if (path.path != null && path.path.size() > 0) {
            ArrayList<PointF> pointFs = new ArrayList<>();
            for (int i = 0; i < path.path.size(); i++) {
                ArrayList<Float> point = path.path.get(i);
                PointF pointF = new PointF();
                pointF.set(point.get(0) * scale, point.get(1) * scale);
                pointFs.add(pointF);
            }
            return pointFs;
        }
        return null;
    }

    public void setDensity(float density){
        this.density = density;
    }

    /**
     * 重设画笔 画笔样式和 颜色全在 pathInfo中
     */
    public void setDrawPaint(PaintPath.PathInfo pathInfo) {
        // Reads the scale left by the latest scalePoints call, so it must follow scalePoints for
        // the same stroke. With density 3 and line width 4, scale 0.5 gives 0.5 × 3 × 4 = 6 and
        // scale 2 gives 3 / 2 × 4 = 6.
        if (paint == null) {
            paint = new Paint();
        }
        // 线宽乘画布相对于原始数据的比例  用于适配数据
        if(scale < 1.f) {
            paint.setStrokeWidth(scale * density * pathInfo.linewidth);
        } else {
            paint.setStrokeWidth(density / scale * pathInfo.linewidth);
        }
        try {
            // If the colour string can't be parsed, the exception is caught and the paint keeps
            // the previous stroke's colour.
            paint.setColor(Color.parseColor(pathInfo.color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPathList(List<PaintPath.Path> paths) {
        this.paths = paths;
        if (paths != null && paths.size() > 0) {
            // Bitmap side length in pixels, four ninths of the screen width: 480 on a 1080-wide
            // screen. It applies only when DrawHandler creates a new bitmap, since an existing one
            // is reused.
            pixelSize = (int)(DensityUtils.getScreenWidth(getContext())*4/9.f);
            // Playback restarts from the first point. A null or empty list is stored, but nothing
            // starts.
            DrawThread.resumePathIndex = 0;
            DrawThread.resumePointIndex = 0;
            handler.sendEmptyMessage(MSG_START);
        }
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    /**
     * Worker that rebuilds and draws the strokes. It holds the view weakly, reads and writes the
     * view's fields directly, and reaches the UI only through the view's handler.
     */
    public static class DrawThread extends Thread {
        WeakReference<PlayPaintView> viewRef;
        /**
         * Static, so pause, resume and stop reach whichever thread is running. The constructor
         * clears it, and drawPaths checks it before each point.
         */
        static boolean paused;
        // 恢复播放的剩余路线
        static int resumePathIndex;
        /**
         * Set when the thread stops on a pause. Reset to 0 after a full run, by setPathList and by
         * init.
         */
        static int resumePointIndex;

        public DrawThread(PlayPaintView view) {
            viewRef = new WeakReference<PlayPaintView>(view);
            paused = false;
        }

        /**
         * 遍历 每个坐标点  真正画图
         */
        protected void drawPaths(PlayPaintView context) {
            // pathInfos is rebuilt on every run, so a resumed run reconstructs every Path from the
            // first point.
            if (context.pathInfos == null) {
                context.pathInfos = new ArrayList<>();
            }
            context.pathInfos.clear();
            if(context.paths == null){
                return;
            }
            for (int i = 0; i < context.paths.size(); i++) {
                PaintPath.Path path = context.paths.get(i);
                // The entry is added before the null checks, so pathInfos stays index-aligned with
                // paths.
                PaintPath.PathInfo pathInfo = new PaintPath.PathInfo();
                Path p = new Path();
                if (path != null) {
                    pathInfo.color = path.color;
                    pathInfo.linewidth = path.linewidth;
                }
                pathInfo.path = p;
                context.pathInfos.add(pathInfo);

                if(path == null || path.path == null){
                   continue;
                }
                ArrayList<PointF> points = context.scalePoints(path);
                if(points == null){
                    continue;
                }

                for (int j = 0; j < points.size(); j++) {
                    // 拦截pause
                    if (paused) {
                        //打断发生在当前点的开始位置，不会执行当前点的绘制
                        resumePathIndex = i;
                        resumePointIndex = j;
                        // Returns without MSG_END, so the listener hears of the end only when a
                        // run finishes without a pause.
                        return;
                    }
                    PointF point = points.get(j);
                    // 起始点
                    if (j == 0) {
                        // path中第一个点 作为起点
                        context.pathInfos.get(i).path.moveTo(point.x, point.y);
                        if (points.size() == 1) {
                            // A lone point gets a 1px diagonal line, so the round cap draws a dot.
                            context.pathInfos.get(i).path.lineTo(point.x + 1f, point.y + 1f);
                        }
                    } else {
                        // 连线  计算中间的点  第二个点才开始用 贝塞尔连线方式
                        float x = (context.lastPoint.x + point.x) / 2;
                        float y = (context.lastPoint.y + point.y) / 2;
                        // The previous point is the control point and the midpoint is the end:
                        // previous (10,10) and current (20,30) end the curve at (15,20).
                        context.pathInfos.get(i).path.quadTo(context.lastPoint.x, context.lastPoint.y, x, y);
                    }
                    context.lastPoint = point;

                    // Points before the resume position only extend the Path. With resume at
                    // stroke 2 point 5, strokes 0 and 1 and points 0 to 4 of stroke 2 are rebuilt
                    // without drawing, progress or delay. Drawing then restarts with all of stroke
                    // 2 so far.
                    if (i > resumePathIndex || (i == resumePathIndex && j >= resumePointIndex)) {
                        // drawPath renders the stroke's entire Path so far onto the bitmap, not
                        // just the new segment.
                        context.setDrawPaint(context.pathInfos.get(i));
                        // 用canvas 画
                        if (!paused)
                            context.canvas.drawPath(context.pathInfos.get(i).path, context.paint);
                        Message progressMsg = Message.obtain();
                        progressMsg.what = MSG_PROGRESS;
                        // Counts only drawn points, and keeps counting across a pause because only
                        // MSG_END resets it.
                        context.drawnCount++;
                        progressMsg.arg1 = context.drawnCount;
                        // 设置进度
                        context.handler.sendMessage(progressMsg);

                        try {
                            if (!paused) {
                                // Integer division gives 25, 12 and 6 ms at 1x, 2x and 4x.
                                Thread.sleep(STEP_MS / context.fastScale);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // 彻底播放结束 发消息
            context.handler.sendEmptyMessage(MSG_END);
            resumePointIndex = 0;
            resumePathIndex = 0;
        }

        @Override
        public void run() {
            PlayPaintView context = viewRef.get();
            if (context != null) {
                drawPaths(context);
            }
        }
    }

    /**
     * Euclidean distance, truncated to whole pixels.
     */
    int distance(PointF a, PointF b) {
        return (int) Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
    }

    /**
     * 调整播放速度（倍速）
     */
    public void cycleFastScale() {
        // Cycles 1, 2, 4, then back to 1. The thread reads fastScale at each sleep, so a change
        // applies from the next point.
        fastScale *= 2;
        if (fastScale > 4) {
            fastScale = 1;
        }
    }

    public void pause() {
        // The thread sees the flag at its next point check and records where it stopped. Pending
        // progress messages are dropped, so the last reported progress can be behind the points
        // drawn.
        DrawThread.paused = true;
        if (handler.hasMessages(MSG_START)) {
            handler.removeMessages(MSG_START);
        }
        if (handler.hasMessages(MSG_PROGRESS)) {
            handler.removeMessages(MSG_PROGRESS);
        }
    }

    public void resume() {
        // 重新开始
        if (paths != null && paths.size() > 0) {
            if (DrawThread.paused && drawThread != null) {
                try {
                    // Waits for the paused thread to exit, so it cannot draw alongside the new
                    // one. The caller blocks until the thread reaches its next flag check.
                    drawThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Cleared before MSG_START so the new thread does not stop at once; the DrawThread
            // constructor clears it as well.
            DrawThread.paused = false;
            handler.sendEmptyMessage(MSG_START);
        }
    }

    public void stop() {
        // Unlike pause, this also cancels a pending end and drops the bitmap, so the next start
        // draws on a new one. The resume indices stay where the thread stopped.
        DrawThread.paused = true;
        if (handler.hasMessages(MSG_START)) {
            handler.removeMessages(MSG_START);
        }
        if (handler.hasMessages(MSG_PROGRESS)) {
            handler.removeMessages(MSG_PROGRESS);
        }
        if (handler.hasMessages(MSG_END)) {
            handler.removeMessages(MSG_END);
        }
        if (bitmap != null) {
            bitmap = null;
        }
    }

    /**
     * Bound to the Looper of the thread that built the view, which is where the ImageView and the
     * listener are driven.
     */
    static class DrawHandler extends Handler {
        SoftReference<PlayPaintView> viewRef;//用一个软引用引用我们的View

        public DrawHandler(PlayPaintView view) {
            viewRef = new SoftReference<PlayPaintView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayPaintView view = viewRef.get();
            if (view != null) {
                if (msg.what == MSG_START) {
                    // A clear still pending from the previous end is cancelled and done now, so it
                    // cannot wipe the new playback 500 ms later.
                    if (hasMessages(MSG_CLEAR)) {
                        removeMessages(MSG_CLEAR);
                        view.clearCanvas();
                    }
                    if (view.bitmap == null) {
                        try {
                            // Square ARGB_4444 bitmap of pixelSize. If allocation runs out of
                            // memory, no thread starts and playback does not begin.
                            view.bitmap = Bitmap.createBitmap(view.pixelSize, view.pixelSize, Bitmap.Config.ARGB_4444);
                            view.canvas = new Canvas(view.bitmap);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                    if (view.bitmap != null) {
                        view.setImageBitmap(view.bitmap);
                        // A new thread for each start, which picks up the shared resume position.
                        view.drawThread = new PlayPaintView.DrawThread(view);
                        view.drawThread.start();
                    }
                } else if (msg.what == MSG_PROGRESS) {
                    if (view.playListener != null) {
                        // Progress is points drawn times STEP_MS, the same unit countTotalPoints
                        // returns.
                        view.playListener.onProgress(msg.arg1 * STEP_MS);
                    }

                    if (view.bitmap != null && !view.bitmap.isRecycled()) {
                        // Setting the same bitmap again makes the view show what the thread has
                        // drawn since.
                        view.setImageBitmap(view.bitmap);
                    }
                } else if (msg.what == MSG_END) {
                    if (view.playListener != null) {
                        view.playListener.onPlayEnd();
                    }
                    view.drawnCount = 0;
                    // The finished picture stays for 500 ms before the canvas is cleared, unless a
                    // new start clears it first.
                    sendEmptyMessageDelayed(MSG_CLEAR, 500);
                } else if (msg.what == MSG_CLEAR) {
                    view.clearCanvas();
                }
            }
        }
    }


    /**
     * Both callbacks run on DrawHandler's thread. onProgress takes a value in the units of
     * countTotalPoints.
     */
    public static interface PlayListener {
        void onProgress(int progress);

        void onPlayEnd();
    }
}
