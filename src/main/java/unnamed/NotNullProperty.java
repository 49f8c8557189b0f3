/*
 * Kotlin property delegate holding one value that must be set before it is read. getValue throws
 * IllegalStateException naming the property while nothing is stored. setValue rejects null, so
 * through the delegate a stored value can be replaced but never cleared.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class NotNullProperty<T> implements PropertyDelegate<Object, T> {
    
    @Nullable
    public T value;
    
    @NotNull
    @Override
    public T getValue(@Nullable final Object obj, @NotNull final KProperty<?> readOnlyBase) {
        Intrinsics.checkNotNull(readOnlyBase, "property");
        final T value = this.value;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Property " + readOnlyBase.getName() + " should be initialized before get.");
    }
    
    @Override
    public void setValue(@Nullable final Object obj, @NotNull final KProperty<?> readOnlyBase, @NotNull final T value) {
        Intrinsics.checkNotNull(readOnlyBase, "property");
        Intrinsics.checkNotNull((Object)value, "value");
        this.value = value;
    }
    
    @NotNull
    @Override
    public String toString() {
        // Gives "NotNullProperty(value=42)" once a value is set, and "NotNullProperty(value not
        // initialized yet)" before.
        final StringBuilder sb = new StringBuilder("NotNullProperty(");
        final T value = this.value;
        String str;
        if (value != null) {
            final StringBuilder sb2 = new StringBuilder("value=");
            sb2.append(value);
            str = sb2.toString();
        }
        else {
            str = "value not initialized yet";
        }
        sb.append(str);
        sb.append(')');
        return sb.toString();
    }
}
