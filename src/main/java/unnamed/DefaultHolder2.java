package unnamed;

public final class DefaultHolder2 extends DeprecatedRxHooks {
    /**
     * A single shared instance returned by getInstance.
     */
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();

    public static DeprecatedRxHooks getInstance() {
        return INSTANCE;
    }
}
