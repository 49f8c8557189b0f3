package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Members' parameters here count as non-null unless annotated otherwise.
 */
@JD
@ParametersAreNonnullByDefault
public interface NonnullDefaultMarker {
    // Marker interface.
}
