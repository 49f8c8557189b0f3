/*
 * Provider contract that supplies a non-null class object to its callers.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ClassProvider extends BaseProvider {

    @NonNull
    Class<?> getTargetClass();
}
