package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.annotation.NonNull;

/**
 * Predicate applied to a {@link RefreshLayout}.
 */
public interface RefreshPredicate {
    /**
     * @param layout The refresh layout this check is applied to.
     */
    boolean shouldHandle(@NonNull RefreshLayout layout);
}
