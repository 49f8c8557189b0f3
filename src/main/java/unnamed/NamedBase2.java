package unnamed;

/**
 * Supplies getName from a value fixed at construction.
 */
public abstract class NamedBase2 implements BridgeCallback {
    public final String name;

    public NamedBase2(String str) {
        this.name = str;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
