/*
 * Caches one value built by the subclass's create on the first getLazy call, with double-checked
 * locking so concurrent first callers build it only once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 延迟
 */
public abstract class LazyValue<T> {
    public volatile T value;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public abstract T create(Object... args);

    public final T getLazy(Object... args) {
        // Arguments only matter on the first call; once initialized is set, even a null result
        // from create is returned as is and never rebuilt.
        if (!initialized.get() && value == null) {
            synchronized (this) {
                if (!initialized.get() && value == null) {
                    value = create(args);
                    initialized.set(true);
                }
            }
        }
        return value;
    }

}
