package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective access to {@link Throwable#initCause}.
 */
@Deprecated
public final class ThrowableCompat {

    public static final Method INIT_CAUSE_METHOD;

    static {
        INIT_CAUSE_METHOD = findInitCause();
    }

    public static Method findInitCause() {
        Method method;
        try {
            Class<?>[] params = {Throwable.class};
            method = Throwable.class.getMethod("initCause", params);
        } catch (NoSuchMethodException ignore) {
            method = null;
        }
        return method;
    }

    /**
     * Safely init cause of target throwable.
     * If the method is unavailable or the call fails, it is ignored.
     */
    public static void safeInitCause(final Throwable target, final Throwable cause) {
        if (INIT_CAUSE_METHOD != null) {
            try {
                INIT_CAUSE_METHOD.invoke(target, cause);
            } catch (Exception ignore) {
            }
        }
    }
}
