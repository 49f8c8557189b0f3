/*
 * Implements a doodle board that draws live finger strokes and replays strokes, either this view's
 * own or points passed in. Touch events, accepted only while isDrawRound is true, build one
 * CompositePath per stroke in cPaths, record each point in mes, buffer the points in paintPoints
 * and send the finished stroke to the bound PaintGameFragment on lift. playBack and startDraw each
 * post timed MyMotionEvent messages from a worker thread to MyHandler, which rebuilds paths with
 * the same smoothing as touchMove. mX/mY, cPath and mPath are shared by the live path and the
 * playback path. onDraw repaints every stored path each frame.
 */
package com.beldavia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beldavia.Tool;
import com.beldavia.bean.PaintPoint;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.PaintGameFragment;
import com.zalvotec.protocol.manager.SettingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 涂鸦画板，支持手绘与回放
 */
public class PaintView extends View {
    //画笔常量，小3，中6，大18
    public static final int PAINT_WIDTH_SMALL = 3;
    public static final int PAINT_WIDTH_MEDIUM = 6;
    public static final int PAINT_WIDTH_LARGE = 18;

    /**
     * The stroke being built; record reads its width and color, so it must be set before any
     * record call.
     */
    private CompositePath cPath;
    private final Paint mGesturePaint = new Paint();
    /**
     * One stroke with its own color and width, so onDraw can restyle the shared paint per stroke.
     */
    public class CompositePath {
        public Path path;
        public int width;
        public int color; //颜色，橡皮为底色
    }
    /**     
     * 多线条支持     
     */
    private List<CompositePath> cPaths;
    /**
     * mX/mY hold the last accepted point, used as the next quad control point.
     */
    private Path mPath; 
    private float mX, mY; 
    private int pathColor;      //画笔线条颜色
    private int pathColorTemp;  //橡皮前的画笔颜色
    private int pathWidth;      //画笔线条宽度
    private int colorbg;        //背景颜色，同时为橡皮颜色
    private boolean isEraser; 

    //回放演示相关
    private List<MyMotionEvent> mes = new ArrayList<MyMotionEvent>();
    /**
     * Created as a field, so it binds to the looper of the thread that constructs the view and
     * path changes happen there.
     */
    private MyHandler handler = new MyHandler();
    class MyMotionEvent {
        public static final int DOWN = 1;
        public static final int MOVE = 2;
        public static final int SINGLE = 3;
        
        public int action;
        public float x;
        public float y;
        public int width;
        public int color;
    } 
    /**
     * Replays one event per message, mirroring touchDown, touchMove and touchUp so a replay draws
     * the same curves.
     */
    class MyHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyMotionEvent me = (MyMotionEvent) msg.obj;
            switch (me.action) {
            case MyMotionEvent.DOWN:
                cPath = new CompositePath();
                mPath = new Path();
                cPath.path= mPath; 
                cPath.color = me.color;  //线条颜色
                cPath.width = me.width;  //线条宽度
                cPaths.add(cPath);  
                float x = me.x;
                float y = me.y;  
                mX = x;  
                mY = y;
                cPaths.get(cPaths.size() - 1).path.moveTo(x, y);
                break;
            case MyMotionEvent.MOVE:
                float x1 = me.x;
                float y1 = me.y;
                float previousX = mX;
                float previousY = mY;
                float dx = Math.abs(x1 - previousX);
                float dy = Math.abs(y1 - previousY);
                // Same 3-pixel threshold as touchMove; smaller moves are dropped and mX/mY stay
                // put.
                if (dx >= 3 || dy >= 3) { 
                    float cX = (x1 + previousX) / 2;  
                    float cY = (y1 + previousY) / 2;  
                    if (cPaths.size() > 0)
                        cPaths.get(cPaths.size() - 1).path.quadTo(previousX, previousY, cX, cY); 
                    mX = x1;  
                    mY = y1;
                }
                break;
            // A one-point stroke: a new path with a 0.1-pixel quad so the round cap leaves a
            // visible dot.
            case MyMotionEvent.SINGLE:
                cPath = new CompositePath();
                mPath = new Path();
                cPath.path= mPath; 
                cPath.color = me.color;  //线条颜色
                cPath.width = me.width;  //线条宽度
                cPaths.add(cPath);  
                float xx = me.x;
                float yy = me.y;  
                mX = xx;  
                mY = yy;
                cPaths.get(cPaths.size() - 1).path.moveTo(xx, yy);
                cPaths.get(cPaths.size() - 1).path.quadTo(xx, yy, xx + 0.1f, yy + 0.1f); 
            }
            invalidate();			
        }
    }
    /**
     * Written by the startDraw worker and read through isDrawing() on other threads, hence
     * volatile.
     */
    private volatile boolean isDrawing;  //是否正在回放涂鸦中

    /**
     * Holds the current stroke's points from down to up; cleared after each up or cancel.
     */
    private List<PaintPoint> paintPoints; //画笔点缓冲，用于提交笔画，注意只有touch时启动，退出后清空
    private PaintGameFragment pgf;    //传值接口

    public PaintView(Context context) {
        super(context);
        this.colorbg = getResources().getColor(R.color.paint_eraser);
        pathColor = getResources().getColor(R.color.paint_color1); //默认画笔颜色
        isEraser = false;  //默认画笔
        pathColorTemp = 0; //橡皮前的颜色（画笔颜色），避免在画笔与橡皮之间来回切换时出现颜色错误
        pathWidth = PaintView.PAINT_WIDTH_SMALL;  //默认小笔锋
        isDrawing = false; //不在涂鸦中
        cPaths = new ArrayList<CompositePath>();  
        paintPoints = new ArrayList<PaintPoint>();
        mGesturePaint.setAntiAlias(true);  
        mGesturePaint.setStyle(Paint.Style.STROKE);  
        mGesturePaint.setColor(Color.BLACK);  
        mGesturePaint.setStrokeCap(Paint.Cap.ROUND);  
        setBackgroundColor(colorbg);  // 设置背景色
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colorbg = getResources().getColor(R.color.paint_eraser);
        pathColor = getResources().getColor(R.color.paint_color1); //默认画笔颜色
        isEraser = false;  //默认画笔
        pathColorTemp = 0; //橡皮前的颜色（画笔颜色），避免在画笔与橡皮之间来回切换时出现颜色错误
        pathWidth = PaintView.PAINT_WIDTH_SMALL;  //默认小笔锋
        isDrawing = false; //不在涂鸦中
        cPaths = new ArrayList<CompositePath>();
        paintPoints = new ArrayList<PaintPoint>();
        mGesturePaint.setAntiAlias(true);  
        mGesturePaint.setStyle(Paint.Style.STROKE);  
        mGesturePaint.setColor(Color.BLACK);  
        mGesturePaint.setStrokeCap(Paint.Cap.ROUND);  
        setBackgroundColor(colorbg);  // 设置背景色
    }

    public PaintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.colorbg = getResources().getColor(R.color.paint_eraser);
        pathColor = getResources().getColor(R.color.paint_color1); //默认画笔颜色
        isEraser = false;  //默认画笔
        pathColorTemp = 0; //橡皮前的颜色（画笔颜色），避免在画笔与橡皮之间来回切换时出现颜色错误
        pathWidth = PaintView.PAINT_WIDTH_SMALL;  //默认小笔锋
        isDrawing = false; //不在涂鸦中
        cPaths = new ArrayList<CompositePath>();
        paintPoints = new ArrayList<PaintPoint>();
        mGesturePaint.setAntiAlias(true);  
        mGesturePaint.setStyle(Paint.Style.STROKE);  
        mGesturePaint.setColor(Color.BLACK);  
        mGesturePaint.setStrokeCap(Paint.Cap.ROUND);  
        setBackgroundColor(colorbg);  // 设置背景色
    }

    @Override  
    public boolean onTouchEvent(MotionEvent event) { 
        // Touches are ignored unless isDrawRound is set, but true is still returned so the gesture
        // is consumed.
        if(isDrawRound){
            switch (event.getAction()) {  
            case MotionEvent.ACTION_DOWN:  
                touchDown(event);  
                break;  
            case MotionEvent.ACTION_MOVE:  
                touchMove(event);  
                break;  
            case MotionEvent.ACTION_UP:  
                touchUp(event);  
                break;  
            case MotionEvent.ACTION_CANCEL:
                paintPoints.clear(); //清空paintPoints缓冲
                break;
            }  
            invalidate();  
        }
        return true;  

    } 

    @Override  
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every path shares mGesturePaint, so color and width are reset before each draw.
        for (int i = 0; i < cPaths.size(); i++) {  
            mGesturePaint.setColor(cPaths.get(i).color);
            mGesturePaint.setStrokeWidth(cPaths.get(i).width);
            canvas.drawPath(cPaths.get(i).path, mGesturePaint);  
        }  
    }

    public boolean isDrawRound=false;
    /**
     * Read once per instance; touchDown multiplies the pen width by it, e.g. pen 6 at scale 2.0
     * gives a 12-pixel line.
     */
    private float density = SettingManager.scale;
    private void touchDown(MotionEvent event) {  
        cPath = new CompositePath();
        mPath = new Path();
        cPath.path= mPath; 
        cPath.color = pathColor; //线条颜色
        // The sent stroke carries the unscaled pathWidth, while the drawn and recorded width is
        // scaled.
        cPath.width = (int)(pathWidth * density);  //线条宽度

        cPaths.add(cPath);  
        float x = event.getX();  
        float y = event.getY();  
        mX = x;  
        mY = y;  
        cPaths.get(cPaths.size() - 1).path.moveTo(x, y);
        // Called after cPath is set because record copies cPath's width and color.
        record(MyMotionEvent.DOWN, x, y); //记录，供playBack回放
        //坐标压入paintPoints缓冲，准备在touchUp时提交
        PaintPoint point = new PaintPoint();
        point.x = x; point.y = y;
        paintPoints.add(point); 
    }  

    private void touchMove(MotionEvent event) {  
        float x = event.getX();  
        float y = event.getY();  
        float previousX = mX;  
        float previousY = mY;  
        float dx = Math.abs(x - previousX);  
        float dy = Math.abs(y - previousY);  
        // 两点之间的距离大于等于3时，生成贝塞尔绘制曲线  
        if (dx >= 3 || dy >= 3) {  
            // 设置贝塞尔曲线的操作点为起点和终点的一半  
            float cX = (x + previousX) / 2;  
            float cY = (y + previousY) / 2;  
            // 二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点     
            if (cPaths.size() > 0)
                cPaths.get(cPaths.size() - 1).path.quadTo(previousX, previousY, cX, cY); 
            mX = x;  
            mY = y;
            record(MyMotionEvent.MOVE, x, y);
            PaintPoint point = new PaintPoint();
            point.x = x; point.y = y;
            paintPoints.add(point); //坐标压入paintPoints缓冲，准备在touchUp时提交
        }  
    } 

    private void touchUp(MotionEvent event) {
        Tool. logPaint("out PaintView....");
        try{
            // A lift within 3 pixels of the last accepted point on both axes counts as a tap: a
            // 1-pixel quad makes a dot.
            if (Math.abs(mX - event.getX()) < 3 && Math.abs(mY - event.getY()) < 3) {  
                cPaths.get(cPaths.size() - 1).path.quadTo(mX, mY, mX+1f, mY+1f);  
                record(MyMotionEvent.SINGLE, mX, mY);
            }
            //当前笔画完成，提交
            pgf.sendStroke(paintPoints, String.valueOf(pathWidth), pathColor);
        }catch (Exception e){
            e.printStackTrace();
        }
        paintPoints.clear(); //清空paintPoints缓冲
    }  

    /**
     * Keeps a drawn touch, with the stroke's color and width, for playBack.
     */
    private void record(int action, float x, float y) {
        // Width and color come from the current stroke, not the pen settings, so later pen changes
        // do not alter recorded events.
        MyMotionEvent me = new MyMotionEvent();
        me.action = action;
        me.x = x;
        me.y = y;
        me.width = cPath.width;
        me.color = cPath.color;
        mes.add(me);
    }

    /** 
     * 清除paint 
     */  
    public void clearPaint() {  
        // Only the drawn paths are dropped; mes keeps the recording, so playBack can still redraw
        // it.
        cPaths = new ArrayList<CompositePath>();  
        invalidate();  
    }  

    /**
     * 回放
     */
    public void playBack() {
        // Clears first so the replay starts on an empty board, then posts one recorded event every
        // 20 ms.
        clearPaint();
        new Thread() {
            @Override
            public void run() {
                super.run();
                int count = PaintView.this.mes.size();
                for (int i = 0; i < count; i++) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    MyMotionEvent me = PaintView.this.mes.get(i);
                    msg.obj = me;
                    PaintView.this.handler.sendMessage(msg); 
                }
                // Cleared as soon as all messages are posted; the messages already hold their
                // event objects.
                PaintView.this.mes.clear();  
            }
        }.start();
    }

    /** 
     * 设置涂鸦画笔宽度（大中小） 
     */  
    public void setPaintWidth(int paintWidth) {
        // Picking a width leaves eraser mode and restores the pen color saved by setEraser.
        if(isEraser){
            pathColor = pathColorTemp;  //橡皮切换成画笔
            isEraser = false;  //橡皮关闭
        }
        pathWidth = paintWidth;
    }  

    /** 
     * 设置涂鸦画笔颜色
     */  
    public void setPaintColor(int paintColor) { 
        // In eraser mode the new color is kept in pathColorTemp, to take effect when the eraser is
        // left.
        if(isEraser)
            pathColorTemp = paintColor;   //设置橡皮前的颜色
        else
            pathColor = paintColor;  
    }  
    
    public void setEraser(){
        // The pen color is saved only when switching from pen to eraser.
        if (!isEraser)
            pathColorTemp = pathColor;
    	isEraser = true;
        // The eraser paints in the background color at a fixed width of 30.
        pathColor = colorbg;
        pathWidth = 30;
    }

    /** 
     * 回放模式 
     */  
    public void startDraw(final List<PaintPoint> points, final int lineColor, final int lineWidth) {
        // Turns a list of points into DOWN then MOVE events, or a single SINGLE event when the
        // list has one point, posted every 20 ms.
        new Thread() {
            @Override
            public void run() {
                super.run();
                isDrawing = true;
                int count = points.size();
                for (int i = 0; i < count; i++) { 
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();

                    MyMotionEvent me = new MyMotionEvent();

                    if (count == 1) {
                        me.action = MyMotionEvent.SINGLE;
                    } else if (i == 0) {
                        me.action = MyMotionEvent.DOWN;
                    } else {
                        me.action = MyMotionEvent.MOVE;
                    }
                    me.x = points.get(i).x;
                    me.y = points.get(i).y;
                    me.color = lineColor; //回放颜色
                    me.width = lineWidth; //回放线条宽度

                    msg.obj = me;
                    PaintView.this.handler.sendMessage(msg); 
                }
                // isDrawing turns false once every message is posted, which can be before the
                // handler has drawn them all.
                PaintView.this.mes.clear();  
                isDrawing = false;
            }
        }.start();
    }

    /**
     * 正在回放中
     */
    public boolean isDrawing(){
        return isDrawing;
    }

    /**
     * 绑定PaintGameFragment，用于发送笔画
     * @param pgf
     */
    public void setFragment(PaintGameFragment pgf){
        // Needed before touchUp can send strokes.
        this.pgf = pgf;
    }


}
