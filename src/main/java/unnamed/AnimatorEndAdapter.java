/*
 * A base Animator.AnimatorListener whose four callbacks only null-check their argument, so a
 * subclass can override just the events it cares about and still meet the interface.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each callback does nothing beyond one Intrinsics.checkNotNullParameter call with its argument; subclasses override only
 * those they need.
 */
public class AnimatorEndAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        // Kotlin's checkNotNullParameter throws at once when the value is null, before any
        // subclass logic runs.
        Intrinsics.checkNotNullParameter(animation, "animation");

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
