package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;

/**
 * Each callback does nothing beyond one Intrinsics.checkNotNullParameter call with its argument; subclasses override only
 * those they need.
 */
public class AnimatorEndAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(@NonNull2 Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public void onAnimationEnd(@NonNull2 Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(@NonNull2 Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(@NonNull2 Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
