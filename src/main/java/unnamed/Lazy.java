/*
 * Builds its value once, on the first get, by calling create. It uses double-checked locking on
 * the volatile field, and the lock is Lazy.class, which every instance shares.
 */
package unnamed;

public abstract class Lazy<T> {
  public volatile T value;

  public final T get() {
    if (NullChecks.isNull(value)) {
      synchronized (Lazy.class) {
        if (NullChecks.isNull(value)) {
          value = create();
        }
        return value;
      }
    }

    return value;
  }

  public abstract T create();
}
