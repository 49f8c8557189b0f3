package unnamed;

/**
 * Builds an object from its class name with the no-argument constructor.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
