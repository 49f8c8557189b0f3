/*
 * Single-method producer of T; get() is annotated as having unknown nullness.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;

@FunctionalInterface
@NonNullByDefault2
public interface Supplier<T>
{
    @Nonnull(when = When.UNKNOWN)
    T get();
}
