/*
 * Declares no members; it only carries PackageDefaults and the non-null parameter default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@PackageDefaults
@ParametersAreNonnullByDefault
public interface NullSafeMarker {}
