/*
 * Empty interface carrying JSR-305 annotations that mark its type and parameters non-null by
 * default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.Nonnull;

@Nonnull
@ParametersAreNonnullByDefault
public interface ParamsNonNullMarker {
}
