/*
 * Adds a setter to a Kotlin read-only property; the setter is both a property accessor and a
 * function returning Unit.
 */
package unnamed;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import androidx.annotation.NonNull;
import kotlin.Unit;

/**
 * 可读写属性，在只读属性([KProperty])之上提供 setter。
 */
public interface SettableProperty<V> extends KProperty<V> {

	@NonNull
	PropertySetter<V> getSetter();

	interface PropertySetter<V> extends KProperty.Accessor<V>, KFunction<Unit> {
	}
}
