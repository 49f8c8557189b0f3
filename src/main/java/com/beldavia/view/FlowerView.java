/*
 * Animates a set of flowers that fall, spin and, depending on their movement type, drift sideways.
 * Each flower is removed once it passes the bottom edge. Flowers are added from six built-in
 * bitmaps or from a supplied bitmap, and each is created with this view's type, width and density.
 * An endless animator advances every flower on each tick and invalidates, and onDraw paints each
 * one rotated about its centre. Every size change discards all flowers and restarts the animator,
 * so flowers added before the view is laid out are lost.
 */
package com.beldavia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;

import com.zalvotec.who.R;

import java.util.ArrayList;
import java.util.List;

public class FlowerView extends View {

    int numFlakes = 0;
    ArrayList<flower> flowers = new ArrayList<flower>();
    /**
     * These six bitmaps are indexed 0 to 5 by addFlowers.
     */
    public Bitmap[] flowerBitmaps = new Bitmap[6];
    Paint paint;
    public ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    long lastUpdateTime;

    // FPS
    long fpsStartTime;
    int frameCount = 0;
    float fps = 0;
    Matrix matrix = new Matrix();
    // For displaying performance statistics
    String fpsText = "";
    String numFlakesText = "";
    /**
     * Screen density, used by dpToPx for the per-tick upward offsets and passed to each created
     * flower.
     */
    float density;

    // movement type handed to every created flower
    public int type;
    
    public FlowerView(Context context,int type) {
        super(context);
        DisplayMetrics dm = new DisplayMetrics();
        density  = getResources().getDisplayMetrics().density;
        this.type = type;
        flowerBitmaps[0] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_red);
        flowerBitmaps[1] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_blue);
        flowerBitmaps[2] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_yellow);
        flowerBitmaps[3] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_white);
        flowerBitmaps[4] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_purple);
        flowerBitmaps[5] = BitmapFactory.decodeResource(getResources(),
                R.drawable.flower_pink);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(24);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long currentTime = System.currentTimeMillis();
                // t is the elapsed time in tenths of a second. Rotation and the speed term scale
                // with t. Acceleration, the dp offsets and the sideways moves are applied once per
                // tick, so they depend on the frame rate.
                float t = (currentTime - lastUpdateTime) / 100f;
                lastUpdateTime = currentTime;

                List<Integer> clearList = new ArrayList<Integer>();
                for (int i = 0; i < numFlakes; ++i) {
                    flower flyer = flowers.get(i);
                    flyer.tick = flyer.tick+1;
                    flyer.speed += flyer.acceleration;

                    // Type 3 falls straight down. Type 1 drifts right and type 2 drifts left by
                    // horizontalSpeed plus horizontalOffset per tick. Any other type falls with a
                    // smaller upward offset and no sideways move. At density 2.625, 1 dp truncates
                    // to 2 px and 0.66 dp to 1 px.
                    if(flyer.type == 3){
                        flyer.y +=
                                flyer.speed * t - dpToPx(1f);
                    }else if(flyer.type ==1 ){
                        flyer.y +=
                                flyer.speed * t - dpToPx(1f);

                        flyer.x += flyer.horizontalSpeed+flyer.horizontalOffset;
                    }else{
                        flyer.y +=
                                flyer.speed * t - dpToPx(0.66f);

                        if(flyer.type == 2){
                            flyer.x -= flyer.horizontalSpeed+flyer.horizontalOffset;
                        }
                    }

                    // Removal is deferred to after the loop so the loop's indices stay valid while
                    // it runs.
                    if (flyer.y > getHeight()) {
                        clearList.add(i);
                    }
                    flyer.rotation += flyer.spin * t;
                }
                int size = clearList.size();
                // Indices were collected in ascending order, so removing from the last one back
                // keeps the earlier indices pointing at the same flowers; for [2, 5], 5 goes
                // before 2. Because i is an int, remove works by index, not by value.
                for (int j = size - 1; j >= 0; j--) {
                    int i = clearList.get(j);
                    flowers.remove(i);
                    numFlakes--;
                }

                invalidate();
            }
        });

        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
    }

    int getNumFlakes() {
        return numFlakes;
    }

    private void setNumFlakes(int num) {
        numFlakes = num;
        numFlakesText = "numFlakes: " + numFlakes;
    }

    /**
     * number is an index into flowerBitmaps and must be 0..5. Flowers take the current width, and
     * the next onSizeChanged clears any flowers added before it.
     */
    public void addFlowers(int num, int number) {
        for (int i = 0; i < num; ++i) {
            flowers.add(flower.create(getWidth(),flowerBitmaps[number],getContext(),3,type,density));
        }
        setNumFlakes(numFlakes + num);
    }

    public void addFlowersFromBitmap(int num, Bitmap bitmap) {
        for (int i = 0; i < num; ++i) {
            flowers.add(flower.create(getWidth(),bitmap,getContext(),3,type,density));
        }
        setNumFlakes(numFlakes + num);
    }

    
    /**
     * Removes flowers from the end of the list; a num larger than numFlakes throws
     * IndexOutOfBoundsException.
     */
    void removeFlowers(int num) {
        for (int i = 0; i < num; ++i) {
            int index = numFlakes - i - 1;
            flowers.remove(index);
        }
        setNumFlakes(numFlakes - num);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        flowers.clear();
        numFlakes = 0;
        // Adds zero flowers, so its only effect is resetting numFlakesText.
        addFlowers(0, 1);
        // The animator is cancelled and restarted with a fresh clock so the first tick after a
        // resize measures from now.
        animator.cancel();
        fpsStartTime = System.currentTimeMillis();
        lastUpdateTime = fpsStartTime;
        frameCount = 0;
        animator.start();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < numFlakes; ++i) {
            flower flower = flowers.get(i);
            matrix.setTranslate(-flower.width / 2, -flower.height / 2);
            matrix.postRotate(flower.rotation);
            matrix.postTranslate(flower.width / 2 + flower.x,
                    flower.height / 2 + flower.y);
            // A null paint draws each flower bitmap at full opacity.
            canvas.drawBitmap(flower.bitmap, matrix, null);
        }

        // measure performance
        frameCount++;
        long currTime = System.currentTimeMillis();
        long timeDiff = currTime - fpsStartTime;
        // if we have passed one second
        if (timeDiff > 1000) {
            // For example, 61 frames over 1016 ms gives about 60.0 fps, and the frame count then
            // starts over.
            fps = frameCount / (timeDiff / 1000f);
            fpsText = "fps: " + fps;
            fpsStartTime = currTime;
            frameCount = 0;
        }

    }

    public void stop() {
        animator.cancel();
    }

    public void start() {
        animator.start();
    }

    private boolean resumeOnAttach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // Resetting the clock keeps the first tick after reattach from moving flowers by the
            // whole time the view was detached.
            lastUpdateTime = System.currentTimeMillis();
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps the infinite animator from running, and from holding this
        // view, after it is removed. It resumes on reattach only if it was running.
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * The cast truncates toward zero, so fractions of a pixel are dropped.
     */
    private int dpToPx(float dp) {
        return (int) (density * dp);
    }
}
