package unnamed;

/**
 * Whether two beans are the same item: the same object, or equal by equals.
 */
public final class BeanCompare {
    private BeanCompare() {
    }

    public static boolean isSameBean(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
