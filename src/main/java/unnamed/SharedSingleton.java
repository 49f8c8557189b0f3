/*
 * Eagerly created singleton whose scheduler getter returns null and whose identity method returns
 * the given action unchanged.
 */
package unnamed;

import rx.functions.Action0;

public class SharedSingleton {

    // Singleton instance
    public static final SharedSingleton instance = new SharedSingleton();

    public static SharedSingleton getInstance() {
        return instance;
    }

    public rx.Scheduler getScheduler() {
        return null;
    }

    public Action0 identity(Action0 source) {
        return source;
    }

}
