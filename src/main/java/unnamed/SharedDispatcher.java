/*
 * Holds one shared dispatcher instance, which getDispatcher returns.
 */
package unnamed;

public final class SharedDispatcher extends CoroutineDispatcherBase {
    public static final SharedDispatcher instance = new SharedDispatcher();

    public static CoroutineDispatcherBase getDispatcher() {
        return instance;
    }
}
