package unnamed;

import android.animation.Animator;

/**
 * Each callback does nothing beyond one QY0.p call with its argument; subclasses override only
 * those they need.
 */
public class AnimatorEndAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(@NonNull2 Animator animation) {
        QY0.p(animation, "animation");

    }

    @Override
    public void onAnimationEnd(@NonNull2 Animator animation) {
        QY0.p(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(@NonNull2 Animator animator) {
        QY0.p(animator, "animation");
    }

    @Override
    public void onAnimationStart(@NonNull2 Animator animator) {
        QY0.p(animator, "animation");
    }
}
