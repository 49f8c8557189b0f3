/*
 * Read-write delegate: adds setValue, taking the receiver, the Kotlin property metadata and the
 * new value, to ReadOnlyDelegate's getValue.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.annotation.NonNull;

public interface PropertyDelegate<T, V> extends ReadOnlyDelegate<T, V> {
    @Override
    V getValue(T t, @NonNull KProperty<?> readOnlyBase);

    void setValue(T t, @NonNull KProperty<?> readOnlyBase, V v);
}
