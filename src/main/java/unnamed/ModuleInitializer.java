package unnamed;

/**
 * Sets up the open-platform gateway modules when AlpcNativeBridge starts. The tree holds none of the
 * modules' routes (only 3 of the gateway's service/method names appear), so init only records that
 * it ran.
 */
public class ModuleInitializer {

    public static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }
}
