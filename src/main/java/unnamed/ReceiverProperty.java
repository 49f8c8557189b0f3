/*
 * Kotlin reflection property read through a receiver of type T: get returns the value, the type
 * also acts as a Function1, and getDelegate may return null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ReceiverProperty<T, V> extends KProperty<V>, Function1<T,  V> {
   V get(T receiver);

   @Nullable
   @SinceKotlin(version = "1.1")
   Object getDelegate(T receiver);

   @NonNull
   ReceiverProperty.Getter<T,  V> getGetter();

   public interface Getter<T, V> extends KProperty.Accessor<V>, Function1<T,  V> {
   }
}
