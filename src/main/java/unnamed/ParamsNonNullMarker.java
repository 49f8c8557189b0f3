package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters in this scope are non-null by default.
 */
@Nonnull
@ParametersAreNonnullByDefault
public interface ParamsNonNullMarker {
}
