package unnamed;

import java.util.Set;

public final class SetFactory {
    /**
     * Builds a set from one element through ElementSets.
     */
    public static Set of(Object element) {
        return ElementSets.of(new Object[]{element});
    }
}
