/*
 * Exposes one shared DefaultRxHooks instance, returned as its DeprecatedRxHooks parent type.
 */
package unnamed;

public final class DefaultRxHooks extends DeprecatedRxHooks {
    public static final DefaultRxHooks INSTANCE = new DefaultRxHooks();

    public static DeprecatedRxHooks getInstance() {
        return INSTANCE;
    }
}
