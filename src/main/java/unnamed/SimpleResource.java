/*
 * Glide Resource wrapping one non-null object, reported with size 1 and with nothing to release on
 * recycle.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // Uses the runtime class, which may be a subclass of T, and the unchecked cast relies on
        // value being a T.
        return (Class<T>) value.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }
}
