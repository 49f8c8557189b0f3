package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class SetFactory {
    /**
     * Builds a set from one element through setOf.
     */
    public static Set of(Object element) {
        return SetsKt.setOf(new Object[]{element});
    }
}
