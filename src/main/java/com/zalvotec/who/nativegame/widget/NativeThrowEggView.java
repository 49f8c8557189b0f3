/*
 * Overlays eggs thrown at a target view. Each throwEgg adds an image at a random position,
 * animates it toward the target and hands it to EggAnimationListener, whose posted tasks play a
 * splash and then remove the image. The attach state is tracked so those tasks skip work after the
 * view leaves the window, and the splash frames come from the drawable array here.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.R;

import java.util.Random;

import unnamed.AnimationHelper;
import unnamed.AppDeviceInfoProvider;

public class NativeThrowEggView extends RelativeLayout {

    /**
     * Read once when the view is created. It also bounds the vertical start range.
     */
    public int screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
    /**
     * Multiplies every pixel offset and size in throwEgg.
     */
    public float egg_scale = UserInfoSPManager.density;
    /**
     * Toggled by the attach callbacks and read by the egg tasks through the static accessor.
     */
    public boolean isAttached;
    public AnimationHelper eggThrower; // 玩家丢鸡蛋
    /**
     * Ten splash frames, played in array order at 100 ms each.
     */
    public int[] eggDrawables = {R.drawable.egg0, R.drawable.egg1, R.drawable.egg2, R.drawable.egg3,
            R.drawable.egg4, R.drawable.egg5, R.drawable.egg6, R.drawable.egg7, R.drawable.egg8, R.drawable.egg9};

    public NativeThrowEggView(Context context) {
        this(context, null);
    }

    public NativeThrowEggView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeThrowEggView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initThrower();
    }

    public static int[] getEggDrawables(NativeThrowEggView view) {
        return view.eggDrawables;
    }

    public static boolean isAttached(NativeThrowEggView view) {
        return view.isAttached;
    }

    public void initThrower() {
        eggThrower = new AnimationHelper();
    }

    /**
     * With egg_scale 2 and screenWidth 1080, left spans -160 to 919 and top spans -100 to 879. The
     * modulo never changes nextInt's result, because its bound is wider than nextInt's range.
     */
    public void throwEgg(View targetView) {
        // 左边距的最小、大值
        int mixLeft = 0 - (int) (80 * egg_scale);
        int maxLeft = screenWidth - (int) (0 * egg_scale);
        // 上边距的最小、大值
        int mixTop = 0 - (int) (50 * egg_scale);
        int maxTop = screenWidth - (int) (50 * egg_scale);

        // 左边距
        int left = new Random().nextInt(maxLeft) % (maxLeft - mixLeft + 1) + mixLeft;
        // 上边距
        int top = new Random().nextInt(maxTop) % (maxTop - mixTop + 1) + mixTop;
        // The egg is 180 by 300 scaled pixels and is positioned only by its top-left margins.
        ImageView thrower = new ImageView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (180 * egg_scale), (int) (300 * egg_scale));
        params.setMargins(left, top, 0, 0);
        thrower.setLayoutParams(params);
        thrower.setImageDrawable(getResources().getDrawable(R.drawable.egg, null));
        thrower.setScaleType(ImageView.ScaleType.CENTER);
        addView(thrower);
        int[] location = eggThrower.getScreenLocation(targetView); // 目标图像在当前屏幕位置
        // The distances passed are the target's screen position minus the start margins and the
        // fixed scaled offsets of 80 and 150. The new listener ties the end of the animation to
        // the splash and the removal.
        eggThrower.rotateTranslate(thrower,
                location[0] - left - (int) (80 * egg_scale), 0f,
                location[1] - top - (int) (150 * egg_scale),
                0 - (int) (30 * egg_scale),
                50f, 300f, 500, 0,
                new EggAnimationListener(this, thrower)
        );
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }
}
