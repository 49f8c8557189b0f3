package unnamed;

public class SharedSingleton {

    // Singleton instance
    public static final SharedSingleton instance = new SharedSingleton();

    public static SharedSingleton getInstance() {
        return instance;
    }

    /**
     * Always returns null; callers must handle a missing scheduler.
     */
    public rx.Scheduler getScheduler() {
        return null;
    }

    public Z2 identity(Z2 source) {
        return source;
    }

}
