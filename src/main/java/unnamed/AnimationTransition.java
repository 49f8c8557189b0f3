/*
 * Plays a view animation as an image transition: each call builds a fresh Animation from the
 * supplied factory, using the view's context, and starts it on the holder's view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * 通过AnimationFactory返回 图片加载出来后的动画场景
 */
public class AnimationTransition<R> implements ImageTransition<R> {

    public interface AnimationFactory {
        Animation create(Context context);
    }

    // 返回动画
    public final AnimationFactory animationFactory;

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean transition(R current, ViewHolder adapter) {
        View view = adapter.getView();

        // A holder without a view gets no animation, and the call still returns false.
        if (view != null) {
            // Stops any running animation first, so the new one starts from a clean state.
            view.clearAnimation();
            view.startAnimation(animationFactory.create(view.getContext()));
        }

        // never consumed
        return false;
    }
}
