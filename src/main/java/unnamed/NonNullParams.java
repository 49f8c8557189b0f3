package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters are treated as non-null by default.
 */
@NonNullApi2
@ParametersAreNonnullByDefault
public interface NonNullParams {}
