package unnamed;

/**
 * common方法
 */
public final class Preconditions3 {

    /**
     * 检查表达式是否为 true。
     *
     * @param expression
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Thrown without a message.
            throw new IllegalArgumentException();
        }
    }

    /**
     * 检查表达式是否为 true。
     *
     * @param expression
     * @param message
     */
    public static void checkArgumentWithMessage(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 如果表达式不为 true，则抛出异常，此处用于判断对象的状态。
     *
     * @param expression
     */
    public static void checkState(boolean expression) {
        // Delegates with a null message, so the exception carries none.
        checkStateWithMessage(expression, null);
    }

    /**
     * 如果表达式不为 true，则抛出异常，此处用于判断对象的状态。
     *
     * @param expression
     * @param message
     */
    public static void checkStateWithMessage(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * 检查对象是否为 null。
     *
     * @param reference
     */
    public static <T> T checkNotNull(T reference) {
        // Returns the reference so the check can be used inline in assignments.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * 检查对象不为 null。
     *
     * @param reference
     * @param message
     */
    public static <T> T checkNotNullWithMessage(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * 检查对象是否为 null。
     *
     * @param reference
     */
    public static void checkAllNotNull(Object... reference) {
        // Zero arguments pass; it stops at the first null and does not report which argument was
        // null.
        for (Object object : reference) {
            if (object == null) {
                throw new NullPointerException();
            }
        }
    }
}
