/*
 * Throws an egg image at a target view, then plays a splat animation where it lands. throwEgg adds
 * a new ImageView to this RelativeLayout at a random margin. It passes offsets derived from the
 * target's screen position to AnimationHelper.rotateTranslate. When that animation ends, it swaps
 * the still image for a frame-by-frame drawable and removes the child once the full frame time has
 * passed. Both posted runnables read the attached flag, which the window attach and detach
 * callbacks keep, and do nothing once the view has left the window.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;

import java.util.Random;

import unnamed.AnimationHelper;
import unnamed.BitmapEditUtils;
import unnamed.AppDeviceInfoProvider;

/**
 * 原生 扔屎蛋view
 */

public class NativeThrowShitView extends RelativeLayout {

    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow, and read by the runnables
     * that throwEgg posts.
     */
    private boolean attached;
    /**
     * Display time of each splat frame. It is also multiplied by the frame count to time the egg
     * view's removal: 100 × 24 = 2400 ms.
     */
    private static final int FRAME_DURATION_MS = 100;
    private final int screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
    private final float density = UserInfoSPManager.density;

    /**
     * Splat frames in playback order, decoded on every throw. The array length sets both the
     * animation length and the removal delay.
     */
    private final int[] eggFrames = new int[]{R.drawable.icon_native_game_egg0,
            R.drawable.icon_native_game_egg1,
            R.drawable.icon_native_game_egg2,
            R.drawable.icon_native_game_egg3,
            R.drawable.icon_native_game_egg4,
            R.drawable.icon_native_game_egg5,
            R.drawable.icon_native_game_egg6,
            R.drawable.icon_native_game_egg7,
            R.drawable.icon_native_game_egg8,
            R.drawable.icon_native_game_egg9,
            R.drawable.icon_native_game_egg10,
            R.drawable.icon_native_game_egg11,
            R.drawable.icon_native_game_egg12,
            R.drawable.icon_native_game_egg13,
            R.drawable.icon_native_game_egg14,
            R.drawable.icon_native_game_egg15,
            R.drawable.icon_native_game_egg16,
            R.drawable.icon_native_game_egg17,
            R.drawable.icon_native_game_egg18,
            R.drawable.icon_native_game_egg19,
            R.drawable.icon_native_game_egg20,
            R.drawable.icon_native_game_egg21,
            R.drawable.icon_native_game_egg22,
            R.drawable.icon_native_game_egg23
    };

    private AnimationHelper animator = new AnimationHelper();

    public NativeThrowShitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void throwEgg(View wolfView) {
        // Placement bounds in pixels. Horizontally they run from 80dp left of the edge to the
        // screen width. Vertically they run from 50dp above the edge to the screen width minus
        // 50dp, so the vertical range also uses the width. nextInt needs a positive bound, so the
        // screen width must exceed 50dp.
        int minTransX = -1 * (int) (80 * density);
        int maxTransX = screenWidth - (int) (0 * density);
        int maxTransY = screenWidth - (int) (50 * density);
        int minytransY = 0 - (int) (50 * density);

        // nextInt(max) already lies in 0..max-1, which is below the divisor, so the modulo leaves
        // it unchanged. With width 1080 and density 3, minTransX is -240 and nextInt(1080) gives
        // 0..1079, so transX falls in -240..839. transY likewise falls in -150..779.
        int transX = minTransX + new Random().nextInt(maxTransX) % (maxTransX - (minTransX) + 1);
        int transY = minytransY + new Random().nextInt(maxTransY) % (maxTransY - minytransY + 1);

        final ImageView eggTransView = new ImageView(getContext());

        // The egg is positioned by its top and left margins inside a fixed 180dp by 300dp box.
        final LayoutParams params = new LayoutParams((int)(180 * density), (int)(300 * density));
        params.setMargins(transX, transY, 0, 0);
        eggTransView.setLayoutParams(params);
        eggTransView.setImageDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.icon_native_game_egg, null));

        eggTransView.setScaleType(ImageView.ScaleType.CENTER);
        addView(eggTransView);

        // Final copies of the throw position, so the posted runnable can rebuild the margins from
        // it.
        final int x = transX;
        final int y = transY;

        int[] location = animator.getScreenLocation(wolfView);
        // The first and third values passed are the target's screen position minus the egg's
        // margins, shifted by 80dp and 150dp. For a target at (600, 900), an egg at (100, 200) and
        // density 3, they come to 260 and 250.
        animator.rotateTranslate(eggTransView,
                location[0] - transX - (int)(80 * density),
                0,
                location[1] - transY - (int)(150 * density),
                0,
                0,
                360,
                500,
                0,
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Posted, so the frame decoding runs as a separate message after this
                        // animation callback returns.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    if(!attached){
                                        return;
                                    }
                                    // A frame whose bitmap decodes to null is skipped, so the
                                    // drawable may hold fewer than 24 frames while the removal
                                    // delay stays fixed.
                                    AnimationDrawable eggDrawable = new AnimationDrawable();
                                    for (int i = 0; i < eggFrames.length; i++) {
                                        Bitmap bitmap = BitmapEditUtils.decodeSampledBitmapFromResource(getResources(), eggFrames[i], 200, 200);
                                        if (bitmap != null) {
                                            Drawable frame = new BitmapDrawable(getResources(), bitmap);
                                            eggDrawable.addFrame(frame, FRAME_DURATION_MS);
                                        }
                                    }

                                    eggDrawable.setOneShot(true);
                                    // params is the same object already set on eggTransView.
                                    // Changing its margins and calling requestLayout drops the egg
                                    // 30dp below where it landed for the splat.
                                    params.setMargins(x, y + (int) (30 * density), 0, 0);
                                    eggTransView.requestLayout();
                                    eggTransView.setImageDrawable(eggDrawable);
                                    eggDrawable.start();
                                }catch (OutOfMemoryError e){
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Scheduled from the animation end rather than from the posted frame work,
                        // so it fires 2400 ms after the throw animation ends.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // When detached, it returns without clearing or removing the egg
                                // view.
                                if(!attached){
                                    return;
                                }
                                eggTransView.setImageDrawable(null);
                                removeView(eggTransView);
                            }
                        }, FRAME_DURATION_MS * eggFrames.length);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }
}
