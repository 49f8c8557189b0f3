package unnamed;

/**
 * Base of the plain bean ValueHolder5.
 */
public class BaseBean2 {
}
