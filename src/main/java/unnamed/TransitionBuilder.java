/*
 * Fluent base that holds a Glide TransitionFactory, defaulting to NoTransition. Every setter goes
 * through setTransition, which rejects null and returns the subclass via an unchecked cast.
 * Equality and hash depend only on the factory.
 */
package unnamed;

import com.bumptech.glide.request.transition.ViewTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.request.transition.ViewAnimationFactory;
import androidx.annotation.NonNull;

public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionFactory<? super TranscodeType> transition = NoTransition.getFactory();

    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone() {
        try {
            // Object.clone gives a shallow copy, so a clone shares the factory reference until one
            // side sets a new one.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final CHILD dontTransition() {
        return setTransition(NoTransition.getFactory());
    }

    public final TransitionFactory<? super TranscodeType> getTransition() {
        return transition;
    }

    // Public API.
    @SuppressWarnings({"unused", "unchecked"})
    public final CHILD self() {
        return (CHILD) this;
    }

    @NonNull
    public final CHILD placeholderId(int id) {
        return setTransition(new ViewAnimationFactory<TranscodeType>(id));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionBuilder) {
            TransitionBuilder<?, ?> other = (TransitionBuilder<?, ?>) o;
            // Any two builders with equal factories are equal, even if they are of different
            // subclasses.
            return Util.bothNullOrEqual(transition, other.transition);
        }
        return false;
    }

    @NonNull
    public final CHILD setTransition(@NonNull TransitionFactory<? super TranscodeType> factory) {
        transition = Preconditions.checkNotNull(factory);
        return self();
    }

    @NonNull
    public final CHILD setViewTransition(
            @NonNull ViewTransition.ViewTransitionAnimationFactory viewTransitionFactory) {
        return setTransition(new ViewAnimationFactory<>(viewTransitionFactory));
    }

    @Override
    public int hashCode() {
        return transition != null ? transition.hashCode() : 0;
    }
}
