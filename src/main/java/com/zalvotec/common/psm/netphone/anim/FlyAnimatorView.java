/*
 * A plain View that animates five rising sprites, driven by Handler messages instead of a thread.
 * start posts MSG_FRAME after 40 ms; each message invalidates the view, whose onDraw draws and
 * advances every sprite, and the handler posts the next message while running is true. Sprites are
 * built once bitmaps and a positive measured size both exist, from setBitmap or onMeasure,
 * whichever comes second. stop ends the message chain after its next message, while clearAll also
 * removes any pending message and empties both lists.
 */
package com.zalvotec.common.psm.netphone.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapEditUtils;

public class FlyAnimatorView extends View {
    public static final String TAG = "FlyAnimatorView";
    public List<FloatSprite> sprites;
    public List<Bitmap> bitmaps;
    public boolean running;
    public int width;
    public int height;
    public FlyHandler handler;

    public static final int SPRITE_COUNT = 5;//粒子数量
    public static final long FRAME_DELAY_MS = 40;                   //每帧间隔40ms

    public static final class FlyHandler extends Handler {
        public static final int MSG_FRAME = 1001;
        /**
         * The handler holds the view only weakly, so queued messages don't keep a discarded view
         * alive; once the view is gone the chain stops.
         */
        public WeakReference<FlyAnimatorView> viewRef;

        public FlyHandler(FlyAnimatorView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_FRAME) {
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                viewRef.get().invalidate();
                // Reposting only while running is what lets stop end the loop: the message already
                // queued still triggers one invalidate, then nothing follows.
                if (isViewRunning(viewRef.get())) {
                    sendEmptyMessageDelayed(MSG_FRAME, FRAME_DELAY_MS);
                }
            }
        }
    }

    public static boolean isViewRunning(FlyAnimatorView view) {
        return view.running;
    }

    public final void init() {
        sprites = new ArrayList<>();
        // The no-argument Handler constructor binds to the looper of the thread building the view,
        // so frames and onDraw run on that thread.
        handler = new FlyHandler(this);
    }


    /**
     * Runs only when the list is empty, so repeated onMeasure calls add nothing, but sprites keep
     * the area size from the first successful measure.
     */
    public final void createSprites() {
        if (sprites.size() <= 0) {
            if (bitmaps == null) {//没有图片时不创建
                return;
            }
            if (width <= 0 || height <= 0) {//如果尺寸不符合，则不立即创建
                return;
            }

            // With three images and five sprites, i % 3 gives indices 0, 1, 2, 0, 1: two sprites
            // each at 0.5 and 0.4 scale and one at 0.2.
            for (int i = 0; i < SPRITE_COUNT; i++) {
                int range1 = 1, range2 = 3;
                // (int)(Math.random() * 3 + 1) is 1, 2 or 3 pixels per frame.
                int speed = (int) (Math.random() * range2 + range1);
                FloatSprite sprite = new FloatSprite.SpriteBuilder()
                        .setBitmap(bitmaps.get(i % bitmaps.size()))
                        .setDirection(FloatDirectionEnum.TOP)
                        .setSpeed(speed)
                        .build(width, height);
                sprites.add(sprite);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean hasBitmaps() {
        return bitmaps != null && bitmaps.size() > 0;
    }

    public void stop() {
        running = false;
    }

    public void start() {
        // The early return keeps a second call from starting a second message chain, which would
        // double the frame rate.
        if (running) {
            return;
        }
        running = true;
        // Drops a message left over from an earlier run before posting the first frame.
        handler.removeMessages(FlyHandler.MSG_FRAME);
        handler.sendEmptyMessageDelayed(FlyHandler.MSG_FRAME, FRAME_DELAY_MS);
    }

    /**
     * 停止定时器并清空图片和精灵
     */
    public void clearAll() {
        // After this the lists are empty, so setBitmap must be called again before sprites can be
        // rebuilt.
        running = false;
        handler.removeMessages(FlyHandler.MSG_FRAME);
        if (bitmaps != null) {
            bitmaps.clear();
        }
        if (sprites != null) {
            sprites.clear();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // No background is painted; the sprites are drawn over whatever the parent draws.
        super.onDraw(canvas);
        if (sprites != null) {
            for (FloatSprite sprite : sprites) {
                // Drawing advances each sprite, so any redraw, not only a handler frame, moves the
                // sprites one step.
                sprite.draw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured pixel sizes, as in FloatAnimatorView; only their sign is checked before use.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Covers the case where setBitmap ran before layout, when the size was still zero.
        if (hasBitmaps()) {
            createSprites();
        }
    }

    public void setBitmap(Bitmap bmp) {
        if (bmp != null) {
            // A null image is ignored and the current bitmaps stay; otherwise sprites already
            // built keep their old bitmaps.
            prepareBitmaps(bmp);
            createSprites();
        }
    }

    public final void prepareBitmaps(Bitmap bmp) {
        bitmaps = new ArrayList<Bitmap>();
        //创建三个层次的小图动画
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.5f, bmp.getHeight() * 0.5f));
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.4f, bmp.getHeight() * 0.4f));
        bitmaps.add(BitmapEditUtils.scaleBitmap(bmp, bmp.getWidth() * 0.2f, bmp.getHeight() * 0.2f));
    }

    public FlyAnimatorView(Context context) {
        super(context);
        // init must run first in every constructor, since onMeasure and start use sprites and
        // handler.
        init();
    }

    public FlyAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlyAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
