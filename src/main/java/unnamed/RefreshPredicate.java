package unnamed;

import androidx.annotation.NonNull;

/**
 * Predicate applied to a {@link RefreshLayout2}.
 */
public interface RefreshPredicate {
    /**
     * @param layout The refresh layout this check is applied to.
     */
    boolean shouldHandle(@NonNull RefreshLayout2 layout);
}
