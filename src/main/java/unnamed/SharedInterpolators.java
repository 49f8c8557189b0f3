/*
 * Holds one linear, one fast-out-slow-in and one decelerate interpolator as static constants,
 * reached directly or through the INSTANCE getters. Also offers linear interpolation helpers and
 * an animation listener whose callbacks do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public final class SharedInterpolators {

    @NonNull
    public static final SharedInterpolators INSTANCE = new SharedInterpolators();

    @NonNull
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    @Keep
    @NonNull
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    @NonNull
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    @NonNull
    public final Interpolator getDecelerateInterpolator() {
        return DECELERATE_INTERPOLATOR;
    }

    @NonNull
    public final Interpolator getLinearInterpolator() {
        return LINEAR_INTERPOLATOR;
    }

    /**
     * Returns f at f3 = 0 and f2 at f3 = 1; e.g. lerp(10, 20, 0.25) gives 12.5, and f3 outside
     * 0..1 extrapolates.
     */
    public final float lerp(float f, float f2, float f3) {
        return f + ((f2 - f) * f3);
    }

    /**
     * Math.round rounds halves up: lerpInt(0, 5, 0.5) gives 3, while lerpInt(10, 0, 0.25) rounds
     * -2.5 to -2 and gives 8.
     */
    public final int lerpInt(int i, int end, float f) {
        return i + Math.round((end - i) * f);
    }

    /**
     * Every callback only checks that the animation is non-null and otherwise does nothing.
     */
    public static final class EmptyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(@NonNull Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        @Override
        public void onAnimationRepeat(@NonNull Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        @Override
        public void onAnimationStart(@NonNull Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }
    }
}
