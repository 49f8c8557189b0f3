/*
 * Holds one optional ViewPropertyAnimator as an immutable value with Kotlin data-class style
 * members. component1 and getAnimator read the same field, and copy builds a new instance.
 * Equality and hash depend only on that field. The mask-taking constructor and copy$default
 * resolve default arguments, and only the lowest bit of the mask matters to them.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class AnimatorInfo {
    public static final int $stable = 8;
    @Nullable
    public final ViewPropertyAnimator animator;

    public AnimatorInfo(@Nullable ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public AnimatorInfo() {
        this(null, 1, null);
    }

    // Constructor used for default arguments; bit 1 of the mask selects the default animator.
    public AnimatorInfo(ViewPropertyAnimator animator, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : animator);
    }

    @Nullable
    public final ViewPropertyAnimator component1() {
        return animator;
    }

    @Nullable
    public final ViewPropertyAnimator getAnimator() {
        return animator;
    }

    /**
     * Bit 1 of the mask keeps this instance's animator and ignores the argument. For example, mask
     * 1 copies the current animator, while mask 0 uses the one passed in, null included.
     */
    public static AnimatorInfo copy$default(AnimatorInfo info, ViewPropertyAnimator animator, int mask, Object unused) {
        return info.copy((mask & 1) != 0 ? info.animator : animator);
    }

    @NonNull
    public final AnimatorInfo copy(@Nullable ViewPropertyAnimator animator) {
        return new AnimatorInfo(animator);
    }

    @NonNull
    @Override
    public String toString() {
        return "AnimatorInfo(translation=" + animator + ")";
    }

    /**
     * A null animator hashes to 0, which matches equals, since equals treats two null animators as
     * equal.
     */
    @Override
    public int hashCode() {
        ViewPropertyAnimator animator = this.animator;
        if (animator == null) {
            return 0;
        }
        return animator.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimatorInfo)) {
            return false;
        }
        AnimatorInfo other = (AnimatorInfo) o;
        if (!Intrinsics.areEqual(animator, other.animator)) {
            return false;
        }
        return true;
    }
}
