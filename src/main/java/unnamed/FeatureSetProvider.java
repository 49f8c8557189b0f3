/*
 * Supplies a non-null set of Feature values.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface FeatureSetProvider {
    @NonNull
    Set<Feature> getFeatures();
}
