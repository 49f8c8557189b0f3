/*
 * Empty marker interface carrying non-null-by-default annotations; it declares no members.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@NonNullApi2
@ParametersAreNonnullByDefault
public interface NonNullMarker {
}
