/*
 * Empty marker interface that only carries the JSR-305 parameters-non-null-by-default annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults
{

}
