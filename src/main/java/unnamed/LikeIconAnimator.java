/*
 * Bounces an icon to 1.3 times its size and back on both axes over DURATION, as LikeAnimator does,
 * but skips a null icon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 点赞图标的弹跳动画：放大到 1.3 倍再回到原大小
 */
public class LikeIconAnimator {

    public static final long DURATION = 300L;

    public static void play(View icon) {
        if (icon == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(icon, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1f, 1.3f, 1f));
        // The set's duration applies to both child animators.
        set.setDuration(DURATION);
        set.start();
    }
}
