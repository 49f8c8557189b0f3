/*
 * Fills the view with translucent flakes, drawn from three drawable bitmaps, that fall and spin.
 * The first size change creates flakeNumber flakes at random positions across the view, sets
 * fallLimit to the height and starts an endless animator. Each tick moves every flake by the
 * elapsed time, wraps flakes that pass fallLimit back above the top, and invalidates so onDraw
 * paints them rotated about their centres. The animator is cancelled on detach and restarted on
 * reattach if it was running.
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
import android.view.View;

import com.zalvotec.who.R;

import java.util.ArrayList;

public class FlakeView extends View {

    /**
     * Filled in the constructor; addFlakes picks among the three in turn.
     */
    Bitmap[] flakeBitmaps = new Bitmap[3];
    
    int numFlakes = 0;
    int flakeNumber = 120;
    ArrayList<Flake> flakes = new ArrayList<Flake>();
    Paint paint = new Paint();
    /**
     * The animator serves only as a clock: its value is never read, and with infinite repeats the
     * 3000 ms duration only sets the cycle length.
     */
    public ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    long lastUpdateTime;
 
    // FPS
    long fpsStartTime;
    int frameCount = 0;
    float fps = 0;
    Paint textPaint; 
    Matrix matrix = new Matrix();
    
    // For displaying performance statistics
    String fpsText = "";
    String numFlakesText = "";
    
    public boolean needsInit=true;
    public FlakeView(Context context) {
        super(context);

        flakeBitmaps[0] = BitmapFactory.decodeResource(getResources(), 
                R.drawable.game_bg1);
        flakeBitmaps[1] = BitmapFactory.decodeResource(getResources(), 
                R.drawable.game_bg2);
        flakeBitmaps[2] = BitmapFactory.decodeResource(getResources(), 
                R.drawable.game_bg3);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(24);
        // Alpha 100 out of 255 draws every flake at roughly 40% opacity.
        paint.setAlpha(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long currentTime = System.currentTimeMillis();
                // t is the elapsed time in tenths of a second, so a speed of 5 to 15 moves a flake
                // 50 to 150 px per second whatever the frame rate.
                float t = (currentTime - lastUpdateTime) / 100f;
                lastUpdateTime = currentTime;
                
                for (int i = 0; i < numFlakes; ++i) {
                    Flake flake = flakes.get(i);
                    flake.y += flake.speed * t;
                    // fallLimit is 0 before the first size change, and at 0 flakes are never
                    // wrapped and keep falling past the bottom.
                    if(fallLimit!=0){
                    	  if (flake.y > fallLimit) {
                              flake.y = 0 - flake.height;
                          }
                    }
                  
                    flake.rotation += flake.spin * t;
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

    /** 首次布局时撒下的数量 */
    public void setFlakeNumber(int num) {
        // Must be called before the first size change; after that the value has no effect, because
        // initialisation runs only once.
        flakeNumber = num;
    }

    private void setNumFlakes(int num) {
        numFlakes = num;
        numFlakesText = "numFlakes: " + numFlakes;        
    }
    
    public void addFlakes(int num) {
        for (int i = 0; i < num; ++i) {
        	// Cycles through bitmaps 1, 0 and 2, so adding 5 flakes uses 1, 0, 2, 1, 0. Positions
        	// come from the current width and height, so flakes added before layout are placed
        	// against zero bounds.
        	if(i%3==0){
        		flakes.add(Flake.create(getWidth(), getHeight(), flakeBitmaps[1],getContext()));
        	}else if(i%3==1){
        		flakes.add(Flake.create(getWidth(), getHeight(), flakeBitmaps[0],getContext()));
        	}else{
        		flakes.add(Flake.create(getWidth(), getHeight(), flakeBitmaps[2],getContext()));
        	}
           
        }
        setNumFlakes(numFlakes + num);
    }
    
    void removeFlakes(int num) {
        for (int i = 0; i < num; ++i) {
            // Removes flakes from the end of the list; a num larger than numFlakes throws
            // IndexOutOfBoundsException.
            int index = numFlakes - i - 1;
            flakes.remove(index);
        }
        setNumFlakes(numFlakes - num);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // needsInit is cleared below, so later resizes keep the existing flakes and fallLimit. Set
        // it back to true to rebuild them on the next size change.
        if(needsInit){
        	 flakes.clear(); 
             numFlakes = 0;
            
             addFlakes(flakeNumber);
             // The animator is cancelled and lastUpdateTime is reset so the first tick measures
             // from now rather than from a stale time.
             animator.cancel();
             fpsStartTime = System.currentTimeMillis();
             lastUpdateTime = fpsStartTime;
             frameCount = 0;
             animator.start();
             needsInit = false;
             fallLimit = getHeight();
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       
            for (int i = 0; i < numFlakes; ++i) {
                Flake flake = flakes.get(i);
                // Translating to the bitmap's centre, rotating, then moving back out to (x, y)
                // spins each flake about its own centre.
                matrix.setTranslate(-flake.width / 2, -flake.height / 2);
                matrix.postRotate(flake.rotation);
                matrix.postTranslate(flake.width / 2 + flake.x, 
                        flake.height / 2 + flake.y);
                canvas.drawBitmap(flake.bitmap, matrix, paint);            
            }
        
        // measure performance
        frameCount++;
        long currTime = System.currentTimeMillis();
        long timeDiff = currTime - fpsStartTime;
        // if we have passed one second
        if (timeDiff > 1000) {
            // For example, 61 frames over 1016 ms gives 61 / 1.016 ≈ 60.0 fps, and the frame count
            // then restarts.
            fps = frameCount / (timeDiff / 1000f);
            fpsText = "fps: " + fps;
            fpsStartTime = currTime;
            frameCount = 0;
        }
    }
    
    public void stop(){
    	animator.cancel();
    }
    public void start(){
    	animator.start();
    }

    private boolean resumeOnAttach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            // Resetting the clock avoids one huge t that would make every flake jump by the whole
            // time the view was detached.
            lastUpdateTime = System.currentTimeMillis();
            animator.start();
        }
    }

    // A view removed without stop() would keep the infinite animator, and with it this view,
    // running; it is cancelled here and starts again if the view comes back.
    @Override
    protected void onDetachedFromWindow() {
        resumeOnAttach = animator.isStarted();
        animator.cancel();
        super.onDetachedFromWindow();
    }

	/**
	 * The y past which a flake's top edge wraps back to minus its height; 0 turns wrapping off.
	 */
	public int fallLimit=0;
}
