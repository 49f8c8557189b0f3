/*
 * Base for a property delegate that stores one value and lets subclasses veto writes or react to
 * them. setValue passes the old and new values to beforeChange, stores the new value only if that
 * returns true, and then calls afterChange. By default every change is accepted and nothing runs
 * afterwards, while getValue returns the stored value.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ObservableProperty<V> implements PropertyDelegate<Object, V> {
   public V value;

   public ObservableProperty(V initialValue) {
      this.value = initialValue;
   }

   public void afterChange(@NonNull KProperty<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
   }

   public boolean beforeChange(@NonNull KProperty<?> property, V oldValue, V newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      return true;
   }

   @Override
   public V getValue(@Nullable Object thisRef, @NonNull KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return this.value;
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NonNull KProperty<?> property, V value) {
      Intrinsics.checkNotNullParameter(property, "property");
      V oldValue = this.value;
      // The new value is only stored when beforeChange accepts it.
      if (this.beforeChange(property, oldValue, value)) {
         this.value = value;
         // afterChange runs after the field already holds the new value, so reading the property
         // inside it returns the new value.
         this.afterChange(property, oldValue, value);
      }
   }

   @NonNull
   @Override
   public String toString() {
      return "ObservableProperty(value=" + this.value + ')';
   }
}
