/*
 * Chooses the transition for a loaded drawable. Images from the memory cache appear with no
 * animation. Any other source gets one CrossFadeTransition, created on first use and reused
 * afterwards. The Builder fixes the duration when it is constructed, with a default of 300, and
 * lets the cross-fade flag be set before build().
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class DrawableTransitionFactory implements ResourceTransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFade;
    public CrossFadeTransition transition;

    public DrawableTransitionFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public ImageTransition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        } else {
            return getTransition();
        }
    }

    /**
     * The lazy creation is not synchronized. Every non-memory-cache load through this factory
     * shares the same instance.
     */
    public final ImageTransition<Drawable> getTransition() {
        if (transition == null) {
            transition = new CrossFadeTransition(duration, crossFade);
        }
        return transition;
    }

    public static class Builder {
        public static final int DEFAULT_DURATION = 300;

        public final int duration;
        public boolean crossFade;
        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public Builder setCrossFade(boolean isCrossFade) {
            this.crossFade = isCrossFade;
            return this;
        }

        public DrawableTransitionFactory build() {
            return new DrawableTransitionFactory(duration, crossFade);
        }
    }
}
