package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

/**
 * 可读写属性，在只读属性([ReadOnlyBase])之上提供 setter。
 */
public interface SettableProperty<V> extends ReadOnlyBase<V> {

	/**
	 * Returns the setter for this property, and never null.
	 */
	@NonNull
	PropertySetter<V> getSetter();

	interface PropertySetter<V> extends ReadOnlyBase.Accessor<V>, KConstructor<Unit> {
	}
}
