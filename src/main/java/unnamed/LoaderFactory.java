/*
 * Declares a factory that builds a Loader from a LoaderRegistry and can be cleared.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LoaderFactory<T, Y> {
    @NonNull
    Loader<T, Y> load(@NonNull LoaderRegistry multiFactory);

    void clear();
}
