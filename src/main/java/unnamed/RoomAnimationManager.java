package unnamed;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice room's running animations. clear (called when the user is kicked) cancels and forgets
 * every animation added.
 */
public final class RoomAnimationManager {
    public static final RoomAnimationManager INSTANCE = new RoomAnimationManager();
    private final List<Animator> animators = new ArrayList<>();

    private RoomAnimationManager() {
    }

    public void add(Animator animator) {
        if (animator != null) {
            animators.add(animator);
        }
    }

    public void clear() {
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
    }
}
