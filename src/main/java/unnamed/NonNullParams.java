package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are treated as non-null by default.
 */
@NonNullApi
@ParametersAreNonnullByDefault
public interface NonNullParams {}
