/*
 * Static factories for item pools. Two build a BasicItemPool over an Attachable, one with a limit
 * and one without. Two wrap an existing ItemPool in a WrappedItemPool, one of them with an extra
 * wrapper object. Each call returns a new instance typed as ItemPool.
 */
package unnamed;

public class OperatorFactory {
    public static <T extends ChainableItem<T>> ItemPool<T> createWithLimit(Attachable<T> pool, int limit) {
        BasicItemPool<T> instance = new BasicItemPool<>(pool, limit);
        return instance;
    }

    public static <T extends ChainableItem<T>> ItemPool<T> createDefault(Attachable<T> pool) {
        BasicItemPool<T> instance = new BasicItemPool<>(pool);
        return instance;
    }

    public static <T extends ChainableItem<T>> ItemPool<T> createWrapper(ItemPool<T> delegate) {
        WrappedItemPool<T> instance = new WrappedItemPool<>(delegate);
        return instance;
    }

    public static <T extends ChainableItem<T>> ItemPool<T> createWrapperWith(ItemPool<T> delegate, Object wrapper) {
        WrappedItemPool<T> instance = new WrappedItemPool<T>(delegate, wrapper);
        return instance;
    }
}
