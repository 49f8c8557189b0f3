/*
 * An abstract bridge callback that keeps the name given at construction and returns it from
 * getName.
 */
package unnamed;

public abstract class NamedBridgeCallback implements BridgeCallback {
    public final String name;

    public NamedBridgeCallback(String callbackName) {
        this.name = callbackName;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
