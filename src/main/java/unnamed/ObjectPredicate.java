/*
 * A yes-or-no test over any object, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ObjectPredicate {
    boolean test(@Nullable Object input);
}
