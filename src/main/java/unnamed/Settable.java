/*
 * Writable property: set stores a value, and getSetter returns a setter that can also be called as
 * a one-argument Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

public interface Settable<V> extends SettableProperty<V>, MutableProperty<V> {

    void set(V value);

    @NonNull
    Setter<V> getSetter();

    interface Setter<V> extends MutableProperty.PropertySetter<V>, Function1<V, VoidResult> {
    }
}
