package unnamed;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build information annotation.
 */
@BindingBuildInfo
public class BuildInfoMarker {
}
