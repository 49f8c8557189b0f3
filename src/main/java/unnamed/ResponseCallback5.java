/*
 * Receives either a ResultPayload on success or an ItemViewTypeFactory error, both for type T.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResponseCallback5<T> {
    void onSuccess(@NonNull ResultPayload<T> response);
    void onError(@NonNull ItemViewTypeFactory<T> error);
}
