/*
 * A SurfaceView that draws twenty sprites rising up the surface from a worker thread. setBitmap
 * builds three sizes of the image and createSprites turns them into sprites once the measured size
 * is known. surfaceCreated retries the sprite creation, then either starts the render thread, if
 * startThread has already been called, or posts a single plain background frame. run repeats
 * drawAnimatedFrame every 32 ms until running is cleared by pause, stopThread or surfaceDestroyed.
 * Frame drawing and adding sprites lock on the FloatAnimatorView class object, and resume restarts
 * only a view that startThread marked as started.
 */
package com.zalvotec.common.psm.netphone.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zalvotec.business.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapEditUtils;

public class FloatAnimatorView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public static final String TAG = "FloatAnimatorView";
    public SurfaceHolder holder;
    public boolean ready;
    public Thread thread;
    /**
     * Shared by singleDrawTask, drawAnimatedFrame and drawFrameWithYellowBackground, each of which
     * locks and posts it within one call.
     */
    public Canvas canvas;
    public Paint paint;
    public List<FloatSprite> sprites;
    public Bitmap bitmap;
    public int width;
    public int height;
    public List<Bitmap> bitmaps;

    public boolean started;
    public boolean running;
    /**
     * True fills each frame with bgColor; false clears the surface to transparent instead.
     */
    public boolean fillBackground = true;
    public int bgColor;

    public FloatAnimatorView(Context context) {
        super(context);
        initView();
    }

    public FloatAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FloatAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        holder = getHolder();
        holder.setFormat(PixelFormat.RGBA_8888);
        holder.addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setKeepScreenOn(true);
        paint = new Paint();
        sprites = new ArrayList<FloatSprite>();
        // Default background color, replaced by setBgColor; it is read on every frame, not only at
        // setup.
        bgColor = getContext().getResources().getColor(R.color.color_F6F8FA);
    }

    /**
     * Builds sprites only once: it returns at once if the list already has any. It also returns
     * without bitmaps or before a positive measured size, so calling setBitmap before layout does
     * nothing and surfaceCreated makes the later attempt.
     */
    public final synchronized void createSprites() {
        if (sprites.size() <= 0) {
            if (bitmaps == null) {//没有图片时不创建
                return;
            }
            if (width <= 0 || height <= 0) {
                return;
            }
            int range1 = 1;
            int range2 = 3;
            for (int i = 0; i < 20; i++) {
                // Math.random() * 3 + 1 lies in [1, 4), so the cast gives a speed of 1, 2 or 3
                // pixels per frame; for example 0.7 gives 3.1, so the speed is 3.
                int speed = (int) (Math.random() * range2 + range1);
                // i % size cycles through the three image sizes, so sprites 0, 3, 6 … get the 0.8
                // scale.
                FloatSprite sprite = new FloatSprite.SpriteBuilder()
                        .setBitmap(bitmaps.get(i % bitmaps.size()))
                        .setDirection(FloatDirectionEnum.TOP)
                        .setSpeed(speed)
                        .build(width, height);
                synchronized (FloatAnimatorView.class) {
                    sprites.add(sprite);
                }
            }

        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        createSprites();
        // Set before the branch, so resume sees running as true and won't start a thread while the
        // one-off draw is pending.
        running = true;
        if (started) {
            startThread();
        } else {
            // Without a started animation, the surface still gets one background frame instead of
            // staying empty.
            new Thread(singleDrawTask).start();
        }
    }

    /**
     * Paints only the background, with no sprites, under the same class lock as the animated
     * frames so the two never hold the canvas at once.
     */
    public Runnable singleDrawTask = new Runnable() {
        @Override
        public void run() {
            synchronized (FloatAnimatorView.class) {
                try {
                    canvas = holder.lockCanvas();
                    canvas.drawColor(bgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    public boolean isRunning() {
        return running;
    }

    public boolean hasBitmaps() {
        return bitmaps != null && bitmaps.size() > 0;
    }


    public void pause() {
        // Only clears the flag, so run ends after its current sleep; started stays true so resume
        // can restart.
        running = false;
    }


    public void resume() {
        synchronized (this) {
            // Does nothing while already running or when startThread was never called or
            // stopThread has reset started.
            if (!running && started) {
                startThread();
            }
        }
    }


    /**
     * Releases the Surface behind the holder.
     */
    public void releaseSurface() {
        if (holder != null) {
            holder.getSurface().release();
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (this) {
            running = false;
        }
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the measured pixel sizes; createSprites only checks that
        // they are positive before passing them on as the sprite area.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    //开始线程
    public void startThread() {
        synchronized (this) {
            running = true;
            if (thread == null) {
                thread = new Thread(this);
                thread.start();
            } else {
                thread.interrupt();
                thread = new Thread(this);
                thread.start();
            }
            started = true;
        }
    }


    /**
     * Unlike pause, clears started, so a later resume won't restart the animation.
     */
    public void stopThread() {
        synchronized (this) {
            running = false;
            if (thread != null) {
                thread.interrupt();
            }
            started = false;
        }
    }

    /**
     * Replaces the image list, but sprites already built keep their old bitmaps because
     * createSprites skips a list that has sprites.
     */
    public void setBitmap(Bitmap bmp) {
        prepareBitmaps(bmp);
        createSprites();
    }

    /**
     * Three entries from bmp at 0.8, 0.6 and 0.4 of its width and height, made through
     * BitmapEditUtils.scaleBitmap, give the sprites three sizes.
     */
    public final void prepareBitmaps(Bitmap bmp) {
        bitmaps = new ArrayList<Bitmap>();
        //创建三个层次的小图动画
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.8f, bmp.getHeight() * 0.8f));
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.6f, bmp.getHeight() * 0.6f));
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.4f, bmp.getHeight() * 0.4f));
    }

    //在黄色背景上绘制一帧
    public final void drawFrameWithYellowBackground() {
        try {
            canvas = holder.lockCanvas();
            canvas.drawColor(Color.YELLOW);
            if (sprites != null) {
                for (FloatSprite sprite : sprites) {
                    sprite.draw(canvas);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                holder.unlockCanvasAndPost(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each sprite.draw also moves the sprite, so every frame drawn here advances the animation by
     * one step.
     */
    public final void drawAnimatedFrame() {
        synchronized (FloatAnimatorView.class) {
            try {
                canvas = holder.lockCanvas();
                if (fillBackground) {
                    canvas.drawColor(bgColor);
                } else {
                    // CLEAR mode wipes the previous frame to transparent pixels; the color
                    // argument is ignored.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
                if (sprites != null) {
                    for (FloatSprite sprite : sprites) {
                        sprite.draw(canvas);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // lockCanvas gives null when the surface is not available, and posting null is
                    // skipped here.
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        while (running) {
            drawAnimatedFrame();
            try {
                // 32 ms between frames gives about 31 frames per second, less the drawing time.
                Thread.sleep(32);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt from startThread or stopThread ends this loop even if running is
                // still true.
                break;
            }
        }
    }

}
