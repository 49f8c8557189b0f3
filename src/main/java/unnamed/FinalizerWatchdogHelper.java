/*
 * Uses reflection on the runtime's internal daemon classes to ask whether the finalizer watchdog
 * daemon is currently running.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FinalizerWatchdogHelper {
    public static volatile boolean watchdogRunning;

    public static boolean isFinalizerWatchdogRunning() {
        // Any failure in the reflective lookup, such as a missing class, field or method, prints
        // the stack trace and reports false.
        try {
            final Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            final Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            final Object watchdog = field.get(null);

            final Method method = clazz.getSuperclass().getDeclaredMethod("isRunning");
            method.setAccessible(true);
            return (Boolean) method.invoke(watchdog);
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return false;
        }
    }

    public static void resetWatchdog() {
    }
}
