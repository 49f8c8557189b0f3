/*
 * Empty marker interface carrying non-null parameter and check-return-value defaults.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;
import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NonnullDefaultMarker {
    // Marker interface.
}
