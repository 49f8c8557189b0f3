/*
 * Empty marker interface whose annotations make parameters non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@NonNullApi2
@ParametersAreNonnullByDefault
public interface NullSafeMarker2 {
}
